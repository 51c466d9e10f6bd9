/*
 * Passes banner ad events for the reader screen to ReaderActivity's retry and reset hooks. Both
 * failure callbacks call ReaderActivity.retryBannerLoad with a text naming which failure fired. A
 * successful load or display calls resetBannerLoad. Click, expand, collapse and hide events are
 * only logged under "banner_tag".
 */
package com.teltavik.romance.free.activity.reader;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;

import app.util.AppUtils;

public final class BannerAdListener implements MaxAdViewAdListener {
    /**
     * The activity that the static retry and reset helpers act on.
     */
    public final ReaderActivity activity;

    public BannerAdListener(ReaderActivity readerActivity) {
        this.activity = readerActivity;
    }

    @Override
    public final void onAdClicked(MaxAd maxAd) {
        AppUtils.logInfo("banner_tag", "onAdClicked");
    }

    @Override
    public final void onAdCollapsed(MaxAd maxAd) {
        AppUtils.logInfo("banner_tag", "onAdCollapsed");
    }

    @Override
    public final void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
        AppUtils.logInfo("banner_tag", "onAdDisplayFailed:" + maxError.toString());
        // Display failures take the same retry path as load failures; only the reason text
        // differs.
        ReaderActivity.retryBannerLoad(activity, "onAdDisplayFailed to load");
    }

    @Override
    public final void onAdDisplayed(MaxAd maxAd) {
        AppUtils.logInfo("banner_tag", "onAdDisplayed");
        ReaderActivity.resetBannerLoad(activity);
    }

    @Override
    public final void onAdExpanded(MaxAd maxAd) {
        AppUtils.logInfo("banner_tag", "onAdExpanded");
    }

    @Override
    public final void onAdHidden(MaxAd maxAd) {
        AppUtils.logInfo("banner_tag", "onAdHidden");
    }

    @Override
    public final void onAdLoadFailed(String adUnitId, MaxError maxError) {
        AppUtils.logInfo("banner_tag", "onAdLoadFailed:" + maxError.toString());
        ReaderActivity.retryBannerLoad(activity, "onAdLoadFailed to load");
    }

    @Override
    public final void onAdLoaded(MaxAd maxAd) {
        AppUtils.logInfo("banner_tag", "onAdExpanded");
        ReaderActivity.resetBannerLoad(activity);
    }
}
