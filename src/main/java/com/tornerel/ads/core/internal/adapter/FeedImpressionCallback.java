/*
 * Reports the first impression of a feed view built by AbstractFeedAd.createFeedView. It stops its
 * tracker, records the impression time keyed by the raw feed object, then looks up the matching
 * loaded Feed to get its index, content data and scene, and sends a call-show event to the
 * tracker.
 */
package com.tornerel.ads.core.internal.adapter;

import android.view.View;

import com.tornerel.ads.core.api.ad.feedlist.Feed;
import com.tornerel.ads.core.api.tracker.InnerTrackItem;
import com.tornerel.ads.core.api.tracker.TorneRelAdsTracker;
import com.tornerel.ads.core.api.tracker.contentinfo.AdContentInfo;
import com.tornerel.ads.core.internal.impression.ImpressionTracker;
import com.tornerel.ads.core.internal.impression.SimpleImpressionInterface;

public final class FeedImpressionCallback extends SimpleImpressionInterface {
    public final AbstractFeedAd feedAd;
    public final ImpressionTracker tracker;
    public final Object feedObject;

    public FeedImpressionCallback(AbstractFeedAd feedAd, ImpressionTracker tracker, Object feedObject) {
        this.feedAd = feedAd;
        this.tracker = tracker;
        this.feedObject = feedObject;
    }

    @Override
    public final void recordImpression(View view) {
        // Destroying the tracker first means one view yields at most one impression report.
        tracker.destroy();
        feedAd.getStatus().impressionTimes.put(feedObject, System.currentTimeMillis());
        // A feed that is no longer in the loaded list is still reported, with index -1, no scene
        // id and the cached data for the raw object.
        Feed feed = Feed.findFeed(feedObject, feedAd.getLoadedFeeds());
        int feedIndex = -1;
        AdContentInfo feedData;
        if (feed != null) {
            feedIndex = feed.getFeedIndex();
            feedData = feed.getFeedData();
        } else {
            feedData = feedAd.innerGetFeedData(feedObject);
        }

        try {
            // A failure to attach the network ad is only printed, so the show event is still sent.
            feedData.setNetworkAd(feed != null ? feed.getOriginData() : feedObject);
        } catch (Exception | Error e) {
            e.printStackTrace();
        }

        TorneRelAdsTracker.getInstance().trackAdCallShow(
                InnerTrackItem.create()
                        .setLineItem(feedAd.mLineItem)
                        .setSecondaryLineItem(feedAd.getSecondaryLineItem())
                        .setLineItemRequestId(feedAd.getLineItemRequestId())
                        .setSceneId(feed != null ? feed.getSceneId() : null)
                        .setAdContentInfo(feedData)
                        .setFeedIndex(feedIndex));
    }
}
