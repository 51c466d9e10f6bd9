/*
 * Relays the five event hooks the AdView base calls on its subclasses (loaded, failed, shown,
 * clicked, closed) to a single AdListener, under the matching listener method. Each hook first
 * checks the listener, so events that arrive before setAdListener, or after it is set to null, are
 * dropped.
 */
package com.tornerel.ads.core.api.ad;

import android.content.Context;

import com.tornerel.ads.core.api.listener.AdError;
import com.tornerel.ads.core.api.listener.AdListener;
import ads.AdView;

/** An ad view that tells one {@link AdListener} what happens to its ad (banner, native and mix ads). */
public abstract class ListenerAdView extends AdView {
    private AdListener mAdListener;

    protected ListenerAdView(Context context) {
        super(context);
    }

    /**
     * Replaces any earlier listener, so only the latest one hears later events.
     */
    public void setAdListener(AdListener adListener) {
        this.mAdListener = adListener;
    }

    @Override
    protected void onAdLoadedImpl() {
        if (mAdListener != null) {
            mAdListener.onAdLoaded();
        }
    }

    @Override
    protected void onAdFailed(AdError adError) {
        if (mAdListener != null) {
            mAdListener.onAdFailedToLoad(adError);
        }
    }

    @Override
    protected void onAdShownImpl() {
        if (mAdListener != null) {
            mAdListener.onAdShown();
        }
    }

    @Override
    protected void onAdClickedImpl() {
        if (mAdListener != null) {
            mAdListener.onAdClicked();
        }
    }

    @Override
    protected void onAdClosedImpl() {
        if (mAdListener != null) {
            mAdListener.onAdClosed();
        }
    }
}
