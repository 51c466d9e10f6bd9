/*
 * Drives the bridge's ad through a state change chosen by type. Type 0 marks the ad not viewable
 * and "hidden" and then reports it shown; type 1 only reports it shown; type 2 marks it hidden and
 * reports it closed. The string constructor ignores its data and uses type 3, whose branch only
 * calls getClass on the ad, so it has no effect unless the ad is null.
 */
package com.calsavex.ads.ads.components;

import ads.html.HtmlAdBase;

public final class ControllerTask implements Runnable {
    public final MraidBridge owner;
    public final int type;

    public ControllerTask(MraidBridge owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    public ControllerTask(MraidBridge owner, String data) {
        this.type = 3;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0: {
                ((HtmlAdBase) owner.ad).setViewable(false);
                ((HtmlAdBase) owner.ad).setState("hidden");
                owner.ad.onShown();
                break;
            }
            case 1: {
                owner.ad.onShown();
                break;
            }
            case 2: {
                ((HtmlAdBase) owner.ad).setViewable(false);
                ((HtmlAdBase) owner.ad).setState("hidden");
                owner.ad.onClosed();
                break;
            }
            default: {
                owner.ad.getClass();
            }
        }
    }
}
