package androidx.constraintlayout.motion.widget;

import android.view.MotionEvent;
import android.view.View;

/**
 * The app's own merged touch listener (an R8 name, not a ConstraintLayout class). kind 1: the
 * Lottie overlay on a feed ad lets every touch through to the ad under it; kind 2: an in-feed HTML
 * ad's web view does not scroll itself (moves are consumed, so the feed scrolls), taps still reach
 * the page.
 */
public final class f0_2 implements View.OnTouchListener {
    public final int kind;

    public f0_2(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (kind == 1) {
            return false;
        }
        return event.getAction() == MotionEvent.ACTION_MOVE;
    }
}
