/*
 * Stand-in for the Display.io SDK (com.brandio.ads), which no registry serves. Only the members the
 * reader calls. No ad ever fills: a request answers onNoAds on the main thread.
 */
package com.brandio.ads.placements;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.brandio.ads.containers.InterscrollerContainer;

public class InterscrollerPlacement extends Placement {
    private RecyclerView parentRecyclerView;

    public InterscrollerPlacement(String id) {
        super(id);
    }

    public void setParentRecyclerView(RecyclerView recyclerView) {
        this.parentRecyclerView = recyclerView;
    }

    /** With no ad ever filled the container has nothing to draw. */
    public InterscrollerContainer getContainer(Context context, String requestId, int position) {
        return new InterscrollerContainer(context, getAdRequestById(requestId));
    }
}
