package com.tornerel.ads.core.api.model;

/** Banner sizes a banner line item can ask the network for ("banner_size" in the config). */
public enum BannerAdSize {
    UNKNOWN(-1, "Unknown"),
    BANNER_320_50(0, "320x50"),
    BANNER_320_100(1, "320x100"),
    BANNER_300_250(2, "300x250"),
    BANNER_468_60(3, "468x60"),
    BANNER_728_90(4, "728x90"),
    SMART_BANNER(5, "Smart");

    private final int mValue;
    private final String mDesc;

    BannerAdSize(int value, String desc) {
        this.mValue = value;
        this.mDesc = desc;
    }

    public String getDesc() {
        return mDesc;
    }

    /** The size with this config value; UNKNOWN when absent (-1) or not known. */
    public static BannerAdSize getSize(int value) {
        for (BannerAdSize size : values()) {
            if (size.mValue == value) {
                return size;
            }
        }
        return UNKNOWN;
    }
}
