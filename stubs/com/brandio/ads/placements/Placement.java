/*
 * The Display.io SDK's public API (com.brandio.ads) that the reader calls, which no registry serves,
 * as a thin front over the tree's own copy of that SDK (ads2.SdkController, ads2.AdRequest2, the
 * ad formats in ads/formats): placements come from the controller (initialized from MainActivity),
 * requests go to the SDK's ad server, and the loaded ad units are shown in the reader's feed.
 */
package com.brandio.ads.placements;

import com.brandio.ads.request.AdRequest;

import java.util.HashMap;
import java.util.Map;

import ads2.AppException;

public class Placement {
    protected final String id;
    /** The SDK's own placement. */
    public final AppException placement;
    /** The requests made for the placement, by id. */
    public final Map<String, AdRequest> requests = new HashMap<>();

    public Placement(String id, AppException placement) {
        this.id = id;
        this.placement = placement;
    }

    public AdRequest newAdRequest() {
        AdRequest request = new AdRequest(id);
        requests.put(request.getId(), request);
        return request;
    }

    public AdRequest getAdRequestById(String requestId) {
        return requests.get(requestId);
    }
}
