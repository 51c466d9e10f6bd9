package com.calsavex.ads.ads.components;

/**
 * Registered on a CustomWebView to hear that its render process died (an ads.html.AdRendererEntry
 * holding the ad to tear down).
 */
public interface RenderGoneListener {

}
