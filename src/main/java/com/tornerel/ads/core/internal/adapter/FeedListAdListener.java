/*
 * Forwards a network's feed ad events to a CustomFeedList. On load it forces a refresh of the feed
 * list, drops the feeds whose content data the list says to skip, re-numbers the rest, and reports
 * success. If nothing is left, it reports a failure naming the skipped interaction types. Shown,
 * clicked and closed events go straight to the list's de-duplicating handlers.
 */
package com.tornerel.ads.core.internal.adapter;

import com.tornerel.ads.core.api.ad.feedlist.Feed;
import com.tornerel.ads.core.api.listener.AdError;
import com.tornerel.ads.core.api.listener.FeedAdListener;
import com.tornerel.ads.core.api.tracker.contentinfo.AdContentInfo;
import com.tornerel.ads.core.api.utils.LogUtil;
import com.tornerel.ads.core.custom.CustomFeedList;

import java.util.ArrayList;
import java.util.Iterator;

public final class FeedListAdListener implements FeedAdListener {
    public final CustomFeedList customFeedList;

    public FeedListAdListener(CustomFeedList customFeedList) {
        this.customFeedList = customFeedList;
    }

    @Override
    public final void onAdLoaded() {
        // Setting the flag and then calling getLoadedFeeds reloads feedList from the network
        // before filtering.
        customFeedList.needRefresh = true;
        customFeedList.getLoadedFeeds();
        if (customFeedList.feedList != null) {
            ArrayList feedsToRemove = new ArrayList();
            StringBuilder skipAppTypes = new StringBuilder();
            Iterator iterator = customFeedList.feedList.iterator();

            // The loop body runs once; every path through it returns.
            while (true) {
                // Drop the feeds whose interaction type is to be skipped
                while (iterator.hasNext()) {
                    Feed feed = (Feed) iterator.next();
                    AdContentInfo contentInfo = customFeedList.innerGetFeedData(feed.getOriginData());
                    // Content data comes from the list's per-object cache, so getFeedData is not
                    // called again for feeds already seen.
                    if (contentInfo != null && customFeedList.skipAd(contentInfo)) {
                        LogUtil.e(customFeedList.TAG, "skipAd: " + contentInfo);
                        feedsToRemove.add(feed);
                        skipAppTypes.append(contentInfo.getInteractionType().name()).append(", ");
                    }
                }

                // Removal waits until iteration ends, which avoids a
                // ConcurrentModificationException.
                customFeedList.feedList.removeAll(feedsToRemove);
                iterator = customFeedList.feedList.iterator();

                // Re-numbers after removal so the indices stay contiguous. For [A, B, C] with B
                // skipped, A gets 0 and C gets 1.
                while (iterator.hasNext()) {
                    Feed feed = (Feed) iterator.next();
                    int index = customFeedList.feedList.indexOf(feed);
                    feed.setFeedIndex(index);
                }

                if (!customFeedList.feedList.isEmpty()) {
                    LogUtil.d(customFeedList.TAG, "Loaded Ad Count: " + customFeedList.feedList.size());
                    customFeedList.notifyAdLoaded();
                    return;
                }

                // Trims the trailing separator. For example, "X, Y, " becomes "X, Y".
                String skipAppTypeString = skipAppTypes.toString();
                if (skipAppTypeString.endsWith(", ")) {
                    skipAppTypeString = skipAppTypeString.substring(0, skipAppTypeString.length() - 2);
                }

                // Reached when every feed was skipped, or when the list was empty from the start;
                // in that case the type list is empty.
                customFeedList.notifyAdLoadFailed(AdError.INTERNAL_ERROR().appendError("Skip ad by interaction type: " + skipAppTypeString));
                return;
            }
        } else {
            // A null list is still reported as loaded, with no filtering.
            customFeedList.notifyAdLoaded();
        }
    }

    @Override
    public final void onAdFailedToLoad(AdError error) {
        customFeedList.notifyAdLoadFailed(error);
    }

    @Override
    public final void onAdShown(Feed feed) {
        customFeedList.handleAdShown(feed);
    }

    @Override
    public final void onAdClicked(Feed feed) {
        customFeedList.handleAdClicked(feed);
    }

    @Override
    public final void onAdClosed(Feed feed) {
        customFeedList.handleAdClosed(feed);
    }
}
