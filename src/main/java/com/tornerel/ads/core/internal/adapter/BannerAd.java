/*
 * Base class for banner adapters, built on BaseAdapter, that adds sizing, refresh pacing and
 * once-per-load event tracking. A banner may load or bid again only after its refresh interval has
 * passed since it was last shown or, if never shown, since it last loaded. On each failure the
 * interval grows by 1.5x up to a 150 s cap, and a successful load resets it to the line item's
 * value. Click, close, show and call-show are each tracked once per loaded ad: notifyAdLoaded
 * clears the flags, and the notify methods set them. Listener callbacks carry the line item's
 * marketplace ad unit id.
 */
package com.tornerel.ads.core.internal.adapter;

import android.content.Context;
import android.view.View;

import com.tornerel.ads.core.api.listener.AdError;
import com.tornerel.ads.core.api.model.ILineItem;
import com.tornerel.ads.core.api.model.Network;
import com.tornerel.ads.core.api.tracker.InnerTrackItem;
import com.tornerel.ads.core.api.tracker.TorneRelAdsTracker;
import com.tornerel.ads.core.api.tracker.contentinfo.BannerData;
import com.tornerel.ads.core.api.utils.LogUtil;
import com.tornerel.ads.core.api.utils.ScreenUtil;
import com.tornerel.ads.core.internal.impression.ImpressionTracker;

public abstract class BannerAd extends BaseAdapter {
    /**
     * Once-per-load flags for click, close and show tracking; all are cleared in notifyAdLoaded.
     */
    private boolean mHasTrackClick;
    private boolean mHasTrackClose;
    private boolean mHasTrackShown;
    private final int MAX_REFRESH_INTERVAL = 150 * 1000; // ms
    private final double BACKOFF_FACTOR = 1.5;
    /**
     * Screen width in pixels, read once at construction; it is returned as the width of full-width
     * sizes.
     */
    private int SIZE_MATCH_PARENT;
    /**
     * Current wait between refreshes in ms; it is 0 until the first failure or load sets it.
     */
    private int mRefreshInterval;
    /**
     * Set once the impression tracker is attached to this load's view, so innerGetAdView attaches
     * at most one per load.
     */
    private boolean mHasTrackCallShow;

    public BannerAd(Context context, ILineItem lineItem) {
        super(context, lineItem);
        SIZE_MATCH_PARENT = mContext.getResources().getDisplayMetrics().widthPixels;
    }

    @Override
    public boolean canHeaderBidding() {
        // Bidding also requires the refresh interval to have elapsed, so a banner is not re-bid
        // before it may refresh.
        return super.canHeaderBidding() && hasPassRefreshInterval();
    }

    @Override
    public boolean canLoad() {
        return  hasPassRefreshInterval() && super.canLoad();
    }

    public BannerData getBannerData() {
        return new BannerData();
    }

    public abstract View getAdView();

    /**
     * Returns the height in pixels for the line item's size, converted from dp. Unknown sizes and
     * BANNER_320_50 fall through to 50 dp. FACEBOOK uses 90 dp instead of 100 for BANNER_320_100.
     */
    public int getHeight() {

        switch (mLineItem.bannerAdSize) {
            case BANNER_320_50:
            default:
                break;
            case BANNER_300_250:
                return ScreenUtil.dp2px(mContext, 250);
            case BANNER_320_100:
                if (mLineItem.network != Network.FACEBOOK) {
                    return ScreenUtil.dp2px(mContext, 100);
                }
                return ScreenUtil.dp2px(mContext, 90);
            case BANNER_728_90:
                return ScreenUtil.dp2px(mContext, 90);
            case BANNER_468_60:
                return ScreenUtil.dp2px(mContext, 60);
            case SMART_BANNER:
                return getSmartBannerHeight(mContext);
        }
        return ScreenUtil.dp2px(mContext, 50);

    }

    public int getRefreshInterval() {
        return mRefreshInterval;
    }

    public int getSmartBannerHeight(Context context) {
        return ScreenUtil.dp2px(context, 50);
    }

    /**
     * Returns the width in pixels. FACEBOOK is given the full screen width for 300x250 and the
     * 320-wide sizes, and every size not listed here, such as SMART_BANNER, gets the screen width
     * too.
     */
    public int getWidth() {

        switch (mLineItem.bannerAdSize) {
            case BANNER_300_250:
                if (mLineItem.network != Network.FACEBOOK) {
                    return ScreenUtil.dp2px(mContext, 300);
                }
                return SIZE_MATCH_PARENT;
            case BANNER_320_50:
            case BANNER_320_100:
                if (mLineItem.network != Network.FACEBOOK) {
                    return ScreenUtil.dp2px(mContext, 320);
                }
                return SIZE_MATCH_PARENT;
            case BANNER_728_90:
                return ScreenUtil.dp2px(mContext, 728);
            case BANNER_468_60:
                return ScreenUtil.dp2px(mContext, 468);
            default:
                return SIZE_MATCH_PARENT;
        }
    }

    /**
     * A line-item interval of 0 disables pacing. Otherwise time is measured from shownTime, or
     * from lastLoadTime if never shown, against mRefreshInterval. For example, an interval of
     * 30000 ms with the ad shown 20000 ms ago gives 20000 <= 30000, so the result is false.
     */
    public boolean hasPassRefreshInterval() {
        boolean z = true;
        if (mLineItem.bannerRefreshInterval == 0) {
            LogUtil.d(TAG, "Don't Has Refresh Interval");
            return true;
        }
        long j = getStatus().shownTime > 0 ? getStatus().shownTime : getStatus().lastLoadTime;
        if (System.currentTimeMillis() - j <= ((long) mRefreshInterval)) {
            z = false;
        }
        LogUtil.d(TAG, "hasPassBannerRefreshInterval: " + z);
        return z;
    }
    /**
     * Exceptions and Errors from getAdView yield null. A non-null view gets one impression tracker
     * per load, with type 0 selecting the banner branch of ImpressionRecorder.
     */
    public View innerGetAdView() {
        View view = null;
        try {
            view = getAdView();
        } catch (Exception e) {
            e.printStackTrace();
        } catch (Error e) {
            e.printStackTrace();
        }
        if (!mHasTrackCallShow && view != null) {
            mHasTrackCallShow = true;
            ImpressionTracker impressionTracker = new ImpressionTracker(mContext);
            impressionTracker.setIsInnerAdapter(true);
            impressionTracker.track(view, new ImpressionRecorder(this, impressionTracker, 0));
        }
        return view;
    }

    private BannerData mBannerData;
    /**
     * Built once and cached: a null or throwing getBannerData is replaced by an empty BannerData.
     * notifyAdLoaded does not clear the cache, so later loads reuse it.
     */
    public BannerData innerGetBannerData() {
        if (mBannerData == null) {
            BannerData data;
            try {
                data = getBannerData();
                if (data == null) {
                    data = new BannerData();
                }
            } catch (Exception e) {
                data = new BannerData();
            } catch (Error e) {
                data = new BannerData();
            }
            try {
                data.setNetworkAd(getNetworkAd());
            } catch (Exception e) {
                // the banner data is still usable without the network ad
            } catch (Error e) {
                // the banner data is still usable without the network ad
            }
            mBannerData = data;
        }
        return mBannerData;
    }

    @Override
    public void notifyAdClicked() {
        // Click duration is ms since shown, or 0 if never shown. Only the first click per load is
        // tracked, but the listener hears every click.
        int i = 0;
        if (this.mHasTrackClick) {
            LogUtil.d(TAG, "# Ad Clicked Again");
        } else {
            this.mHasTrackClick = true;
            LogUtil.d(TAG, "# Ad Clicked");
            setConsumed();
            if (getStatus().shownTime > 0) {
                i = (int) (System.currentTimeMillis() - getStatus().shownTime);
                LogUtil.d(TAG, "click duration: " + i + "ms");
            }
            TorneRelAdsTracker.getInstance().trackAdClicked(InnerTrackItem.create().setLineItem(this.mLineItem).setSecondaryLineItem(getSecondaryLineItem()).setLineItemRequestId(getLineItemRequestId()).setSceneId(this.mSceneId).setAdContentInfo(innerGetBannerData()).setDuration(i));
        }
        if (this.mInnerAdListener != null) {
            this.mInnerAdListener.onAdClicked(this.mLineItem.marketplaceAdUnitId);
        }
    }

    /**
     * Only the first close is marked as tracked; the listener is told on every close.
     */
    @Override
    public void notifyAdClosed() {
        if (this.mHasTrackClose) {
            LogUtil.d(TAG, "# Ad Closed Again");
        } else {
            this.mHasTrackClose = true;
            LogUtil.d(TAG, "# Ad Closed");
        }
        if (this.mInnerAdListener != null) {
            this.mInnerAdListener.onAdClosed(this.mLineItem.marketplaceAdUnitId);
        }
    }

    @Override
    public void notifyAdLoadFailed(AdError adError) {
        // A failure while not loading and not timed out comes from an auto refresh, so a new
        // request id is generated and the request is tracked before the failure.
        if (getStatus().isLoading()) {
            LogUtil.e(TAG, "# Ad Failed");
        } else if (!getStatus().loadTimedOut) {
            LogUtil.e(TAG, "# Ad Auto Request Failed");
            generateLineItemRequestId();
            TorneRelAdsTracker.getInstance().trackAdRequest(InnerTrackItem.create().setLineItem(this.mLineItem).setLineItemRequestId(getLineItemRequestId()).setAdUnitRequestId(getAdUnitRequestId()));
        }
        super.notifyAdLoadFailed(adError);
        // Backoff: the first failure uses the line-item interval, and later ones multiply by 1.5
        // up to 150000. For example, 30000 becomes 45000, then 67500, then 101250, then 150000.
        if (this.mRefreshInterval == 0) {
            this.mRefreshInterval = mLineItem.bannerRefreshInterval;
        } else {
            this.mRefreshInterval = Math.min(MAX_REFRESH_INTERVAL, (int) (((double) this.mRefreshInterval) * 1.5d));
        }
        LogUtil.d(TAG, "update refresh interval: " + this.mRefreshInterval + "ms");
        if (this.mInnerAdListener != null) {
            this.mInnerAdListener.onAdFailedToLoad(this.mLineItem.marketplaceAdUnitId, adError);
        }
    }

    /**
     * Clears the per-load tracking flags so the new creative is tracked afresh. The readiness
     * update depends on why the load ran: a normal load, a late load after the max time, or an
     * auto refresh.
     */
    @Override
    public void notifyAdLoaded() {
        super.notifyAdLoaded();
        this.mHasTrackCallShow = false;
        this.mHasTrackShown = false;
        this.mHasTrackClick = false;
        this.mHasTrackClose = false;
        if (getStatus().isLoading()) {
            LogUtil.d(TAG, "# Ad Loaded");
            LoadStatus status = getStatus();
            status.readyTime = System.currentTimeMillis();
            status.setState(2);
            logLoadSpentTime();
        } else if (getStatus().loadTimedOut) {
            LogUtil.d(TAG, "# Ad Loaded After MaxLoadTime");
            getStatus().loadTimedOut = false;
            LoadStatus status = getStatus();
            status.readyTime = System.currentTimeMillis();
            status.setState(2);
            logLoadSpentTime();
        } else {
            LogUtil.d(TAG, "# Ad Auto Request Loaded");
            LoadStatus status = getStatus();
            // keep the previous load duration when moving the ready time forward
            long loadDuration = status.readyTime - status.lastLoadTime;
            long currentTimeMillis = System.currentTimeMillis();
            status.readyTime = currentTimeMillis;
            if (loadDuration > 0) {
                status.lastLoadTime = currentTimeMillis - loadDuration;
            } else {
                status.lastLoadTime = currentTimeMillis;
            }
            status.setState(2);
            generateLineItemRequestId();
            TorneRelAdsTracker.getInstance().trackAdRequest(InnerTrackItem.create().setLineItem(this.mLineItem).setLineItemRequestId(getLineItemRequestId()).setAdUnitRequestId(getAdUnitRequestId()));
            getStatus().lastRequestTime = 0;
            // After an auto refresh, the view is fetched so impression tracking attaches to the
            // refreshed banner.
            innerGetAdView();
        }
        // Any success resets the backoff to the line item's base interval.
        this.mRefreshInterval = this.mLineItem.bannerRefreshInterval;
        LogUtil.d(TAG, "reset refresh interval: " + this.mRefreshInterval + "ms");
        if (this.mInnerAdListener != null) {
            this.mInnerAdListener.onAdLoaded(this.mLineItem.marketplaceAdUnitId);
        }
    }

    @Override
    public synchronized void notifyAdShown() {
        super.notifyAdShown();
        if (this.mHasTrackShown) {
            LogUtil.d(TAG, "# Ad Shown Again");
        } else {
            this.mHasTrackShown = true;
            LogUtil.d(TAG, "# Ad Shown");
            setShow();
            setConsumed();
            if (this.mInnerAdListener != null) {
                this.mInnerAdListener.onAdShown(this.mLineItem.marketplaceAdUnitId);
            }
        }
    }

    @Deprecated
    public void pause() {
        LogUtil.d(TAG, "pause Unity");
    }

    @Deprecated
    public void resume() {
        LogUtil.d(TAG, "resume Unity");
    }

    /**
     * Overrides the current interval directly; the next failure or load recomputes it.
     */
    public void setRefreshInterval(int i) {
        mRefreshInterval = i;
    }
}
