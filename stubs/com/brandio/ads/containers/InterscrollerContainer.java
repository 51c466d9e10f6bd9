/*
 * The Display.io SDK's public API (com.brandio.ads) that the reader calls, which no registry serves,
 * as a thin front over the tree's own copy of that SDK (ads2.SdkController, ads2.AdRequest2, the
 * ad formats in ads/formats): placements come from the controller (initialized from MainActivity),
 * requests go to the SDK's ad server, and the loaded ad units are shown in the reader's feed.
 */
package com.brandio.ads.containers;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.brandio.ads.AdProvider;
import com.brandio.ads.request.AdRequest;

import ads.html.HtmlAdBase;
import errors.AdLoadException;

public class InterscrollerContainer {
    private final Context context;
    private final AdRequest request;
    private final int position;

    public InterscrollerContainer(Context context, AdRequest request, int position) {
        this.context = context;
        this.request = request;
        this.position = position;
    }

    /**
     * Shows the request's loaded ad in the list item: the ad's view fills the parent, and the ad
     * is shown (its viewability tracking and impression follow). Nothing without a loaded ad.
     */
    public void bindTo(ViewGroup parent) {
        AdProvider provider = request != null ? request.getAdProvider() : null;
        if (provider == null || provider.getAd() == null || !(provider.getAd().unit instanceof HtmlAdBase)) {
            return;
        }
        HtmlAdBase ad = (HtmlAdBase) provider.getAd().unit;
        try {
            ad.attachContext(context);
        } catch (AdLoadException e) {
            return;
        }
        View view = ad.getView();
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        parent.removeAllViews();
        parent.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                parent.getResources().getDisplayMetrics().heightPixels));
        ad.show(new net.AdSession(ad, 0));
    }
}
