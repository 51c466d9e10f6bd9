package com.tornerel.ads.core.api.listener;

import com.tornerel.ads.core.api.ad.feedlist.Feed;

/** A FeedAdListener that ignores every event; subclasses override the ones they need. */
public abstract class SimpleFeedAdListener implements FeedAdListener {
    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdFailedToLoad(AdError adError) {
    }

    @Override
    public void onAdShown(Feed feed) {
    }

    @Override
    public void onAdClicked(Feed feed) {
    }

    @Override
    public void onAdClosed(Feed feed) {
    }
}
