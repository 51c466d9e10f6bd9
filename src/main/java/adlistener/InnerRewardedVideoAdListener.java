package adlistener;

import com.tornerel.ads.core.api.ad.RewardedVideoAd;

/** Events of a rewarded video ad: its video, and whether the user earned the reward. */
public interface InnerRewardedVideoAdListener extends listener.InnerVideoAdListener {
    void onRewarded(String lineItemId, RewardedVideoAd.RewardItem rewardItem);

    void onRewardFailed(String lineItemId);
}
