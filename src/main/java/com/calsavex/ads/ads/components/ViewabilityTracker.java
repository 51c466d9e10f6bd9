package com.calsavex.ads.ads.components;

import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Handler;
import android.view.View;

import java.util.ArrayList;

import app.dispatch2.TaskRunnable;
import tracking.ViewTrackable;
import tracking.ViewTrackableImpl;

/**
 * Holds a listener list or a ViewTrackable in listeners, with a delay used before visibility
 * checks.
 */
public final class ViewabilityTracker {
    public final Object listeners;
    public int count;
    public final long delayMillis;
    public boolean enabled = false;
    /** The highest share of the view seen on screen so far, in percent. */
    public int maxPercent;
    /** The check now running (app.dispatch2.TaskRunnable); an older one stops repeating. */
    public Runnable activeCheck;
    /** Set when the ad closes: the running check ends and tells its listeners nothing more. */
    public boolean stopped;

    public ViewabilityTracker(long delay) {

        this.listeners = new ArrayList<ViewListener>();

        this.count = 0;

        this.delayMillis = delay;
    }


    public ViewabilityTracker(ViewTrackable listeners, long interval, int times) {
        this.listeners = listeners;
        this.delayMillis = interval;
        this.count = times;
        // enabled is copied only from a ViewTrackableImpl; any other trackable leaves it false.
        this.enabled = (this.listeners instanceof ViewTrackableImpl) ? ((ViewTrackableImpl)this.listeners).enabled : false;
    }

    public void checkVisibleLater(View v){
        // new Handler() binds to the calling thread's Looper, so this must be called on a Looper
        // thread such as the UI thread.
        final Handler handler = new Handler();
        handler.postDelayed(new TaskRunnable(this, v, handler, false, 3), this.delayMillis);
    }

    public void addListener(ViewListener l) {
        // Valid only when listeners is an ArrayList, as set by the delay-only constructor.
        final ArrayList<ViewListener> a = (ArrayList<ViewListener>) this.listeners;
        a.add(l);
    }


    // True when the view is shown and overlaps the screen bounds
    public static boolean isViewVisible(View v) {
        if (v == null) {
            return false;
        }

        if (!v.isShown()) {
            return false;
        }

        Rect actualPosition = new Rect();
        v.getGlobalVisibleRect(actualPosition);

        Rect screen = new Rect(0, 0, Resources.getSystem().getDisplayMetrics().widthPixels, Resources.getSystem().getDisplayMetrics().heightPixels);
        return actualPosition.intersect(screen);
    }

}
