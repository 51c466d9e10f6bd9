/*
 * Stand-in for the Display.io SDK (com.brandio.ads), which no registry serves. Only the members the
 * reader calls. No ad ever fills: a request answers onNoAds on the main thread.
 */
package com.brandio.ads.request;

import android.os.Handler;
import android.os.Looper;

import com.brandio.ads.AdProvider;
import com.brandio.ads.exceptions.DIOError;
import com.brandio.ads.listeners.AdRequestListener;

import java.util.UUID;

public class AdRequest {
    private final String placementId;
    private final String id = UUID.randomUUID().toString();
    private AdRequestListener listener;
    private AdProvider adProvider;

    public AdRequest(String placementId) {
        this.placementId = placementId;
    }

    public String getId() {
        return id;
    }

    public void setAdRequestListener(AdRequestListener listener) {
        this.listener = listener;
    }

    /** No ad ever fills: the listener hears onNoAds. */
    public void requestAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onNoAds(new DIOError("No ads"));
            }
        });
    }

    public AdProvider getAdProvider() {
        return adProvider;
    }
}
