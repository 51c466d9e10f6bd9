/*
 * Base class for native network adapters. It picks a NativeAdLayout, inflates it and asks the
 * subclass for the ad view through getAdView. It starts impression tracking on the first non-null
 * view of each load. The no-layout innerGetAdView path resolves a configured layout, copies it and
 * caches the resulting view. The overloads that take a layout inflate the given object directly
 * and do not cache. notifyAdLoaded discards the cached view and resets the once-only flags, and
 * shown and click events mark the ad consumed.
 */
package com.tornerel.ads.core.internal.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.tornerel.ads.core.api.ad.feedlist.FeedType;
import com.tornerel.ads.core.api.ad.nativead.layout.INativeAdLayoutPolicy;
import com.tornerel.ads.core.api.ad.nativead.layout.InteractiveArea;
import com.tornerel.ads.core.api.ad.nativead.layout.MultiStyleNativeAdLayout;
import com.tornerel.ads.core.api.ad.nativead.layout.NativeAdLayout;
import com.tornerel.ads.core.api.listener.AdError;
import com.tornerel.ads.core.api.model.ILineItem;
import com.tornerel.ads.core.api.tracker.InnerTrackItem;
import com.tornerel.ads.core.api.tracker.TorneRelAdsTracker;
import com.tornerel.ads.core.api.tracker.contentinfo.NativeData;
import com.tornerel.ads.core.api.utils.LogUtil;
import com.tornerel.ads.core.internal.impression.ImpressionTracker;

public abstract class NativeAdBase extends BaseAdapter {
    /**
     * Holds the view cached by innerGetAdView(Context); notifyAdLoaded clears it.
     */
    private View mAdView;
    /**
     * Ensures the impression tracker is started only once per load, however many views
     * createAdView builds.
     */
    private boolean mHasTrackCallShow;
    private boolean mHasTrackShown;
    private boolean mHasTrackClick;
    private boolean mHasTrackClose;
    private INativeAdLayoutPolicy mNativeAdLayoutPolicy;
    private MultiStyleNativeAdLayout mMultiStyleNativeAdLayout;
    private NativeAdLayout mNativeAdLayout;

    public NativeAdBase(Context context, ILineItem lineItem) {
        super(context, lineItem);
    }

    /**
     * 按照指定的 {@link NativeAdLayout} 布局来获取对应的 View。
     *
     * @return {@code null} or ad's View.
     */
    public abstract View getAdView(NativeAdLayout adLayout);

    public NativeData getNativeData() {
        return new NativeData();
    }

    public abstract FeedType getFeedType();

    /**
     * Uses the adapter's own context, unlike the overload that takes an activity context.
     */
    public View innerGetAdView() {
        return innerGetAdView(mContext);
    }

    public NativeData innerGetNativeData() {
        // If the subclass throws, an empty NativeData is returned instead, so click tracking is
        // not broken by content extraction.
        try {
            return getNativeData();
        } catch (Exception | Error e) {
            e.printStackTrace();
            return new NativeData();
        }
    }

    /**
     * 按照指定的 {@link NativeAdLayout} 布局来生成 View，该接口不缓存 View。
     *
     * @return {@code null} or ad's View.
     */
    public View innerGetAdView(@NonNull NativeAdLayout nativeAdLayout) {
        // The caller's layout object is inflated and may get its interactive area set in place; it
        // is neither copied nor cached.
        return innerGetAdView(mContext, nativeAdLayout);
    }

    /**
     * See {@link #innerGetAdView(NativeAdLayout)}
     */
    public View innerGetAdView(Context activityContext, @NonNull NativeAdLayout nativeAdLayout) {
        return createAdView(activityContext, nativeAdLayout);
    }

    /**
     * See {@link #innerGetAdView()}
     * <p>
     * 依次使用 {@link #setNativeAdLayout(MultiStyleNativeAdLayout)}、{@link #setNativeAdLayout(NativeAdLayout)}、
     * {@link #setNativeAdLayout(INativeAdLayoutPolicy)} 所设置的布局来生成 View，如果都没有设置过，则返回 {@code null}。
     * <p>
     * 第一次调用的时候生成 View 并且缓存，之后直接返回之前缓存的 View。
     */
    public View innerGetAdView(Context activityContext) {
        // Once a view is cached, later calls return it even when a different context is passed.
        if (mAdView != null) {
            LogUtil.d(TAG, "Has Call getAdView(), Return Last Getted View");
            return mAdView;
        }
        FeedType feedType = getFeedType();
        LogUtil.d(TAG, "FeedType: " + feedType.name());
        NativeAdLayout layout = null;
        // If the multi-style layout has no entry for this feed type, the code falls through to the
        // single layout and then to the policy.
        if (mMultiStyleNativeAdLayout != null) {
            layout = mMultiStyleNativeAdLayout.getLayout(feedType, mLineItem);
        }
        if (layout == null) {
            layout = mNativeAdLayout;
        }
        if (layout == null && mNativeAdLayoutPolicy != null) {
            layout = mNativeAdLayoutPolicy.getNativeAdLayout(mLineItem);
        }
        if (layout == null) {
            LogUtil.d(TAG, "getAdView() Return Null, Please setNativeAdLayout() Or use getAdView(NativeAdLayout)");
            return null;
        }
        // Inflating a copy leaves the configured layout untouched, so the same layout can serve
        // other ads.
        layout = layout.copy();
        // A null view is stored as null, so the next call tries to build it again.
        return mAdView = createAdView(activityContext, layout);
    }

    /**
     * 调用 {@link #innerGetAdView()} 时，使用该接口设置的 {@link NativeAdLayout} 来进行解析和生成 View。
     */
    public void setNativeAdLayout(NativeAdLayout nativeAdLayout) {
        mNativeAdLayout = nativeAdLayout;
    }

    /**
     * See {@link #setNativeAdLayout(NativeAdLayout)}
     */
    public void setNativeAdLayout(MultiStyleNativeAdLayout multiStyleNativeAdLayout) {
        mMultiStyleNativeAdLayout = multiStyleNativeAdLayout;
    }

    /**
     * See {@link #setNativeAdLayout(NativeAdLayout)}
     */
    public void setNativeAdLayout(INativeAdLayoutPolicy nativeAdLayoutPolicy) {
        mNativeAdLayoutPolicy = nativeAdLayoutPolicy;
    }

    public final View createAdView(Context context, NativeAdLayout nativeAdLayout) {
        // A null context falls back to mContext.
        nativeAdLayout.inflate(context != null ? context : mContext);
        // A layout without an interactive area gets InteractiveArea.All().
        if (nativeAdLayout.getInteractiveArea() == null) {
            nativeAdLayout.setInteractiveArea(InteractiveArea.All());
        }
        View view = null;
        try {
            view = getAdView(nativeAdLayout);
        } catch (Exception | Error e) {
            e.printStackTrace();
        }
        // A missing view, whether from a null return or a caught throw, marks the ad consumed and
        // records INTERNAL_ERROR on its status.
        if (view == null) {
            LogUtil.d(TAG, "getAdView() Return Null, May Encounter Some Exception Or Error");
            setConsumed();
            getStatus().setError(AdError.INTERNAL_ERROR().appendError("Network getAdView() Return Null"));
        }
        // Impression tracking starts only for the first non-null view since the last load, and
        // ImpressionRecorder receives the tracker's result.
        if (!mHasTrackCallShow && view != null) {
            mHasTrackCallShow = true;
            ImpressionTracker impressionTracker = new ImpressionTracker(mContext);
            impressionTracker.setIsInnerAdapter(true);
            impressionTracker.track(view, new ImpressionRecorder(this, impressionTracker, 1));
        }
        return view;
    }

    /*
      =======================================================================
                              Callback Interface
      =======================================================================
     */

    @Override
    public synchronized void notifyAdShown() {
        super.notifyAdShown();
        // Because the method is synchronized, two concurrent show reports cannot both pass this
        // check.
        if (!mHasTrackShown) {
            mHasTrackShown = true;
            LogUtil.d(TAG, "# Ad Shown");
            setShow();
            // A native ad counts as consumed as soon as it is shown. The interstitial base, by
            // contrast, consumes only on close.
            setConsumed();
            if (mInnerAdListener != null) {
                mInnerAdListener.onAdShown(mLineItem.marketplaceAdUnitId);
            }
        } else {
            LogUtil.d(TAG, "# Ad Shown Again");
        }
    }

    @Override
    public void notifyAdClicked() {
        if (!mHasTrackClick) {
            mHasTrackClick = true;
            LogUtil.d(TAG, "# Ad Clicked");
            // A click also marks the ad consumed, even if no show was reported.
            setConsumed();
            TorneRelAdsTracker.getInstance().trackAdClicked(InnerTrackItem.create()
                    .setLineItem(mLineItem)
                    .setSecondaryLineItem(getSecondaryLineItem())
                    .setLineItemRequestId(getLineItemRequestId())
                    .setSceneId(mSceneId)
                    .setAdContentInfo(innerGetNativeData()));
        } else {
            LogUtil.d(TAG, "# Ad Clicked Again");
        }
        if (mInnerAdListener != null) {
            mInnerAdListener.onAdClicked(mLineItem.marketplaceAdUnitId);
        }
    }

    @Override
    public void notifyAdClosed() {
        // The flag affects only the log text; the inner listener is told of every close.
        if (!mHasTrackClose) {
            mHasTrackClose = true;
            LogUtil.d(TAG, "# Ad Closed");
        } else {
            LogUtil.d(TAG, "# Ad Closed Again");
        }
        if (mInnerAdListener != null) {
            mInnerAdListener.onAdClosed(mLineItem.marketplaceAdUnitId);
        }
    }

    @Override
    public void notifyAdLoaded() {
        super.notifyAdLoaded();
        // A reload clears the impression, shown, click and close flags and drops the cached view,
        // so the next innerGetAdView builds and tracks a fresh view.
        mHasTrackCallShow = false;
        mHasTrackShown = false;
        mHasTrackClick = false;
        mHasTrackClose = false;
        mAdView = null;
        notifyAdLoadedImpl();
        if (mInnerAdListener != null) {
            mInnerAdListener.onAdLoaded(mLineItem.marketplaceAdUnitId);
        }
    }

    @Override
    public void notifyAdLoadFailed(AdError error) {
        super.notifyAdLoadFailed(error);
        if (mInnerAdListener != null) {
            mInnerAdListener.onAdFailedToLoad(mLineItem.marketplaceAdUnitId, error);
        }
    }
}
