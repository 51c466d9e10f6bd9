/*
 * Runs feed (list) ads on top of BaseAdapter. Subclasses supply the raw feed list, the requested
 * count, each feed's type and its view. This class keeps a snapshot of the loaded feeds and
 * refreshes it from getFeedList only when needRefresh is set, which FeedListAdListener does on
 * load. It builds feed views from a chosen layout and attaches an impression tracker to each one.
 * Shown, clicked and closed events are de-duplicated per feed and forwarded to FeedAdCallback. The
 * time a feed is shown is stored in the load status and later read at click time to work out how
 * long the feed was on screen.
 */
package com.tornerel.ads.core.internal.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import ads.formats.AdTouchListener;

import com.airbnb.lottie.LottieAnimationView;
import com.onesignal.b1_2;
import com.tornerel.ads.core.api.ad.feedlist.Feed;
import com.tornerel.ads.core.api.ad.feedlist.FeedData;
import com.tornerel.ads.core.api.ad.feedlist.FeedType;
import com.tornerel.ads.core.api.ad.nativead.layout.INativeAdLayoutPolicy;
import com.tornerel.ads.core.api.ad.nativead.layout.InteractiveArea;
import com.tornerel.ads.core.api.ad.nativead.layout.MultiStyleNativeAdLayout;
import com.tornerel.ads.core.api.ad.nativead.layout.NativeAdLayout;
import com.tornerel.ads.core.api.listener.AdError;
import com.tornerel.ads.core.api.model.ILineItem;
import com.tornerel.ads.core.api.tracker.InnerTrackItem;
import com.tornerel.ads.core.api.tracker.TorneRelAdsTracker;
import com.tornerel.ads.core.api.tracker.contentinfo.AdContentInfo;
import com.tornerel.ads.core.api.utils.LogUtil;
import com.tornerel.ads.core.api.utils.ViewUtil;
import com.tornerel.ads.core.internal.impression.ImpressionTracker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import listener.AdListener2;
import listener.FeedAdCallback;
import app.workinfo.WorkHub;

public abstract class AbstractFeedAd extends BaseAdapter {
    public FeedListAdListener feedListAdListener;
    public FeedAdCallback feedAdCallback;
    public MultiStyleNativeAdLayout multiStyleLayout;
    public NativeAdLayout nativeAdLayout;
    public INativeAdLayoutPolicy layoutPolicy;
    public int count;
    /**
     * When true, the next getLoadedFeeds call reloads feedList from getFeedList and clears this
     * flag, so a reload happens once per request.
     */
    public boolean needRefresh;
    public List<Feed> feedList;
    /**
     * These three lists are created lazily on the first non-null event of their kind and hold
     * feeds already reported, so contains() (equals-based) can catch repeats.
     */
    public ArrayList<Feed> shownFeeds;
    public ArrayList<Feed> clickedFeeds;
    public ArrayList<Feed> closedFeeds;
    /**
     * Keyed by the network's raw feed object and filled only through innerGetFeedData. HashMap
     * allows the null key that handleAdClicked(null) uses.
     */
    public HashMap<Object, FeedData> feedDataCache = new HashMap<>();

    public AbstractFeedAd(Context context, ILineItem lineItem) {
        super(context, lineItem);
    }

    /**
     * Default yields an empty FeedData. Callers go through innerGetFeedData, which caches the
     * result and also covers a null return or a thrown error.
     */
    public FeedData getFeedData(Object feedObject) {
        return new FeedData();
    }

    public void setCount(int count) {
        this.count = count;
    }

    /**
     * Marks the ad consumed before returning, so handing the list to a caller counts as using the
     * ad. Each call returns a fresh copy of the list.
     */
    public List<Feed<Object>> innerGetFeedList() {
        setConsumed();
        return getLoadedFeeds();
    }

    /**
     * May trigger a reload through getLoadedFeeds when needRefresh is set.
     */
    public int getLoadedFeedListCount() {
        return getLoadedFeeds().size();
    }

    public void setFeedAdListener(FeedAdCallback listener) {
        feedAdCallback = listener;
    }

    public void setNativeAdLayout(NativeAdLayout adLayout) {
        nativeAdLayout = adLayout;
    }

    public NativeAdLayout getNativeAdLayout() {
        return nativeAdLayout;
    }

    public void setNativeAdLayout(MultiStyleNativeAdLayout adLayout) {
        multiStyleLayout = adLayout;
    }

    public void setNativeAdLayout(INativeAdLayoutPolicy adLayoutPolicy) {
        layoutPolicy = adLayoutPolicy;
    }

    /**
     * Picks a layout in this order: the multi-style layout for the feed's type, then the single
     * layout, then the policy. For example, if a multi-style layout has nothing for this type, the
     * single layout is used. The chosen layout is copied so the shared template is never inflated
     * into more than one view.
     */
    public View innerGetView(Object feedObject) {
        if (feedObject == null) {
            return null;
        } else {
            FeedType type = getFeedType(feedObject);
            NativeAdLayout nativeAdLayout = null;
            if (multiStyleLayout != null) {
                nativeAdLayout = multiStyleLayout.getLayout(type, mLineItem);
            }

            if (nativeAdLayout == null) {
                nativeAdLayout = this.nativeAdLayout;
            }

            if (nativeAdLayout == null && layoutPolicy != null) {
                nativeAdLayout = layoutPolicy.getNativeAdLayout(mLineItem);
            }

            if (nativeAdLayout == null) {
                LogUtil.d(TAG, "getView() Return Null, Please setNativeAdLayout() Or use getAdView(NativeAdLayout)");
                return null;
            } else {
                nativeAdLayout = nativeAdLayout.copy();
                return createFeedView(feedObject, type, nativeAdLayout);
            }
        }
    }

    /**
     * Uses the caller's layout as given, without copying it, so reusing one layout object for
     * several feeds shares its inflated state.
     */
    public View innerGetView(Object feedObject, NativeAdLayout adLayout) {
        if (feedObject != null && adLayout != null) {
            return createFeedView(feedObject, getFeedType(feedObject), adLayout);
        } else {
            LogUtil.d(TAG, "getView() Return Null, Please setNativeAdLayout() Or use getAdView(NativeAdLayout)");
            return null;
        }
    }

    /**
     * Inflation must happen before the subclass binds the feed in getView. A layout without an
     * interactive area makes the whole view interactive. The impression tracker is created per
     * view and is destroyed by FeedImpressionCallback on its first impression.
     */
    public final View createFeedView(Object feedObject, FeedType type, NativeAdLayout nativeAdLayout) {
        LogUtil.d(TAG, "FeedType: " + type.name());
        nativeAdLayout.inflate(mContext);

        if (nativeAdLayout.getInteractiveArea() == null) {
            nativeAdLayout.setInteractiveArea(InteractiveArea.All());
        }

        View feedView = getView(feedObject, type, nativeAdLayout);
        ImpressionTracker tracker = new ImpressionTracker(mContext);
        tracker.setIsInnerAdapter(true);
        tracker.track(feedView, new FeedImpressionCallback(this, tracker, feedObject));
        return feedView;
    }

    @Override
    public void setAdListener(AdListener2 adListener) {
    }

    /**
     * Network-level shown events carry no feed, so they take the null branch of handleAdShown.
     */
    @Override
    public void notifyAdShown() {
        handleAdShown(null);
    }

    /**
     * super.notifyAdShown runs for every call, repeats included. A null feed only fires the
     * callback, because addAnimationEffect does nothing for null. A new feed gets its show time
     * recorded, is remembered, and then fires the callback and the animation. A repeat feed only
     * logs. The animation is added only when a callback is set.
     */
    public final void handleAdShown(Feed feed) {
        super.notifyAdShown();
        if (feed == null) {
            LogUtil.d(TAG, "# Ad Shown");
            if (feedAdCallback != null) {
                feedAdCallback.onAdShown(mLineItem.marketplaceAdUnitId, null);
                addAnimationEffect(feed);
            }
        } else {
            if (shownFeeds == null) {
                shownFeeds = new ArrayList();
            }

            if (shownFeeds.contains(feed)) {
                LogUtil.d(TAG, "# Ad Shown Again");
            } else {
                LogUtil.d(TAG, "# Ad Shown");

                LoadStatus status = getStatus();
                Object originData = feed.getOriginData();
                if (originData != null) {
                    // This timestamp is what handleAdClicked subtracts to get the click duration.
                    // Feeds without origin data get no timestamp, so their click duration stays 0.
                    status.timestamps.put(originData, System.currentTimeMillis());
                }
                shownFeeds.add(feed);
                if (feedAdCallback != null) {
                    feedAdCallback.onAdShown(mLineItem.marketplaceAdUnitId, feed);
                    addAnimationEffect(feed);
                }
            }
        }
    }

    /**
     * Wraps the feed's cached view and a Lottie overlay in a new FrameLayout, but only when there
     * is a feed and the animation config has a non-empty URL.
     */
    public final void addAnimationEffect(Feed feed) {
        // The animation URL is read from the secondary value of the line item's animation config.
        WorkHub workHub = mLineItem.config.animationConfig;
        if (feed != null && workHub != null && !TextUtils.isEmpty((String) workHub.getMSecondary())) {
            b1_2.s(new StringBuilder("Animation url : "), (String) workHub.getMSecondary(), TAG);
            String animationUrl = (String) workHub.getMSecondary();
            LogUtil.d(TAG, "addAnimationEffect");
            View rootView = feed.getCachedView();
            FrameLayout animationContainerView = new FrameLayout(mContext);
            // -2 is WRAP_CONTENT in both directions.
            animationContainerView.setLayoutParams(new FrameLayout.LayoutParams(-2, -2));
            ViewGroup parentView = (ViewGroup) rootView.getParent();
            if (parentView != null) {
                LogUtil.d(TAG, "RootView has parent.");
                // Put the container where the ad view was
                int rootViewIndex = parentView.indexOfChild(rootView);
                // The ad view must leave its parent before it can become the container's child,
                // because a view can have only one parent. Its index is captured first so the
                // container takes the same slot with the ad view's own layout params.
                ViewUtil.removeFromParent(rootView);
                addLottieAnimation(animationContainerView, animationUrl, rootView);
                parentView.addView(animationContainerView, rootViewIndex, rootView.getLayoutParams());
            } else {
                LogUtil.d(TAG, "RootView has't parent.");
                // With no parent, the ad view is only wrapped in the new container here.
                addLottieAnimation(animationContainerView, animationUrl, rootView);
            }
        } else {
            LogUtil.d(TAG, "No animation config, no need to add");
        }
    }

    /**
     * The ad view is added first and the Lottie view second, so the animation draws on top of the
     * ad. The URL also serves as the Lottie cache key. FeedAnimatorListener hides the overlay when
     * the animation ends.
     */
    public final void addLottieAnimation(FrameLayout animationContainerView, String animationUrl, View rootView) {
        animationContainerView.addView(rootView);
        LottieAnimationView animationView = new LottieAnimationView(mContext);
        // Sized to the ad view's current measured size, so a view that has not been laid out yet
        // gives a 0×0 overlay.
        animationView.setLayoutParams(new FrameLayout.LayoutParams(rootView.getWidth(), rootView.getHeight()));
        animationView.setAnimationFromUrl(animationUrl, animationUrl);
        animationView.setFailureListener(new LottieErrorLogger());
        animationView.setOnTouchListener(new AdTouchListener(1));
        FeedAnimatorListener animatorListener = new FeedAnimatorListener(this, animationView);
        animationView.addAnimatorListener(animatorListener);
        animationContainerView.addView(animationView);
        animationView.playAnimation();
    }

    public abstract List getFeedList();

    /**
     * Synchronized so a reload and re-indexing cannot interleave between threads. Each feed's
     * index is set to indexOf, which returns the first equal element, so duplicate feeds share an
     * index. For [A, B, C] the indices are 0, 1, 2. Callers get a copy, and an empty list when
     * feedList is null.
     */
    public final synchronized ArrayList getLoadedFeeds() {
        if (needRefresh) {
            needRefresh = false;
            feedList = getFeedList();
        }

        if (feedList != null) {
            for (int i = 0; i < feedList.size(); ++i) {
                Feed feed = (Feed) feedList.get(i);
                int feedIndex = feedList.indexOf(feed);
                feed.setFeedIndex(feedIndex);
            }

            return new ArrayList(feedList);
        } else {
            return new ArrayList();
        }
    }

    public abstract int getCount();

    public abstract FeedType getFeedType(Object feedObject);

    public abstract View getView(Object feedObject, FeedType type, NativeAdLayout layout);

    /**
     * Logs the subclass's requested count before delegating the actual load to BaseAdapter.
     */
    @Override
    public boolean innerLoadAd() {
        LogUtil.d(TAG, "Request Ad Count: " + getCount());
        return super.innerLoadAd();
    }

    /**
     * Calls getFeedData at most once per key, checked with containsKey. A null result or any
     * Exception or Error is replaced by an empty FeedData, and that empty value is cached too, so
     * later calls return it without retrying.
     */
    public FeedData innerGetFeedData(Object feedObject) {
        if (!feedDataCache.containsKey(feedObject)) {
            Object feedData;
            try {
                feedData = getFeedData(feedObject);
                if (feedData == null) {
                    feedData = new FeedData();
                }
            } catch (Exception | Error e) {
                feedData = new FeedData();
            }

            feedDataCache.put(feedObject, (FeedData) feedData);
        }

        return feedDataCache.get(feedObject);
    }

    @Override
    public void notifyAdClicked() {
        handleAdClicked(null);
    }

    /**
     * A null feed tracks a click with the cached data for the null key. A first click on a feed is
     * remembered, timed and tracked. A repeat click only logs. In every case the callback below
     * still fires.
     */
    public final void handleAdClicked(Feed feed) {
        if (feed == null) {
            LogUtil.d(TAG, "# Ad Clicked");
            AdContentInfo clickInfo = innerGetFeedData(null);
            clickInfo.setNetworkAd(null);
            TorneRelAdsTracker.getInstance().trackAdClicked(
                    InnerTrackItem.create()
                            .setLineItem(mLineItem)
                            .setSecondaryLineItem(getSecondaryLineItem())
                            .setLineItemRequestId(getLineItemRequestId())
                            .setAdContentInfo(clickInfo));
        } else {
            if (clickedFeeds == null) {
                clickedFeeds = new ArrayList();
            }

            if (clickedFeeds.contains(feed)) {
                LogUtil.d(TAG, "# Ad Clicked Again");
            } else {
                LogUtil.d(TAG, "# Ad Clicked");
                clickedFeeds.add(feed);

                try {
                    long duration = 0L;
                    // Duration stays 0 unless a positive show time was recorded. For example,
                    // shown at 10 000 ms and clicked at 11 500 ms gives 1500 ms, which is cast to
                    // int for the tracker.
                    long showTime = getStatus().getTimestamp(feed.getOriginData());
                    if (showTime > 0L) {
                        duration = System.currentTimeMillis() - showTime;
                        LogUtil.d(TAG, "click duration: " + duration + "ms");
                    }

                    AdContentInfo clickInfo = feed.getFeedData();
                    clickInfo.setNetworkAd(feed.getOriginData());
                    TorneRelAdsTracker.getInstance().trackAdClicked(
                            InnerTrackItem.create()
                                    .setLineItem(mLineItem)
                                    .setSecondaryLineItem(getSecondaryLineItem())
                                    .setLineItemRequestId(getLineItemRequestId())
                                    .setSceneId(feed.getSceneId())
                                    .setAdContentInfo(clickInfo)
                                    .setFeedIndex(feed.getFeedIndex())
                                    .setDuration((int) duration));
                } catch (Exception | Error e) {
                    e.printStackTrace();
                }
            }
        }

        // Runs for repeat clicks too; only tracking is de-duplicated.
        if (feedAdCallback != null) {
            feedAdCallback.onAdClicked(mLineItem.marketplaceAdUnitId, feed);
        }

    }

    @Override
    public void notifyAdClosed() {
        handleAdClosed(null);
    }

    /**
     * Closed events are de-duplicated only for logging; the callback fires every time, repeats
     * included.
     */
    public final void handleAdClosed(Feed feed) {
        if (feed == null) {
            LogUtil.d(TAG, "# Ad Closed");
        } else {
            if (closedFeeds == null) {
                closedFeeds = new ArrayList();
            }

            if (closedFeeds.contains(feed)) {
                LogUtil.d(TAG, "# Ad Closed Again");
            } else {
                LogUtil.d(TAG, "# Ad Closed");
                closedFeeds.add(feed);
            }
        }

        if (feedAdCallback != null) {
            feedAdCallback.onAdClosed(mLineItem.marketplaceAdUnitId, feed);
        }

    }

    @Override
    public void notifyAdLoaded() {
        super.notifyAdLoaded();
        // The loaded count is stored on the line item before notifyAdLoadedImpl and the callback
        // run, so both see it. Reading it can reload the list if needRefresh is still set.
        mLineItem.loadedCount = getLoadedFeedListCount();
        notifyAdLoadedImpl();
        if (feedAdCallback != null) {
            feedAdCallback.onAdLoaded(mLineItem.marketplaceAdUnitId);
        }

    }

    @Override
    public void notifyAdLoadFailed(AdError error) {
        // Base handling runs first, then the failure is forwarded to the feed callback if one is
        // set.
        super.notifyAdLoadFailed(error);
        if (feedAdCallback != null) {
            feedAdCallback.onAdFailedToLoad(mLineItem.marketplaceAdUnitId, error);
        }

    }
}
