package com.calsavex.ads.ads.components;

/**
 * Registered on a CustomWebView to hear that a page from the ad server finished loading (an
 * ads.html.EndCardEntry holding the ad to report loaded).
 */
public interface WebViewRenderer {

}
