package com.tornerel.ads.core.api.ad;

/** Rewarded video ads of the SDK; the reward a watched video gives is a {@link RewardItem}. */
public class RewardedVideoAd {

    /** The reward of an ad unit: its name and amount ("ad_reward_item", "ad_reward_num"). */
    public static class RewardItem {
        private final String mType;
        private final int mAmount;

        public RewardItem(String type, int amount) {
            this.mType = type;
            this.mAmount = amount;
        }

        public RewardItem() {
            this("Reward", 1);
        }

        public String getType() {
            return mType;
        }

        public int getAmount() {
            return mAmount;
        }

        @Override
        public String toString() {
            return "type: " + mType + ", amount: " + mAmount;
        }
    }
}
