package com.tornerel.ads.core.api.listener.newapi;

import com.tornerel.ads.core.api.model.ILineItem;

/**
 * Listener of a tornerel ad's life after it is shown, told which line item served the ad.
 * Every callback does nothing unless overridden.
 */
public abstract class AdListener {
    public void onAdClosed(ILineItem lineItem) {
    }
}
