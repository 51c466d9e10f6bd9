package com.tornerel.ads.core.api.tracker.contentinfo;

/** Content info of a Interstitial ad. */
public class InterstitialData extends AdContentInfo {
}
