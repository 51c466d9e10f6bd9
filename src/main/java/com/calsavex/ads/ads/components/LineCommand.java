/*
 * Close action for an HTML ad container: it marks the ad not viewable, sets its state to hidden
 * and calls onShown. Mode 0 first casts to EndCardPlacement, so a target of another type fails
 * there; other modes use the HtmlAd2 as given.
 */
package com.calsavex.ads.ads.components;

import ads.formats.HtmlAd2;

public final class LineCommand extends ContainerAction {
    public final HtmlAd2 target;
    public final int mode;

    public LineCommand(HtmlAd2 target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onAction() {
        switch (this.mode){
            case 0:
            {
                EndCardPlacement ad = (EndCardPlacement)this.target;
                // Same order as the back-key path: viewable flag, then state, then onShown.
                ad.setViewable(false);
                ad.setState("hidden");
                ad.onShown();
                break;
            }

            default:
            {
                HtmlAd2 ad = this.target;

                ad.setViewable(false);
                ad.setState("hidden");
                ad.onShown();
            }
        }
    }
}
