package com.applovin.mediation.nativeAds;

import android.content.Context;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxAds;

/**
 * Stand-in for the AppLovin MAX SDK (an ad service, not rebuilt here: the real SDK needs its ad
 * servers and never fills offline); own code written from the app's callers and the SDK's public
 * API, with only the members they use. Nothing here fetches, pays or grants anything;
 * the native ad loader: a load ends, on the main thread, in "no fill", or, when a test asks for
 * blank ads, in a blank native ad rendered into the view the load was given (if any) and handed to
 * the listener with it; render draws a loaded ad into another view the same way. The revenue
 * listener is kept and never called; a destroyed loader loads nothing more.
 */
public class MaxNativeAdLoader {
    private final String adUnitId;
    private MaxNativeAdListener listener;
    private MaxAdRevenueListener revenueListener;
    private String placement;
    private boolean destroyed;

    public MaxNativeAdLoader(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        this.listener = listener;
    }

    public void setRevenueListener(MaxAdRevenueListener listener) {
        this.revenueListener = listener;
    }

    public void setPlacement(String placement) {
        this.placement = placement;
    }

    /** Extra settings for the mediated networks; the stand-in keeps nothing. */
    public void setLocalExtraParameter(String key, Object value) {
    }

    public void loadAd() {
        loadAd(null);
    }

    public void loadAd(final MaxNativeAdView view) {
        if (destroyed) {
            return;
        }
        final boolean fill = MaxAds.blankAds;
        MaxAds.post(() -> {
            if (destroyed || listener == null) {
                return;
            }
            if (fill) {
                MaxAd ad = MaxAds.blankAd(adUnitId, MaxAdFormat.NATIVE, placement);
                if (view != null) {
                    view.renderBlank();
                }
                listener.onNativeAdLoaded(view, ad);
            } else {
                listener.onNativeAdLoadFailed(adUnitId, MaxAds.noFill());
            }
        });
    }

    /** Renders a loaded ad into a view: a blank ad as the title "Ad" and no other text or image. */
    public boolean render(MaxNativeAdView view, MaxAd ad) {
        if (view == null || ad == null) {
            return false;
        }
        view.renderBlank();
        return true;
    }

    /** Frees one loaded ad; a blank ad holds nothing. */
    public void destroy(MaxAd ad) {
    }

    public void destroy() {
        destroyed = true;
        listener = null;
        revenueListener = null;
    }
}
