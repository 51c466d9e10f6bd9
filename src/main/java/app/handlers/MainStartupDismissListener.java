/*
 * When a dialog on the main screen closes, starts the deep-link observer in the activity's
 * lifecycle scope. Then it either runs the pending referrer deep link or falls back to
 * push-message handling.
 */
package app.handlers;

import android.content.DialogInterface;
import android.text.TextUtils;

import com.teltavik.romance.free.App;
import com.teltavik.romance.free.activity.MainActivity;
import androidx.lifecycle.LifecycleOwnerKt;
import coroutines.CoroutineLaunchers;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class MainStartupDismissListener implements DialogInterface.OnDismissListener {
    public final MainActivity activity;

    public MainStartupDismissListener(final MainActivity mainActivity, final boolean b) {
        activity = mainActivity;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        MainActivity.Companion companion = MainActivity.Companion;
        activity.getClass();
        // The coroutine runs in the activity's lifecycle scope, so it is cancelled when the
        // activity is destroyed.
        CoroutineLaunchers.launchWith(LifecycleOwnerKt.getLifecycleScope(activity),
                (Function2<Object, Object, Object>) (scope, continuation) -> DeepLinkObserverStarterKt.startDeepLinkObserver(activity, (Continuation) continuation));

        if (!TextUtils.isEmpty(App.referrerSource)) {
            // The referrer source is cleared before the deep link runs, so a later dismissal takes
            // the push-message path instead of repeating the link.
            App.referrerSource = "";
            activity.deeplinkRunnable.run();
            return;
        }
        activity.onPusMessage();
    }
}
