package com.google.android.gms.ads;

/**
 * Stand-in for Google Mobile Ads' public API, which no registry serves (play-services-ads-api); own
 * code written from the app's callers, with only the members they use. An ad service: nothing here
 * loads or shows an ad;
 * the events of a full-screen ad, which never fire here since no ad loads.
 */
public abstract class FullScreenContentCallback {
    public void onAdClicked() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdImpression() {
    }

    public void onAdShowedFullScreenContent() {
    }
}
