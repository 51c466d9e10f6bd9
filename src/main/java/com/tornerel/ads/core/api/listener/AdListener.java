package com.tornerel.ads.core.api.listener;

/** What a network adapter reports about its ad. */
public interface AdListener {
    void onAdLoaded();

    void onAdFailedToLoad(AdError adError);

    void onAdShown();

    void onAdClicked();

    void onAdClosed();
}
