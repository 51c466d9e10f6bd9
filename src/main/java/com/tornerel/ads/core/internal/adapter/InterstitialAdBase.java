/*
 * Base class for interstitial network adapters. It turns network callbacks into tracking calls and
 * inner-listener notifications, each handled once per load. notifyAdLoaded clears the shown, click
 * and close flags and any pending show-timeout message. innerShow posts the actual show to the
 * main looper once; notifyAdClosed marks the ad consumed and clears the showing state.
 * Interstitial data for tracking is built lazily and cached for the life of the adapter.
 */
package com.tornerel.ads.core.internal.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tornerel.ads.core.api.listener.AdError;
import com.tornerel.ads.core.api.listener.InterstitialAdListener;
import com.tornerel.ads.core.api.model.ILineItem;
import com.tornerel.ads.core.api.tracker.InnerTrackItem;
import com.tornerel.ads.core.api.tracker.TorneRelAdsTracker;
import com.tornerel.ads.core.api.tracker.contentinfo.InterstitialData;
import com.tornerel.ads.core.api.utils.LogUtil;

import java.lang.ref.WeakReference;

import listener.InnerAdListener;
import listener.InnerVideoAdListener;

public abstract class InterstitialAdBase extends BaseAdapter {

    /**
     * This message code is removed from mUIHandler on load and on close, so a pending show-timeout
     * message cannot fire after either event.
     */
    private static final int MSG_SHOW_TIMEOUT = 4098;
    /**
     * Returned unchanged by getMaxShowTime.
     */
    private static final int MAX_SHOW_TIME = 180;

    /**
     * mHasTrackShown, mHasTrackClick and mHasTrackClose each let their event be tracked once per
     * load; notifyAdLoaded resets all three.
     */
    private boolean mHasTrackShown;
    private boolean mHasTrackClick;
    private boolean mHasTrackClose;
    /**
     * Set by innerShow and cleared only by notifyAdClosed. While it is true, further innerShow
     * calls do nothing.
     */
    private boolean mIsShowing;

    /**
     * Filled on the first call to innerGetInterstitialData and reused afterwards.
     */
    private InterstitialData mInterstitialData;

    Handler mUIHandler;

    public InterstitialAdBase(Context context, ILineItem lineItem) {
        super(context, lineItem);
        // The handler runs on the main looper and reaches this adapter only through a
        // WeakReference, so queued messages do not hold the adapter strongly.
        AdTimeoutHandler handler = new AdTimeoutHandler(Looper.getMainLooper(), 0);
        handler.adRef = new WeakReference<>(this);
        mUIHandler = handler;
        // Network callbacks arrive through InterstitialAdListenerAdapter, which wraps this
        // adapter.
        mAdListener = new InterstitialAdListenerAdapter(this);
    }

    // Forwards the video start event to the inner listener.
    public static void dispatchVideoStarted(InterstitialAdBase ad) {
        LogUtil.d(ad.TAG, "# Video Start");
        InnerAdListener innerAdListener = ad.mInnerAdListener;
        // The inner listener is cast to InnerVideoAdListener, so a listener without that type
        // throws ClassCastException here.
        if (innerAdListener != null) {
            ((InnerVideoAdListener) innerAdListener).onVideoStarted(ad.mLineItem.marketplaceAdUnitId);
        }
    }

    // Forwards the video completion event to the inner listener.
    public static void dispatchVideoCompleted(InterstitialAdBase ad) {
        LogUtil.d(ad.TAG, "# Video Completed");
        InnerAdListener innerAdListener = ad.mInnerAdListener;
        if (innerAdListener != null) {
            ((InnerVideoAdListener) innerAdListener).onVideoCompleted(ad.mLineItem.marketplaceAdUnitId);
        }
    }

    public abstract void show(Activity activity);

    /**
     * Subclasses override this to describe the ad's content; the default is empty.
     */
    public InterstitialData getInterstitialData() {
        return new InterstitialData();
    }

    public InterstitialData innerGetInterstitialData() {
        // The data is built once. A subclass that throws or returns null gets an empty
        // InterstitialData, and a failure in setNetworkAd still leaves that data cached.
        if (mInterstitialData == null) {
            InterstitialData interstitialData = null;
            try {
                interstitialData = getInterstitialData();
            } catch (Exception | Error ignore) {
            } finally {
                if (interstitialData == null) {
                    interstitialData = new InterstitialData();
                }
            }
            try {
                interstitialData.setNetworkAd(getNetworkAd());
            } catch (Exception | Error ignore) {
            }
            mInterstitialData = interstitialData;
        }
        return mInterstitialData;
    }

    public void innerShow(Activity activity) {
        // mIsShowing is set before the runnable is posted, so a second call made before the show
        // runs on the main thread is ignored.
        if (innerIsReady() && !mIsShowing) {
            mIsShowing = true;
            mUIHandler.post(new ShowAdRunnable(this, activity, 0));
        }
    }

    @Deprecated
    public void show() {
    }

    @Override
    public InterstitialAdListener getListener() {
        return (InterstitialAdListener) mAdListener;
    }

    @Override
    public int getMaxLoadTime() {
        return 60;
    }

    public int getMaxShowTime() {
        return MAX_SHOW_TIME;
    }

    /**
     * @return Returns {@code true} if Ad is showing, otherwise {@code false}.
     */
    @Deprecated
    public boolean isShown() {
        return mIsShowing;
    }

    /*
      =======================================================================
                              Callback Interface
      =======================================================================
     */

    @Override
    public void notifyAdClicked() {
        // The click is tracked once per load, but the inner listener below is told about every
        // click.
        if (!mHasTrackClick) {
            mHasTrackClick = true;
            LogUtil.d(TAG, "# Ad Clicked");
            long clickTime = 0;
            // The click duration is measured from the recorded show time. Shown at 10000 ms and
            // clicked at 12500 ms gives 2500; with no show time it stays 0.
            if (getStatus().showTime > 0) {
                clickTime = (int) (System.currentTimeMillis() - getStatus().showTime);
                LogUtil.d(TAG, "click duration: " + clickTime + "ms");
            }
            TorneRelAdsTracker.getInstance().trackAdClicked(InnerTrackItem.create()
                    .setLineItem(mLineItem)
                    .setSecondaryLineItem(getSecondaryLineItem())
                    .setLineItemRequestId(getLineItemRequestId())
                    .setSceneId(mSceneId)
                    .setAdContentInfo(innerGetInterstitialData())
                    .setDuration((int) clickTime));

        } else {
            LogUtil.d(TAG, "# Ad Clicked Again");
        }
        if (mInnerAdListener != null) {
            mInnerAdListener.onAdClicked(mLineItem.marketplaceAdUnitId);
        }
    }

    @Override
    public void notifyAdClosed() {
        // The timeout message is removed on every close, including repeated ones, before the
        // once-only check.
        mUIHandler.removeMessages(MSG_SHOW_TIMEOUT);
        if (!mHasTrackClose) {
            mHasTrackClose = true;
            LogUtil.d(TAG, "# Ad Closed");
            if (getStatus().showTime > 0) {
                long closeTime = (int) (System.currentTimeMillis() - getStatus().showTime);
                LogUtil.d(TAG, "close duration: " + closeTime + "ms");
            }
            // The ad is marked consumed and the showing flag is cleared before the inner listener
            // hears of the close.
            setConsumed();
            mIsShowing = false;
            if (mInnerAdListener != null) {
                mInnerAdListener.onAdClosed(mLineItem.marketplaceAdUnitId);
            }
        } else {
            LogUtil.d(TAG, "# Ad Closed Again");
        }
    }

    @Override
    public void notifyAdShown() {
        // The superclass handler runs on every call; the flag guards only this class's tracking
        // and notification.
        super.notifyAdShown();
        if (!mHasTrackShown) {
            mHasTrackShown = true;
            LogUtil.d(TAG, "# Ad Shown");
            setShow();
            if (mInnerAdListener != null) {
                mInnerAdListener.onAdShown(mLineItem.marketplaceAdUnitId);
            }
        } else {
            LogUtil.d(TAG, "# Ad Shown Again");
        }
    }

    @Override
    public void notifyAdLoaded() {
        super.notifyAdLoaded();
        // A new load cancels any pending timeout and re-arms the once-only flags, so the next
        // show, click and close are tracked again.
        mUIHandler.removeMessages(MSG_SHOW_TIMEOUT);

        mHasTrackShown = false;
        mHasTrackClick = false;
        mHasTrackClose = false;
        // Subclass work in notifyAdLoadedImpl runs before the inner listener is told of the load.
        notifyAdLoadedImpl();
        if (mInnerAdListener != null) {
            mInnerAdListener.onAdLoaded(mLineItem.marketplaceAdUnitId);
        }
    }

    @Override
    public void notifyAdLoadFailed(AdError error) {
        super.notifyAdLoadFailed(error);
        if (mInnerAdListener != null) {
            mInnerAdListener.onAdFailedToLoad(mLineItem.marketplaceAdUnitId, error);
        }
    }
}
