package com.tornerel.ads.core.api.listener;

import com.tornerel.ads.core.api.ad.RewardedVideoAd;

/**
 * Events of a rewarded video ad: its video, and the reward, which the network grants only after
 * its own check (onRewarded) or refuses (onRewardFailed).
 */
public interface RewardedVideoAdListener extends AdListener {
    void onVideoStarted();

    void onVideoCompleted();

    void onRewarded(RewardedVideoAd.RewardItem rewardItem);

    void onRewardFailed();
}
