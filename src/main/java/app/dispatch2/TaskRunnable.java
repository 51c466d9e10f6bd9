package app.dispatch2;

import android.graphics.Rect;
import android.os.Handler;
import android.view.View;

import com.calsavex.ads.ads.components.ViewListener;
import com.calsavex.ads.ads.components.ViewabilityTracker;

import java.util.ArrayList;

/**
 * A runnable the ad SDK posts on a handler; kind 3 (the only kind) is a ViewabilityTracker's
 * check: it measures how much of the view is on screen (0 to 100 percent, 0 while it is not
 * shown), keeps the highest share seen in the tracker's maxPercent and tells each of the
 * tracker's listeners both, then checks again after the tracker's delay.
 * The checks end once the view, having been attached to a window, is detached (the ad is gone),
 * or when a newer check of the same tracker takes over (checkVisibleLater called again), or once
 * the tracker is stopped (the ad closed);
 * attached says whether the view has been seen attached yet.
 */
public final class TaskRunnable implements Runnable {
    public final Object target;
    public final View view;
    public final Handler handler;
    public boolean attached;
    public final int kind;

    public TaskRunnable(Object target, View view, Handler handler, boolean attached, int kind) {
        this.target = target;
        this.view = view;
        this.handler = handler;
        this.attached = attached;
        this.kind = kind;
        ((ViewabilityTracker) target).activeCheck = this;
    }

    @Override
    public void run() {
        ViewabilityTracker tracker = (ViewabilityTracker) target;
        if (tracker.stopped) {
            return;
        }
        int percent = visiblePercent(view);
        tracker.maxPercent = Math.max(tracker.maxPercent, percent);
        for (ViewListener listener : new ArrayList<ViewListener>((ArrayList<ViewListener>) tracker.listeners)) {
            listener.a(percent, tracker.maxPercent);
        }
        if (view == null || tracker.activeCheck != this) {
            return;
        }
        if (view.isAttachedToWindow()) {
            attached = true;
        } else if (attached) {
            return;
        }
        handler.postDelayed(this, tracker.delayMillis);
    }

    /** The share of the view's area inside the screen, in whole percent. */
    public static int visiblePercent(View view) {
        if (!ViewabilityTracker.isViewVisible(view)) {
            return 0;
        }
        long area = (long) view.getWidth() * view.getHeight();
        if (area <= 0) {
            return 0;
        }
        Rect visible = new Rect();
        if (!view.getGlobalVisibleRect(visible)) {
            return 0;
        }
        return (int) Math.min(100, (long) visible.width() * visible.height() * 100 / area);
    }
}
