/*
 * Stand-in for the Display.io SDK (com.brandio.ads), which no registry serves. Only the members the
 * reader calls. No ad ever fills: a request answers onNoAds on the main thread.
 */
package com.brandio.ads;

import com.brandio.ads.exceptions.DioSdkException;
import com.brandio.ads.placements.InterscrollerPlacement;
import com.brandio.ads.placements.Placement;

import java.util.HashMap;
import java.util.Map;

public class Controller {
    private static Controller instance;
    private final Map<String, Placement> placements = new HashMap<>();

    public static synchronized Controller getInstance() {
        if (instance == null) {
            instance = new Controller();
        }
        return instance;
    }

    /** The reader's placement is an interscroller one; an empty id is unknown to the SDK. */
    public synchronized Placement getPlacement(String placementId) throws DioSdkException {
        if (placementId == null || placementId.isEmpty()) {
            throw new DioSdkException("Placement " + placementId + " does not exist");
        }
        Placement placement = placements.get(placementId);
        if (placement == null) {
            placement = new InterscrollerPlacement(placementId);
            placements.put(placementId, placement);
        }
        return placement;
    }
}
