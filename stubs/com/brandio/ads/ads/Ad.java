/*
 * The Display.io SDK's public API (com.brandio.ads) that the reader calls, which no registry serves,
 * as a thin front over the tree's own copy of that SDK (ads2.SdkController, ads2.AdRequest2, the
 * ad formats in ads/formats): placements come from the controller (initialized from MainActivity),
 * requests go to the SDK's ad server, and the loaded ad units are shown in the reader's feed.
 */
package com.brandio.ads.ads;

import ads.formats.AdUnit;

/** A loaded ad: the SDK's ad unit. */
public class Ad {
    public final AdUnit unit;

    public Ad(AdUnit unit) {
        this.unit = unit;
    }

    public void close() {
        unit.close();
    }
}
