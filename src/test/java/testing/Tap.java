package testing;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * A user's tap on a view, then the main loop's turn: ButterKnife's debounced listeners take one
 * tap and re-enable taps by a post to the main loop, which must run before the next tap (as on a
 * device), also across tests. A finger can tap only what is on screen, has a size and shows
 * something (a text, an image, or a background of its own).
 */
public final class Tap {

    private Tap() {
    }

    public static void on(View view) {
        tappable(view);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void tappable(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(view + " isn't on screen", view.isShown());
        assertTrue(view + " has no size", view.getWidth() > 0 && view.getHeight() > 0);
        assertTrue(view + " shows nothing", shows(view));
    }

    private static boolean shows(View view) {
        if (view.getVisibility() != View.VISIBLE || view.getWidth() == 0 || view.getHeight() == 0) {
            return false;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0
                || view instanceof ImageView && ((ImageView) view).getDrawable() != null) {
            return true;
        }
        Drawable background = view.getBackground();
        if (background != null && !(view instanceof ViewGroup)) {
            return true;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i))) {
                return true;
            }
        }
        return false;
    }
}
