package tipsconfig;

import java.util.List;

/**
 * The reward tip of a rewarded ad unit: its style (0 = none), the ids (as text) of the networks
 * whose ad screens get it, and its text.
 */
public final class RewardTipsConfig {
    public final int styleId;
    public final List whiteList;
    public final String desc;

    public RewardTipsConfig(int styleId, List whiteList, String desc) {
        this.styleId = styleId;
        this.whiteList = whiteList;
        this.desc = desc;
    }

    @Override
    public String toString() {
        return "styleId: " + styleId + ", whiteList: " + whiteList + ", desc: " + desc;
    }
}
