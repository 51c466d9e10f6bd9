/*
 * The Display.io SDK's public API (com.brandio.ads) that the reader calls, which no registry serves,
 * as a thin front over the tree's own copy of that SDK (ads2.SdkController, ads2.AdRequest2, the
 * ad formats in ads/formats): placements come from the controller (initialized from MainActivity),
 * requests go to the SDK's ad server, and the loaded ad units are shown in the reader's feed.
 */
package com.brandio.ads;

import com.brandio.ads.ads.Ad;
import com.brandio.ads.exceptions.DIOError;
import com.brandio.ads.listeners.AdLoadListener;

import ads.formats.AdUnit;
import ads2.AdCallback;
import queue.Editor;

/** The ads a request received, loaded one after another (the SDK's queue) until one loads. */
public class AdProvider {
    private final Editor queue;
    private AdLoadListener listener;
    private Ad ad;

    public AdProvider(Editor queue) {
        this.queue = queue;
    }

    public void setAdLoadListener(AdLoadListener listener) {
        this.listener = listener;
    }

    /** Loads the next ad of the queue; the listener hears it loaded, or that it failed. */
    public void loadAd() {
        final AdUnit unit = queue.ads.peek();
        if (unit == null) {
            if (listener != null) {
                listener.onFailedToLoad(new DIOError("No ads"));
            }
            return;
        }
        unit.listeners.add(new AdCallback(new ads2.AdLoadListener() {
            @Override
            public void onAdLoaded() {
                ad = new Ad(unit);
                if (listener != null) {
                    listener.onLoaded(ad);
                }
            }

            @Override
            public void onAdFailed() {
                if (listener != null) {
                    listener.onFailedToLoad(new DIOError("Failed to load"));
                }
            }

            @Override
            public void onNoFill() {
                onAdFailed();
            }
        }, 2));
        queue.showNext();
    }

    public Ad getAd() {
        return ad;
    }
}
