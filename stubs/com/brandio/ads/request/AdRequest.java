/*
 * The Display.io SDK's public API (com.brandio.ads) that the reader calls, which no registry serves,
 * as a thin front over the tree's own copy of that SDK (ads2.SdkController, ads2.AdRequest2, the
 * ad formats in ads/formats): placements come from the controller (initialized from MainActivity),
 * requests go to the SDK's ad server, and the loaded ad units are shown in the reader's feed.
 */
package com.brandio.ads.request;

import com.brandio.ads.AdProvider;
import com.brandio.ads.exceptions.DIOError;
import com.brandio.ads.listeners.AdRequestListener;

import java.util.UUID;

import ads2.AdRequest2;
import queue.Editor;

public class AdRequest {
    private final String placementId;
    private final String id = UUID.randomUUID().toString();
    private AdRequestListener listener;
    private AdProvider adProvider;
    /** The SDK's request, once made. */
    public AdRequest2 sdkRequest;

    public AdRequest(String placementId) {
        this.placementId = placementId;
    }

    public String getId() {
        return id;
    }

    public void setAdRequestListener(AdRequestListener listener) {
        this.listener = listener;
    }

    /**
     * Asks the SDK's ad server for the placement's ads (AdRequest2); the listener hears the ads
     * received (as an AdProvider that loads them) or no ads, on the main thread.
     */
    public void requestAd() {
        AdRequest2 request = new AdRequest2();
        request.placement = placementId;
        request.requestId = id;
        request.listener = new AdRequest2.RequestListener() {
            @Override
            public void onAdReceived(Editor editor) {
                adProvider = new AdProvider(editor);
                if (listener != null) {
                    listener.onAdReceived(adProvider);
                }
            }

            @Override
            public void onNoAds(String message) {
                if (listener != null) {
                    listener.onNoAds(new DIOError(message));
                }
            }
        };
        sdkRequest = request;
        request.request();
    }

    public AdProvider getAdProvider() {
        return adProvider;
    }
}
