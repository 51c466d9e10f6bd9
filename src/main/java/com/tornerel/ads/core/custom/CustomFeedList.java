package com.tornerel.ads.core.custom;

import android.content.Context;

import com.tornerel.ads.core.api.model.ILineItem;
import com.tornerel.ads.core.internal.adapter.AbstractFeedAd;

/**
 * Base of a feed list adapter for a custom network (one the app adds itself); the network's
 * callbacks reach it through FeedListAdListener.
 */
public abstract class CustomFeedList extends AbstractFeedAd {
    public CustomFeedList(Context context, ILineItem lineItem) {
        super(context, lineItem);
    }
}
