package testing;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import java.time.Duration;

/**
 * A user's pull on a SmartRefreshLayout: the list scrolled to its top and a finger dragged down for a
 * refresh, or scrolled to its end (which may load the next page already) and dragged up for it. The
 * layout takes it only when it holds its list, the pull is on and an earlier refresh or load has
 * finished; then it calls the screen's own listener. A pull it doesn't take fails.
 */
public final class Pull {

    private Pull() {
    }

    public static void up(SmartRefreshLayout layout) {
        pull(layout, -1, RefreshState.Loading);
    }

    public static void down(SmartRefreshLayout layout) {
        pull(layout, 1, RefreshState.Refreshing);
    }

    private static void pull(SmartRefreshLayout layout, int direction, RefreshState taken) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        for (int i = 0; i < layout.getChildCount(); i++) {
            if (layout.getChildAt(i) instanceof RecyclerView) {
                layout.getChildAt(i).scrollBy(0, -direction * 1_000_000);
            }
        }
        boolean seen = watch(layout, taken, 100);
        if (!seen) {
            // a long drag over most of the layout
            float x = layout.getWidth() / 2f;
            float from = layout.getHeight() * (direction > 0 ? 0.25f : 0.75f);
            float by = direction * Math.max(layout.getHeight() * 0.6f, 600);
            long t = SystemClock.uptimeMillis();
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, from, 0));
            for (int i = 1; i <= 30; i++) {
                layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 16 * i, MotionEvent.ACTION_MOVE, x, from + by * i / 30, 0));
                seen |= layout.getState() == taken;
            }
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 500, MotionEvent.ACTION_UP, x, from + by, 0));
            seen |= watch(layout, taken, 400);
        }
        assertTrue("the pull wasn't taken: " + layout.getState(), seen);
    }

    /** Task by task (an answer may finish the refresh or load within one idle), whether the layout gets to taken. */
    private static boolean watch(SmartRefreshLayout layout, RefreshState taken, int tasks) {
        for (int i = 0; i < tasks; i++) {
            if (layout.getState() == taken) {
                return true;
            }
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        return layout.getState() == taken;
    }
}
