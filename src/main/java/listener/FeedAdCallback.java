package listener;

import com.tornerel.ads.core.api.ad.feedlist.Feed;
import com.tornerel.ads.core.api.listener.AdError;

/** What a feed list adapter tells the mediation; shown, clicked and closed name the feed. */
public interface FeedAdCallback {
    void onAdLoaded(String lineItemId);

    void onAdFailedToLoad(String lineItemId, AdError adError);

    void onAdShown(String lineItemId, Feed feed);

    void onAdClicked(String lineItemId, Feed feed);

    void onAdClosed(String lineItemId, Feed feed);
}
