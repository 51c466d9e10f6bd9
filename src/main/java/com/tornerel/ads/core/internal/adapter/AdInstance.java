/*
 * Declares the abstract contract an ad adapter exposes to the rest of the SDK. It covers line-item
 * and request identifiers, load, readiness and destroy operations, header bidding with win and
 * loss notices, listener setters, version strings, and the LoadStatus that holds the adapter's
 * state. No behaviour lives here; subclasses supply every method. The class implements raw
 * Comparable without defining compareTo, so any concrete subclass must provide the ordering used
 * when instances are sorted.
 */
package com.tornerel.ads.core.internal.adapter;

import com.tornerel.ads.core.api.model.ILineItem;
import com.tornerel.ads.core.api.model.SecondaryLineItem;
import com.tornerel.ads.core.internal.bid.BidLossNotice;
import com.tornerel.ads.core.internal.bid.BidWinNotice;
import listener.AdListener2;
import listener.AdEventListener;

public abstract class AdInstance implements Comparable {


    public abstract ILineItem getLineItem();
    public abstract boolean innerCanLoad();
    public abstract void setAdListener(AdListener2 adListener);
    public abstract boolean getIsTornerelM();
    public abstract SecondaryLineItem getSecondaryLineItem();
    public abstract String getAdUnitRequestId();
    public abstract String getLineItemRequestId();
    public abstract String getSceneId();
    public abstract boolean innerLoadAd();
    public abstract String getMediationVersion();
    public abstract void setHeaderBiddingListener(AdEventListener adEventListener);
    public abstract boolean innerIsReady();
    public abstract void innerDestroy();
    public abstract boolean innerHeaderBidding();

    public abstract boolean innerIsHeaderBiddingReady();
    public abstract String getNetworkSdkVersion();
    public abstract void innerNotifyHeaderBiddingLoss(BidLossNotice bidLossNotice);
    public abstract void innerNotifyHeaderBiddingWin(BidWinNotice bidWinNotice);
    public abstract boolean innerCanHeaderBidding();
    public abstract LoadStatus getStatus();
}
