package com.tornerel.ads.core.api.ad.nativead.layout;

import com.tornerel.ads.core.api.model.ILineItem;

/** Chooses the native ad layout for a line item. */
public interface INativeAdLayoutPolicy {
    NativeAdLayout getNativeAdLayout(ILineItem lineItem);
}
