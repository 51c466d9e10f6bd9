package com.tornerel.ads.core.internal.impression;

import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

/**
 * Watches one ad view and reports its impression once: the view must be shown on screen with at
 * least half of its area visible for a whole second (checked every 250 ms on the main thread).
 * An inner adapter's tracker (setIsInnerAdapter) is the SDK's own; destroy stops the watch.
 */
public class ImpressionTracker {
    private static final long CHECK_INTERVAL_MS = 250;
    private static final long MIN_VISIBLE_MS = 1000;
    private static final float MIN_VISIBLE_RATIO = 0.5f;

    private final Context mContext;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private boolean mIsInnerAdapter;
    private View mView;
    private SimpleImpressionInterface mCallback;
    private long mVisibleSince;
    private boolean mDestroyed;

    private final Runnable mCheck = new Runnable() {
        @Override
        public void run() {
            check();
        }
    };

    public ImpressionTracker(Context context) {
        this.mContext = context;
    }

    public void setIsInnerAdapter(boolean isInnerAdapter) {
        this.mIsInnerAdapter = isInnerAdapter;
    }

    public boolean isInnerAdapter() {
        return mIsInnerAdapter;
    }

    /** Starts watching view; callback hears of the impression once. */
    public void track(View view, SimpleImpressionInterface callback) {
        if (view == null || callback == null) {
            return;
        }
        mHandler.removeCallbacks(mCheck);
        mView = view;
        mCallback = callback;
        mVisibleSince = 0;
        mDestroyed = false;
        mHandler.post(mCheck);
    }

    public void destroy() {
        mDestroyed = true;
        mHandler.removeCallbacks(mCheck);
        mView = null;
        mCallback = null;
    }

    private void check() {
        View view = mView;
        SimpleImpressionInterface callback = mCallback;
        if (mDestroyed || view == null || callback == null) {
            return;
        }
        if (isVisibleEnough(view)) {
            long now = System.currentTimeMillis();
            if (mVisibleSince == 0) {
                mVisibleSince = now;
            } else if (now - mVisibleSince >= MIN_VISIBLE_MS) {
                callback.recordImpression(view);
                return;
            }
        } else {
            mVisibleSince = 0;
        }
        mHandler.postDelayed(mCheck, CHECK_INTERVAL_MS);
    }

    private static boolean isVisibleEnough(View view) {
        if (!view.isShown() || view.getWindowToken() == null) {
            return false;
        }
        long area = (long) view.getWidth() * view.getHeight();
        if (area <= 0) {
            return false;
        }
        Rect rect = new Rect();
        if (!view.getGlobalVisibleRect(rect)) {
            return false;
        }
        long visible = (long) rect.width() * rect.height();
        return visible >= area * MIN_VISIBLE_RATIO;
    }
}
