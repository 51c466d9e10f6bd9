package com.tornerel.ads.core.api.model;

import com.tornerel.ads.core.api.ad.RewardedVideoAd;
import com.tornerel.ads.core.api.segment.Segment;

import java.util.List;

/** One ad unit of the mediation config: its line items and the settings they share. */
public interface IAdUnit {
    String getName();

    AdType getAdType();

    String getId();

    LoadMode getLoadMode();

    List getLineItemList();

    BannerAdSize getBannerAdSize();

    int getBannerRefreshInterval();

    Segment getSegment();

    RewardedVideoAd.RewardItem getRewardItem();
}
