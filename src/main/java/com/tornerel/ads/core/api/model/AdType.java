package com.tornerel.ads.core.api.model;

/**
 * Ad formats of the mediation. The type is the format's number in the config server's answer
 * ("ad_type") and in the reported events ("ad_format_id").
 */
public enum AdType {
    Unknown(0, "Unknown"),
    Banner(1, "Banner"),
    Interstitial(2, "Interstitial"),
    Native(3, "Native"),
    RewardedVideo(4, "RewardedVideo"),
    FeedList(5, "FeedList"),
    MixView(6, "MixView"),
    Splash(7, "Splash"),
    MixFullScreen(8, "MixFullScreen");

    private final int mType;
    private final String mName;

    AdType(int type, String name) {
        this.mType = type;
        this.mName = name;
    }

    public int getType() {
        return mType;
    }

    public String getName() {
        return mName;
    }

    /** The format with this number, Unknown for any other. */
    public static AdType from(int type) {
        for (AdType adType : values()) {
            if (adType.mType == type) {
                return adType;
            }
        }
        return Unknown;
    }

    /** Whether an ad unit of this format may fill its place with a banner line item. */
    public boolean canIncludeBanner() {
        return this == Banner || this == MixView;
    }
}
