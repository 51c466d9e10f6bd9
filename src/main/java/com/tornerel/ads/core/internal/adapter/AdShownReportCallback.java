package com.tornerel.ads.core.internal.adapter;

/** Keeps the reward token the show report answered for one load of a rewarded ad. */
public final class AdShownReportCallback {
    public final RewardedVideoBaseAd ad;

    public AdShownReportCallback(RewardedVideoBaseAd ad) {
        this.ad = ad;
    }

    public void onToken(String lineItemRequestId, String token) {
        ad.mRewardTokenMap.put(lineItemRequestId, token);
    }
}
