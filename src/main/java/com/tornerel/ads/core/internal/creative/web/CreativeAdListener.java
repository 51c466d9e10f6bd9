/*
 * Callbacks reporting whether a creative's page finished loading or failed with a code.
 */
package com.tornerel.ads.core.internal.creative.web;

public interface CreativeAdListener {
    void onFinishLoad();

    void onFailLoad(int code, String message);
}
