/*
 * Lets an app give a native ad unit its layout: one fixed NativeAdLayout, a policy that picks one
 * per line item, or a MultiStyleNativeAdLayout keyed by FeedType. Whatever was set is passed to
 * the NativeAdBase adapter that the AdView base hands to configureAdapter. Events go to the
 * AdListener held by ListenerAdView.
 */
package com.tornerel.ads.core.api.ad.nativead;

import android.content.Context;

import com.tornerel.ads.core.api.ad.nativead.layout.INativeAdLayoutPolicy;
import com.tornerel.ads.core.api.ad.nativead.layout.MultiStyleNativeAdLayout;
import com.tornerel.ads.core.api.ad.nativead.layout.NativeAdLayout;
import com.tornerel.ads.core.internal.adapter.NativeAdBase;
import com.tornerel.ads.core.internal.adapter.BaseAdapter;
import com.tornerel.ads.core.api.ad.ListenerAdView;

/** A native ad of one ad unit, laid out with the app's native ad layout. */
public class NativeAd extends ListenerAdView {
    private NativeAdLayout mNativeAdLayout;
    private INativeAdLayoutPolicy mNativeAdLayoutPolicy;
    private MultiStyleNativeAdLayout mMultiStyleNativeAdLayout;
    private ExpressAdSize mExpressAdSize;

    public void setNativeAdLayout(NativeAdLayout nativeAdLayout) {
        this.mNativeAdLayout = nativeAdLayout;
    }

    public void setNativeAdLayout(INativeAdLayoutPolicy policy) {
        this.mNativeAdLayoutPolicy = policy;
    }

    public void setNativeAdLayout(MultiStyleNativeAdLayout layout) {
        this.mMultiStyleNativeAdLayout = layout;
    }

    public void setExpressAdSize(ExpressAdSize expressAdSize) {
        this.mExpressAdSize = expressAdSize;
    }


    public NativeAd(Context context) {
        super(context);
    }

    /**
     * Non-null layouts go over in a fixed order: layout, then policy, then multi-style. Any
     * adapter that is not a NativeAdBase receives none of them, and a field left null is skipped
     * rather than sent as null.
     */
    @Override
    protected void configureAdapter(BaseAdapter adapter) {
        if (adapter instanceof NativeAdBase) {
            NativeAdBase layoutAd = (NativeAdBase) adapter;
            if (mNativeAdLayout != null) {
                layoutAd.setNativeAdLayout(mNativeAdLayout);
            }
            if (mNativeAdLayoutPolicy != null) {
                layoutAd.setNativeAdLayout(mNativeAdLayoutPolicy);
            }
            if (mMultiStyleNativeAdLayout != null) {
                layoutAd.setNativeAdLayout(mMultiStyleNativeAdLayout);
            }
        }
    }
}
