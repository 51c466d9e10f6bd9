package com.tornerel.ads.core.internal.creative.web;

import com.tornerel.ads.core.api.utils.LogUtil;

/**
 * Hears how a link tapped in an ad creative was handled. A handled link is the user's click on
 * the ad, so the client's ad click listener is told.
 */
public final class CreativeUrlHandlerListener implements UrlHandlerListener {
    public final CreativeWebViewClient client;

    public CreativeUrlHandlerListener(CreativeWebViewClient client) {
        this.client = client;
    }

    @Override
    public void urlHandlingSucceeded(String url, UrlAction urlAction) {
        LogUtil.d("Creative", "urlHandlingSucceeded: " + urlAction + ", " + url);
        if (client.adClickListener != null) {
            client.adClickListener.onClick(null);
        }
    }

    @Override
    public void urlHandlingFailed(String url, UrlAction failedUrlAction) {
        LogUtil.d("Creative", "urlHandlingFailed: " + failedUrlAction + ", " + url);
    }
}
