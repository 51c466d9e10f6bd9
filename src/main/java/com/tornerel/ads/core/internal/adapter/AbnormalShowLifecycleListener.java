/*
 * Measures how long a rewarded ad's activity stays in the foreground, and reports a short-show
 * event to SdkCore when that activity finishes before a configured threshold. Each activity is
 * checked with CursorUtils.isTrackedActivity, and only matching ones count. onResume stamps
 * mLastResumeTime, and onPause adds the interval since then to mAdShowTime. Both values live on
 * the shared RewardedVideoBaseAd, so time adds up across several resume/pause pairs. onStop of the
 * finishing activity detaches the ad's show-time listener from AdShowTimeTracker, then decides
 * whether to send the event.
 */
package com.tornerel.ads.core.internal.adapter;

import android.app.Activity;

import com.tornerel.ads.core.api.TorneRelAds;
import com.tornerel.ads.core.api.ad.lifecycle.SimpleLifecycleListener;
import com.tornerel.ads.core.api.model.Network;
import com.tornerel.ads.core.api.model.SecondaryLineItem;
import com.tornerel.ads.core.api.utils.LogUtil;
import com.tornerel.ads.core.internal.adconfig.model.Global;
import com.tornerel.ads.core.internal.adcore.SdkCore;

import app.helpers.AppUtils;
import util.CursorUtils;
import lifecycle.AdShowTimeTracker;

import org.json.JSONObject;

public final class AbnormalShowLifecycleListener extends SimpleLifecycleListener {

    public final RewardedVideoBaseAd rewardedAd;
    public final Global global;

    public AbnormalShowLifecycleListener(RewardedVideoBaseAd rewardedAd, Global config) {
        this.rewardedAd = rewardedAd;
        this.global = config;
    }

    @Override
    public final void onCreate(Activity activity) {
        super.onCreate(activity);
        RewardedVideoBaseAd ad = rewardedAd;
        String tag = ad.TAG;
        LogUtil.d(tag, "onCreate: " + activity.getClass().getName());
    }

    @Override
    public final void onResume(Activity activity) {
        super.onResume(activity);
        RewardedVideoBaseAd ad = rewardedAd;
        String tag = ad.TAG;
        LogUtil.d(tag, "onResume: " + activity.getClass().getName());
        // Activities that are not tracked are only logged and leave the timing fields untouched.
        if (CursorUtils.isTrackedActivity(activity.getClass().getName())) {
            ad.mLastResumeTime = System.currentTimeMillis();
            String tag1 = rewardedAd.TAG;
            LogUtil.d(tag1, "mLastResumeTime: " + ad.mLastResumeTime);
        }
    }

    @Override
    public final void onPause(Activity activity) {
        super.onPause(activity);
        RewardedVideoBaseAd ad = rewardedAd;
        String tag = ad.TAG;
        LogUtil.d(tag, "onPause: " + activity.getClass().getName());
        if (CursorUtils.isTrackedActivity(activity.getClass().getName())) {
            long currentTime = System.currentTimeMillis();
            // Each resume/pause pair adds one foreground interval. For example, resume at 1000 ms
            // and pause at 4500 ms add 3500 ms to mAdShowTime.
            long showTime = currentTime - ad.mLastResumeTime;
            String tag1 = rewardedAd.TAG;
            LogUtil.d(tag1, AppUtils.createBuilderWithLong(showTime, "show interval: ", ", mAdShowTime: ").append(ad.mAdShowTime).append("ms").toString());
            ad.mAdShowTime = ad.mAdShowTime + showTime;
            String tag2 = rewardedAd.TAG;
            LogUtil.d(tag2, "mAdShowTime: " + ad.mAdShowTime + "ms");
        }
    }

    @Override
    public final void onStop(Activity activity) {
        super.onStop(activity);
        // A stop of a tracked activity that is only going to the background returns here, so its
        // time can keep adding up. Only the final, finishing stop goes on to the threshold check.
        if (!CursorUtils.isTrackedActivity(activity.getClass().getName()) || !activity.isFinishing()) {
            return;
        }

        AdShowTimeTracker instance = AdShowTimeTracker.getInstance();
        RewardedVideoBaseAd ad = rewardedAd;
        SimpleLifecycleListener listener = ad.mAdShowTimeListener;
        // The ad's show-time listener is taken out of the tracker singleton's list once its
        // activity is finishing.
        if (listener != null) {
            instance.listeners.remove(listener);
        }

        String tag = ad.TAG;
        long showTime = ad.mAdShowTime;
        Global config = this.global;
        long thresholdTime = config.abnormalShowThreshold;
        LogUtil.d(tag, "onStop, mAdShowTime: " + showTime + ", thresholdAbnormalShow time: " + thresholdTime);
        Network network = ad.mLineItem.network;
        String networkAdUnitId = ad.mLineItem.getNetworkAdUnitId();
        SecondaryLineItem secondaryLineItem = ad.getSecondaryLineItem();
        // When a secondary line item exists, its network and ad unit id replace the primary line
        // item's in the reported event.
        if (secondaryLineItem != null) {
            network = secondaryLineItem.getNetwork();
            networkAdUnitId = secondaryLineItem.getAdUnitId();
        }
        // The threshold is in seconds and mAdShowTime is in milliseconds. With a threshold of 5, a
        // show of 4999 ms is reported and one of 5000 ms is not.
        if (showTime >= (thresholdTime * 1000)) {
            return;
        }

        // Ads served by the TAURUSXM network never produce the short-show event.
        if (network.getNetworkId() == Network.TAURUSXM.getNetworkId()) {
            return;
        }

        LogUtil.d(rewardedAd.TAG, "send event: SHOW_ABNORMAL");
        // Any exception or error while building or sending the event is printed and swallowed, so
        // the lifecycle callback never throws.
        try {
            JSONObject event = new JSONObject();
            event.put("neid", 4003);
            event.put("duration", String.valueOf(rewardedAd.mAdShowTime));
            event.put("nw", network.getNetworkId());
            event.put("nwad", networkAdUnitId);
            ((SdkCore) TorneRelAds.getDefault())
                    .q.sendEvent(event);
        } catch (Exception | Error ignore) {
            ignore.printStackTrace();
        }
    }
}
