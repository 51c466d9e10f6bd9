/*
 * Adapts network-facing header-bidding and ad callbacks onto a single BaseAdapter. Bid results go
 * to BaseAdapter's static handlers, and ad events go to the adapter's notify methods. One
 * forwarder serves one adapter for both listener roles.
 */
package com.tornerel.ads.core.internal.adapter;

import com.tornerel.ads.core.api.listener.AdError;
import com.tornerel.ads.core.api.listener.AdListener;
import com.tornerel.ads.core.api.listener.HeaderBiddingListener;
import com.tornerel.ads.core.api.listener.HeaderBiddingResponse;

public final class AdListenerForwarder implements HeaderBiddingListener, AdListener {

    /**
     * The adapter that receives every forwarded callback; it is fixed at construction.
     */
    public final BaseAdapter ad;
    @Override
    public void onBidFailed(AdError adError) {
        BaseAdapter.handleHeaderBiddingFailed(this.ad, adError);
    }

    public AdListenerForwarder(BaseAdapter applovinBiddingAd) {
        this.ad = applovinBiddingAd;
    }

    @Override
    public void onBidSuccess(HeaderBiddingResponse headerBiddingResponse) {
        BaseAdapter.handleHeaderBiddingSuccess(this.ad, headerBiddingResponse);
    }

    @Override
    public void onAdClicked() {
        this.ad.notifyAdClicked();
    }

    @Override
    public void onAdClosed() {
        this.ad.notifyAdClosed();
    }

    @Override
    public void onAdFailedToLoad(AdError adError) {
        this.ad.notifyAdLoadFailed(adError);
    }

    /**
     * A load success is not reported directly: it goes through checkSkipAdAndNotifyResult, which
     * decides whether to report a result.
     */
    @Override
    public void onAdLoaded() {
        this.ad.checkSkipAdAndNotifyResult();
    }
    @Override
    public void onAdShown() {
        this.ad.notifyAdShown();
    }
}
