package ads.formats;

import android.view.MotionEvent;
import android.view.View;

/**
 * The app's own merged touch listener. kind 1: the Lottie overlay on a feed ad lets every touch
 * through to the ad under it; kind 2: an in-feed HTML ad's web view does not scroll itself (moves
 * are consumed, so the feed scrolls), taps still reach the page.
 */
public final class AdTouchListener implements View.OnTouchListener {
    public final int kind;

    public AdTouchListener(int kind) {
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
