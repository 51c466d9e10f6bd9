package testing;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

/**
 * A user's tap on a view, then the main loop's turn: ButterKnife's debounced listeners take one
 * tap and re-enable taps by a post to the main loop, which must run before the next tap (as on a
 * device), also across tests.
 */
public final class Tap {

    private Tap() {
    }

    public static void on(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
