package com.applovin.mediation.nativeAds;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;

/**
 * Stand-in for the AppLovin MAX SDK (an ad service, not rebuilt here: the real SDK needs its ad
 * servers and never fills offline); own code written from the app's callers and the SDK's public
 * API, with only the members they use. Nothing here fetches, pays or grants anything;
 * the events of a native ad load; each does nothing until a subclass overrides it.
 */
public abstract class MaxNativeAdListener {
    public void onNativeAdLoaded(MaxNativeAdView nativeAdView, MaxAd ad) {
    }

    public void onNativeAdLoadFailed(String adUnitId, MaxError error) {
    }

    public void onNativeAdClicked(MaxAd ad) {
    }

    public void onNativeAdExpired(MaxAd ad) {
    }
}
