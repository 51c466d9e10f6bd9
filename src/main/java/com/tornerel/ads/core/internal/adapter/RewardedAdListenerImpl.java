/*
 * Passes rewarded-video network callbacks to the owning RewardedVideoBaseAd. Most callbacks map
 * one-to-one onto notify methods. onAdLoaded instead goes through checkSkipAdAndNotifyResult, and
 * onRewarded defers the reward to a global task whose result returns through RewardResultCallback.
 */
package com.tornerel.ads.core.internal.adapter;

import android.content.Context;

import com.tornerel.ads.core.api.TorneRelAds;
import com.tornerel.ads.core.api.ad.RewardedVideoAd;
import com.tornerel.ads.core.api.listener.AdError;
import com.tornerel.ads.core.api.listener.RewardedVideoAdListener;
import com.tornerel.ads.core.api.model.SecondaryLineItem;
import com.tornerel.ads.core.internal.adcore.SdkCore;

import ads.GlobalRewardTask;
import ads.mediation.MediationLineItem;

public final class RewardedAdListenerImpl implements RewardedVideoAdListener {

    public final RewardedVideoBaseAd rewardedAd;

    public RewardedAdListenerImpl(RewardedVideoBaseAd rewardedAd) {
        this.rewardedAd = rewardedAd;
    }

    @Override
    public final void onAdClicked() {
        rewardedAd.notifyAdClicked();
    }

    @Override
    public final void onAdClosed() {
        rewardedAd.notifyAdClosed();
    }

    @Override
    public final void onAdFailedToLoad(AdError adError) {
        rewardedAd.notifyAdLoadFailed(adError);
    }

    @Override
    public final void onAdLoaded() {
        // A load success is not passed to notifyAdLoaded directly; checkSkipAdAndNotifyResult
        // decides what to report.
        rewardedAd.checkSkipAdAndNotifyResult();
    }

    @Override
    public final void onAdShown() {
        rewardedAd.notifyAdShown();
    }

    @Override
    public final void onRewarded(RewardedVideoAd.RewardItem rewardItem) {
        // The context and line item are read through the BaseAdapter type; the line item is a
        // MediationLineItem.
        BaseAdapter ad = this.rewardedAd;
        Context context = ad.mContext;
        MediationLineItem lineItem = ad.mLineItem;
        // The secondary line item is passed to the task as is, including when it is null.
        SecondaryLineItem secondaryLineItem = ad.getSecondaryLineItem();

        // The reward is not dispatched here. A GlobalRewardTask is queued on SdkCore, and the
        // result comes back through RewardResultCallback.notifyResult. The cast requires the
        // default TorneRelAds instance to be an SdkCore.
        RewardResultCallback callback = new RewardResultCallback(this, rewardItem);
        ((SdkCore) TorneRelAds.getDefault()).getGlobal(new GlobalRewardTask(lineItem, secondaryLineItem, context, callback));
    }

    @Override
    public final void onVideoCompleted() {
        RewardedVideoBaseAd.notifyVideoCompleted(rewardedAd);
    }

    @Override
    public final void onVideoStarted() {
        RewardedVideoBaseAd.notifyVideoStarted(rewardedAd);
    }

    @Override
    public final void onRewardFailed() {
        // A reward failure reported by the network skips the global task and reaches
        // notifyRewardFailed directly. This is the same path RewardResultCallback takes when the
        // check fails.
        RewardedVideoBaseAd.notifyRewardFailed(rewardedAd);
    }
}
