package com.tornerel.ads.core.api.ad.feedlist;

/** The look of a native or feed ad, which picks its layout in a MultiStyleNativeAdLayout. */
public enum FeedType {
    UNKNOWN,
    SMALL_IMAGE,
    LARGE_IMAGE,
    GROUP_IMAGE,
    VERTICAL_IMAGE,
    VIDEO,
    VERTICAL_VIDEO
}
