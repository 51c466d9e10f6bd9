package com.tornerel.ads.core.api.ad.nativead.layout;

import com.tornerel.ads.core.api.ad.feedlist.FeedType;
import com.tornerel.ads.core.api.model.ILineItem;

import java.util.HashMap;
import java.util.Map;

/** One native ad layout per FeedType; an ad of a type with no layout gets the default one. */
public class MultiStyleNativeAdLayout {
    private final Map<FeedType, NativeAdLayout> mLayouts = new HashMap<>();
    private NativeAdLayout mDefaultLayout;

    public void setLayout(FeedType type, NativeAdLayout layout) {
        mLayouts.put(type, layout);
    }

    public void setDefaultLayout(NativeAdLayout layout) {
        mDefaultLayout = layout;
    }

    public NativeAdLayout getLayout(FeedType type, ILineItem lineItem) {
        NativeAdLayout layout = mLayouts.get(type);
        return layout != null ? layout : mDefaultLayout;
    }
}
