package com.tornerel.ads.core.api.ad;

import android.content.Context;

import com.tornerel.ads.core.api.model.BannerAdSize;

/** A banner ad of one ad unit, in the given size. */
public class BannerAdView extends ListenerAdView {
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
}
