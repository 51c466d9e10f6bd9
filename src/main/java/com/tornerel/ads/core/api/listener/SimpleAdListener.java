package com.tornerel.ads.core.api.listener;

/** An AdListener that ignores every event; subclasses override the ones they need. */
public abstract class SimpleAdListener implements AdListener {
    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdFailedToLoad(AdError adError) {
    }

    @Override
    public void onAdShown() {
    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onAdClosed() {
    }
}
