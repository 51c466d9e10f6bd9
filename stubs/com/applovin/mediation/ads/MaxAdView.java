package com.applovin.mediation.ads;

import android.content.Context;
import android.widget.RelativeLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxAdReviewListener;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxAds;

/**
 * Stand-in for the AppLovin MAX SDK (an ad service, not rebuilt here: the real SDK needs its ad
 * servers and never fills offline); own code written from the app's callers and the SDK's public
 * API, with only the members they use. Nothing here fetches, pays or grants anything;
 * a banner view: an empty view whose load ends in "no fill", or, when a test asks for blank ads,
 * in a blank banner that draws nothing. It never refreshes on its own; the revenue and review
 * listeners are kept and never called.
 */
public class MaxAdView extends RelativeLayout {
    private final String adUnitId;
    private MaxAdViewAdListener listener;
    private MaxAdRevenueListener revenueListener;
    private MaxAdReviewListener adReviewListener;
    private boolean destroyed;

    public MaxAdView(String adUnitId, Context context) {
        super(context);
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    public void setRevenueListener(MaxAdRevenueListener listener) {
        this.revenueListener = listener;
    }

    public void setAdReviewListener(MaxAdReviewListener listener) {
        this.adReviewListener = listener;
    }

    /** Extra settings for the SDK's ad server; the stand-in keeps nothing. */
    public void setExtraParameter(String key, String value) {
    }

    /** The stand-in never refreshes on its own, so there is nothing to stop. */
    public void stopAutoRefresh() {
    }

    public void loadAd() {
        if (destroyed) {
            return;
        }
        final boolean fill = MaxAds.blankAds;
        MaxAds.post(() -> {
            if (destroyed || listener == null) {
                return;
            }
            if (fill) {
                MaxAd ad = MaxAds.blankAd(adUnitId, MaxAdFormat.BANNER, null);
                listener.onAdLoaded(ad);
            } else {
                listener.onAdLoadFailed(adUnitId, MaxAds.noFill());
            }
        });
    }

    public void destroy() {
        destroyed = true;
        removeAllViews();
    }
}
