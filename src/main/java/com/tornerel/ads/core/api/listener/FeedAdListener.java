package com.tornerel.ads.core.api.listener;

import com.tornerel.ads.core.api.ad.feedlist.Feed;

/** Events of a feed list ad; shown, clicked and closed name the feed. */
public interface FeedAdListener {
    void onAdLoaded();

    void onAdFailedToLoad(AdError adError);

    void onAdShown(Feed feed);

    void onAdClicked(Feed feed);

    void onAdClosed(Feed feed);
}
