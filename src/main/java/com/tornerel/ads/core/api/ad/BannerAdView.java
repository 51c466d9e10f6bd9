package com.tornerel.ads.core.api.ad;

import android.content.Context;

import com.tornerel.ads.core.api.listener.AdError;
import com.tornerel.ads.core.api.listener.AdListener;
import com.tornerel.ads.core.api.model.BannerAdSize;
import ads.AdView;

/** A banner ad of one ad unit, in the given size. */
public class BannerAdView extends AdView {
    private AdListener mAdListener;
    private BannerAdSize mAdSize;
    private boolean mInAdapter;

    public void setAdSize(BannerAdSize adSize) {
        this.mAdSize = adSize;
    }

    /** Loaded by the app's ad loader (pooled), not shown straight away. */
    public void setInAdapter(boolean inAdapter) {
        this.mInAdapter = inAdapter;
    }

    public BannerAdView(Context context) {
        super(context);
    }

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
