package com.tornerel.ads.core.api.model;

import java.util.Map;

/**
 * One line item of a tornerel ad unit: a network placement with its priority, eCPM and timeouts.
 * Members are those the program calls (see ads/mediation/LineItemDelegate); the ones typed with
 * the SDK's Network, AdType, IAdUnit, BannerAdSize and SecondaryLineItem come with those types.
 */
public interface ILineItem {
    String getId();

    String getName();

    int getPriority();

    float getEcpm();

    Map getServerExtras();

    void updateEcpm(float ecpm);

    int getRequestTimeOut();

    int getHeaderBiddingTimeOut();

    int getBannerRefreshInterval();

    void enableEventTrack(boolean enable);

    String getTId();

    String getRWVVID();

    String getNetworkAdUnitId();

    String getMediationVersion();

    String getNetworkSdkVersion();

    boolean isHeaderBidding();

    Network getNetwork();

    AdType getAdType();

    IAdUnit getAdUnit();

    BannerAdSize getBannerAdSize();

    SecondaryLineItem getSecondaryLineItem();
}
