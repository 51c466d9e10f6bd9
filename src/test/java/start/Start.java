package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import com.teltavik.romance.free.R;
import com.teltavik.romance.free.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import stubs.server.BookServer;

/**
 * The start command (README): runs the program under Robolectric as Android would, from the
 * manifest's launcher intent with the real App, against the book-server stand-in, follows the
 * activities it starts up to the main screen (agreeing to a first run's consent dialog as the
 * user would), and prints what each screen shows (and each fragment of the last one): view class,
 * id and text, in tree order. Not a test; `mvn test` leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    static {
        System.setProperty("romance.server", new BookServer().start());
    }

    @Test
    public void run() throws Exception {
        Context app = ApplicationProvider.getApplicationContext();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = null;
        for (int screen = 0; intent != null && screen < 6; screen++) {
            Class<? extends Activity> type =
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            activity = Robolectric.buildActivity(type, intent).setup().get();
            intent = null;
            shadowOf(Looper.getMainLooper()).idle();
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                // A first run asks for consent: print the dialog and agree, as the user would.
                System.out.println("== dialog " + dialog.getClass().getName());
                print(dialog.getWindow().getDecorView(), "");
                View agree = dialog.findViewById(R.id.agree_btn);
                if (agree != null) {
                    agree.performClick();
                }
            }
            // Server answers come back on Rx's threads: real time passes along with the clock.
            for (int second = 0; intent == null && second < 15; second++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                Thread.sleep(200);
                intent = shadowOf(activity).getNextStartedActivity();
            }
            System.out.println("== " + type.getName());
            print(activity.getWindow().getDecorView(), "");
            if (activity instanceof MainActivity) {
                break;
            }
            if (intent != null && intent.getComponent() == null) {
                intent.setComponent(intent.resolveActivity(app.getPackageManager()));
            }
            if (intent != null && intent.getComponent() == null) {
                break;
            }
        }
        if (activity instanceof FragmentActivity) {
            for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                System.out.println("== " + activity.getClass().getSimpleName() + " / " + f.getClass().getName());
                if (f.getView() != null) {
                    print(f.getView(), "");
                }
            }
        }
    }

    static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String id = "";
        if (view.getId() != View.NO_ID) {
            try {
                id = " #" + view.getResources().getResourceEntryName(view.getId());
            } catch (RuntimeException ignored) {
            }
        }
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + id + text);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
