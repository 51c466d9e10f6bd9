package com.google.android.gms.ads;

/**
 * Stand-in for Google Mobile Ads' public API, which no registry serves (play-services-ads-api); own
 * code written from the app's callers, with only the members they use. An ad service: nothing here
 * loads or shows an ad;
 * the base of the load callbacks.
 */
public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
