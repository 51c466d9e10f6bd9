/*
 * Forwards a network's interstitial callbacks to an InterstitialAdBase. A load goes through the
 * skip check rather than straight to notifyAdLoaded, and the video start and end events use static
 * dispatch helpers.
 */
package com.tornerel.ads.core.internal.adapter;

import com.tornerel.ads.core.api.listener.AdError;
import com.tornerel.ads.core.api.listener.InterstitialAdListener;

public final class InterstitialAdListenerAdapter implements InterstitialAdListener {
    public final InterstitialAdBase ad;

    public InterstitialAdListenerAdapter(InterstitialAdBase ad) {
        this.ad = ad;
    }

    @Override
    public final void onAdLoaded() {
        // checkSkipAdAndNotifyResult decides whether the load is reported as loaded or as failed.
        ad.checkSkipAdAndNotifyResult();
    }

    @Override
    public final void onAdFailedToLoad(AdError error) {
        ad.notifyAdLoadFailed(error);
    }

    @Override
    public final void onAdClicked() {
        ad.notifyAdClicked();
    }

    @Override
    public final void onAdShown() {
        ad.notifyAdShown();
    }

    @Override
    public final void onVideoStarted() {
        InterstitialAdBase.dispatchVideoStarted(ad);
    }

    @Override
    public final void onVideoCompleted() {
        InterstitialAdBase.dispatchVideoCompleted(ad);
    }

    @Override
    public final void onAdClosed() {
        ad.notifyAdClosed();
    }
}
