package com.tornerel.ads.core.api.ad.feedlist;

import android.view.View;

import java.util.List;

/**
 * One ad of a feed list: the network's ad object (origin data), its place in the loaded list,
 * the scene it is shown in, its content info and the view made for it.
 */
public class Feed<T> {
    private final T mOriginData;
    private int mFeedIndex = -1;
    private String mSceneId;
    private FeedData mFeedData;
    private View mCachedView;

    public Feed(T originData) {
        this.mOriginData = originData;
    }

    /** The feed in feeds whose origin data is originData, or null. */
    public static Feed findFeed(Object originData, List feeds) {
        if (originData == null || feeds == null) {
            return null;
        }
        for (Object item : feeds) {
            Feed feed = (Feed) item;
            if (feed != null && feed.getOriginData() == originData) {
                return feed;
            }
        }
        return null;
    }

    public T getOriginData() {
        return mOriginData;
    }

    public int getFeedIndex() {
        return mFeedIndex;
    }

    public void setFeedIndex(int feedIndex) {
        this.mFeedIndex = feedIndex;
    }

    public String getSceneId() {
        return mSceneId;
    }

    public void setSceneId(String sceneId) {
        this.mSceneId = sceneId;
    }

    /** Content info of this ad; an empty one until the adapter sets it. */
    public FeedData getFeedData() {
        if (mFeedData == null) {
            mFeedData = new FeedData();
        }
        return mFeedData;
    }

    public void setFeedData(FeedData feedData) {
        this.mFeedData = feedData;
    }

    public View getCachedView() {
        return mCachedView;
    }

    public void setCachedView(View cachedView) {
        this.mCachedView = cachedView;
    }
}
