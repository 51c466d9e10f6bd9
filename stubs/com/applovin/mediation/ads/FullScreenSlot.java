package com.applovin.mediation.ads;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxAds;

/**
 * Stand-in for the AppLovin MAX SDK (an ad service, not rebuilt here: the real SDK needs its ad
 * servers and never fills offline); own code written from the app's callers and the SDK's public
 * API, with only the members they use. Nothing here fetches, pays or grants anything;
 * what MaxInterstitialAd and MaxAppOpenAd share: a load ends in "no fill", or, when a test asks for
 * blank ads, keeps a blank ad that is ready until shown; showing it reports it displayed and then
 * hidden. The revenue listener is kept and never called. Not a class of the real SDK.
 */
public abstract class FullScreenSlot {
    final String adUnitId;
    private final MaxAdFormat format;
    MaxAdListener listener;
    MaxAdRevenueListener revenueListener;
    private MaxAd ready;
    private boolean destroyed;

    FullScreenSlot(String adUnitId, MaxAdFormat format) {
        this.adUnitId = adUnitId;
        this.format = format;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void setRevenueListener(MaxAdRevenueListener listener) {
        this.revenueListener = listener;
    }

    public void loadAd() {
        if (destroyed || MaxAds.noAnswer) {
            return;
        }
        final boolean fill = MaxAds.blankAds;
        MaxAds.post(() -> {
            if (destroyed) {
                return;
            }
            if (fill) {
                ready = MaxAds.blankAd(adUnitId, format, null);
                if (listener != null) {
                    listener.onAdLoaded(ready);
                }
            } else if (listener != null) {
                listener.onAdLoadFailed(adUnitId, MaxAds.noFill());
            }
        });
    }

    public boolean isReady() {
        return !destroyed && ready != null;
    }

    /** Shows nothing: the ad is used up and reported displayed, then hidden (the user closed it). */
    public void showAd(String placement) {
        if (!isReady()) {
            return;
        }
        final MaxAd shown = MaxAds.blankAd(adUnitId, format, placement);
        ready = null;
        MaxAds.post(() -> {
            if (listener != null) {
                listener.onAdDisplayed(shown);
            }
        });
        MaxAds.post(() -> {
            if (listener != null) {
                listener.onAdHidden(shown);
            }
        });
    }

    public void destroy() {
        destroyed = true;
        ready = null;
    }
}
