package com.tornerel.ads.core.api.listener;

/** Events of an interstitial ad, including its video. */
public interface InterstitialAdListener extends AdListener {
    void onVideoStarted();

    void onVideoCompleted();
}
