/*
 * Holds a reward item while the global reward check runs, then reports the outcome on the
 * listener's rewarded ad.
 */
package com.tornerel.ads.core.internal.adapter;

import com.tornerel.ads.core.api.ad.RewardedVideoAd;

public final class RewardResultCallback {

    public final RewardedAdListenerImpl listener;
    public final RewardedVideoAd.RewardItem rewardItem;

    public RewardResultCallback(RewardedAdListenerImpl listener, RewardedVideoAd.RewardItem rewardItem) {
        this.listener = listener;
        this.rewardItem = rewardItem;
    }

    /**
     * With true, the stored item is sent through notifyRewarded; with false, notifyRewardFailed is
     * called and the item is not used.
     */
    public final void notifyResult(boolean success) {
        if (success) {
            RewardedVideoBaseAd.notifyRewarded(listener.rewardedAd, rewardItem);
        } else {
            RewardedVideoBaseAd.notifyRewardFailed(listener.rewardedAd);
        }
    }
}
