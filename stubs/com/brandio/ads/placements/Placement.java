/*
 * Stand-in for the Display.io SDK (com.brandio.ads), which no registry serves. Only the members the
 * reader calls. No ad ever fills: a request answers onNoAds on the main thread.
 */
package com.brandio.ads.placements;

import com.brandio.ads.request.AdRequest;

import java.util.HashMap;
import java.util.Map;

public class Placement {
    protected final String id;
    private final Map<String, AdRequest> requests = new HashMap<>();

    public Placement(String id) {
        this.id = id;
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
