/*
 * Shows an interstitial (type 0) or a rewarded video (any other type). It first tracks a call-show
 * event, then arms a max-show-time timer on the ad's UI handler, marks the ad as called to show,
 * and calls show with the given Activity. When no Activity is given, it uses the ad's context if
 * that context is an Activity. Tracking and showing sit in separate try blocks, so a tracking
 * failure does not stop the show.
 */
package com.tornerel.ads.core.internal.adapter;

import android.app.Activity;
import android.content.Context;

import com.tornerel.ads.core.api.tracker.InnerTrackItem;
import com.tornerel.ads.core.api.tracker.TorneRelAdsTracker;

public final class ShowAdRunnable implements Runnable {
    public final int type;
    public final BaseAdapter ad;
    public final Activity activity;

    public ShowAdRunnable(BaseAdapter ad, Activity activity, int type) {
        this.type = type;
        this.ad = ad;
        this.activity = activity;
    }

    @Override
    public final void run() {
        // type 0 shows an interstitial, any other type a rewarded video
        switch (type) {
            case 0:
                InterstitialAdBase interstitialAd = (InterstitialAdBase) ad;
                try {
                    TorneRelAdsTracker.getInstance().trackAdCallShow(
                            InnerTrackItem.create()
                                    .setLineItem(interstitialAd.mLineItem)
                                    .setSecondaryLineItem(interstitialAd.getSecondaryLineItem())
                                    .setLineItemRequestId(interstitialAd.getLineItemRequestId())
                                    .setSceneId(interstitialAd.mSceneId)
                                    .setAdContentInfo(interstitialAd.innerGetInterstitialData()));
                } catch (Exception | Error e) {
                    // A tracking failure is only printed, and the show step below still runs.
                    e.printStackTrace();
                }

                try {
                    int maxShowTime = interstitialAd.getMaxShowTime();
                    // The delay is in milliseconds: 30 s becomes 30 000 ms. When message 4098
                    // fires, AdTimeoutHandler marks the ad consumed. A value of 0 or less arms no
                    // timer.
                    if (maxShowTime > 0) {
                        interstitialAd.mUIHandler.sendEmptyMessageDelayed(4098, maxShowTime * 1000);
                    }

                    // The call-show mark is set before show runs.
                    interstitialAd.setCallShow();
                    if (activity != null) {
                        interstitialAd.show(activity);
                    } else {
                        Context context = interstitialAd.mContext;
                        // Passes null when the ad's context is not an Activity.
                        interstitialAd.show(context instanceof Activity ? (Activity) context : null);
                    }
                } catch (Exception | Error e) {
                    e.printStackTrace();
                }
                break;
            default:
                RewardedVideoBaseAd rewardedVideoAd = (RewardedVideoBaseAd) ad;
                try {
                    TorneRelAdsTracker.getInstance().trackAdCallShow(
                            InnerTrackItem.create()
                                    .setLineItem(rewardedVideoAd.mLineItem)
                                    .setSecondaryLineItem(rewardedVideoAd.getSecondaryLineItem())
                                    .setLineItemRequestId(rewardedVideoAd.getLineItemRequestId())
                                    .setSceneId(rewardedVideoAd.mSceneId)
                                    .setAdContentInfo(rewardedVideoAd.innerGetRewardedVideoData()));
                } catch (Exception | Error e) {
                    // As for interstitials, a tracking failure does not block the show.
                    e.printStackTrace();
                }

                try {
                    int maxShowTime = rewardedVideoAd.getMaxShowTime();
                    if (maxShowTime > 0) {
                        // Same 4098 timer as for interstitials; here AdTimeoutHandler type 1 marks
                        // the rewarded ad consumed.
                        rewardedVideoAd.mUIHandler.sendEmptyMessageDelayed(4098, maxShowTime * 1000);
                    }

                    rewardedVideoAd.setCallShow();
                    // Unlike interstitials, rewarded videos also start watching their show time
                    // before show runs.
                    RewardedVideoBaseAd.listenAdShowTime(rewardedVideoAd);
                    if (activity != null) {
                        rewardedVideoAd.show(activity);
                    } else {
                        Context context = rewardedVideoAd.mContext;
                        rewardedVideoAd.show(context instanceof Activity ? (Activity) context : null);
                    }
                } catch (Exception | Error e) {
                    // Any failure while arming the timer or showing is only printed.
                    e.printStackTrace();
                }
        }
    }
}
