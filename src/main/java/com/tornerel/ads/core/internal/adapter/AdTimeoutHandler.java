/*
 * Handles timer messages for an ad held through a weak reference, so a pending message does not
 * keep the ad alive. The type chosen at construction selects the behaviour: 0 treats the ad as an
 * interstitial and 1 as a rewarded video, where message 4098 means the maximum show time was
 * reached and the ad is marked consumed. Any other type treats the ad as a BaseAdapter, where 4098
 * fails the load with a timeout error and 4099 fails header bidding. adRef is dereferenced without
 * a null check, so it must be set before any message arrives.
 */
package com.tornerel.ads.core.internal.adapter;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.tornerel.ads.core.api.listener.AdError;
import com.tornerel.ads.core.api.utils.LogUtil;

import java.lang.ref.WeakReference;

public final class AdTimeoutHandler extends Handler {
    public final int type;
    /**
     * Weak so a collected ad is simply skipped when get() returns null.
     */
    public WeakReference adRef;

    public AdTimeoutHandler(Looper looper, int type) {
        super(looper);
        this.type = type;
    }

    @Override
    public final void handleMessage(Message msg) {
        switch (type) {
            case 0:
                super.handleMessage(msg);
                InterstitialAdBase customInterstitialAd = (InterstitialAdBase) adRef.get();
                // Any other message code is ignored for interstitials.
                if (customInterstitialAd != null && msg.what == 4098) {
                    LogUtil.d(customInterstitialAd.TAG, "# Reach MaxShowTime: " + customInterstitialAd.getMaxShowTime() + "s");
                    customInterstitialAd.setConsumed();
                }
                break;
            case 1:
                super.handleMessage(msg);
                RewardedVideoBaseAd customRewardedVideoAd = (RewardedVideoBaseAd) adRef.get();
                // Any other message code is ignored for rewarded videos.
                if (customRewardedVideoAd != null && msg.what == 4098) {
                    LogUtil.d(customRewardedVideoAd.TAG, "# Reach MaxShowTime: " + customRewardedVideoAd.getMaxShowTime() + "s");
                    customRewardedVideoAd.setConsumed();
                }
                break;
            default:
                super.handleMessage(msg);
                BaseAdapter baseAd = (BaseAdapter) adRef.get();
                if (baseAd != null) {
                    // 4098: load timeout, 4099: header bidding timeout
                    switch (msg.what) {
                        case 4098:
                            baseAd.notifyAdLoadFailed(AdError.TIMEOUT().appendError("# TimeOut After MaxLoadTime: " + baseAd.getMaxLoadTime() + "s"));
                            // The flag is set after the failure notification, so listeners run
                            // while loadTimedOut is still in its earlier state.
                            baseAd.getStatus().loadTimedOut = true;
                            break;
                        case 4099:
                            BaseAdapter.handleHeaderBiddingFailed(baseAd, AdError.TIMEOUT().appendError("# TimeOut After MaxHeaderBiddingTime: " + baseAd.getMaxHeaderBiddingTime() + "s"));
                    }
                }
        }

    }
}
