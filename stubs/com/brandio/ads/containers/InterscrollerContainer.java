/*
 * Stand-in for the Display.io SDK (com.brandio.ads), which no registry serves. Only the members the
 * reader calls. No ad ever fills: a request answers onNoAds on the main thread.
 */
package com.brandio.ads.containers;

import android.content.Context;
import android.view.ViewGroup;

import com.brandio.ads.request.AdRequest;

public class InterscrollerContainer {
    private final Context context;
    private final AdRequest request;

    public InterscrollerContainer(Context context, AdRequest request) {
        this.context = context;
        this.request = request;
    }

    /** Adds nothing to the parent: the request holds no ad. */
    public void bindTo(ViewGroup parent) {
    }
}
