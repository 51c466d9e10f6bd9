/*
 * Stand-in for the Display.io SDK (com.brandio.ads), which no registry serves. Only the members the
 * reader calls. No ad ever fills: a request answers onNoAds on the main thread.
 */
package com.brandio.ads;

import com.brandio.ads.ads.Ad;
import com.brandio.ads.exceptions.DIOError;
import com.brandio.ads.listeners.AdLoadListener;

public class AdProvider {
    private AdLoadListener listener;
    private Ad ad;

    public void setAdLoadListener(AdLoadListener listener) {
        this.listener = listener;
    }

    /** Never reached with this stand-in (no request is answered with a provider); fails to load. */
    public void loadAd() {
        if (listener != null) {
            listener.onFailedToLoad(new DIOError("No fill"));
        }
    }

    public Ad getAd() {
        return ad;
    }
}
