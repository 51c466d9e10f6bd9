package listener;

import adlistener.InnerRewardedVideoAdListener;

/** The reward events of a rewarded ad (rewarded, reward failed, video started and completed). */
public interface RewardListener extends InnerRewardedVideoAdListener {
}
