/*
 * The Display.io SDK's public API (com.brandio.ads) that the reader calls, which no registry serves,
 * as a thin front over the tree's own copy of that SDK (ads2.SdkController, ads2.AdRequest2, the
 * ad formats in ads/formats): placements come from the controller (initialized from MainActivity),
 * requests go to the SDK's ad server, and the loaded ad units are shown in the reader's feed.
 */
package com.brandio.ads.placements;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.brandio.ads.containers.InterscrollerContainer;

import ads2.ListException;

public class InterscrollerPlacement extends Placement {
    public InterscrollerPlacement(String id, ListException placement) {
        super(id, placement);
    }

    /** The list the placement's ads scroll in. */
    public void setParentRecyclerView(RecyclerView recyclerView) {
        ((ListException) placement).recyclerView = recyclerView;
    }

    /** The container that shows the request's loaded ad at that list position. */
    public InterscrollerContainer getContainer(Context context, String requestId, int position) {
        return new InterscrollerContainer(context, getAdRequestById(requestId), position);
    }
}
