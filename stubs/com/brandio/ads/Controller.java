/*
 * The Display.io SDK's public API (com.brandio.ads) that the reader calls, which no registry serves,
 * as a thin front over the tree's own copy of that SDK (ads2.SdkController, ads2.AdRequest2, the
 * ad formats in ads/formats): placements come from the controller (initialized from MainActivity),
 * requests go to the SDK's ad server, and the loaded ad units are shown in the reader's feed.
 */
package com.brandio.ads;

import com.brandio.ads.exceptions.DioSdkException;
import com.brandio.ads.placements.InterscrollerPlacement;
import com.brandio.ads.placements.Placement;

import java.util.HashMap;
import java.util.Map;

import ads2.AppException;
import ads2.ListException;
import ads2.SdkController;
import errors.PlacementException;

public class Controller {
    private static Controller instance;
    private final Map<String, Placement> placements = new HashMap<>();

    public static synchronized Controller getInstance() {
        if (instance == null) {
            instance = new Controller();
        }
        return instance;
    }

    /**
     * The SDK's placement of that id (a list placement is an interscroller one); before the SDK
     * has its placements, or for an id it doesn't know, a DioSdkException.
     */
    public synchronized Placement getPlacement(String placementId) throws DioSdkException {
        Placement placement = placements.get(placementId);
        if (placement == null) {
            AppException own;
            try {
                own = SdkController.getInstance().getPlacement2(placementId);
            } catch (PlacementException e) {
                throw new DioSdkException(e.getMessage());
            }
            placement = own instanceof ListException
                    ? new InterscrollerPlacement(placementId, (ListException) own) : new Placement(placementId, own);
            placements.put(placementId, placement);
        }
        return placement;
    }
}
