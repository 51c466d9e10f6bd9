package com.tornerel.ads.core.api.tracker.contentinfo;

/** Content info of a Banner ad. */
public class BannerData extends AdContentInfo {
}
