package com.calsavex.ads.ads.components;

/**
 * Told when an AdContainer's layout has come on screen, at the end of its entrance animation or
 * at once without one; the ad formats start their impression and viewability tracking here.
 */
public abstract class AdViewListener {
    public abstract void onAdEvent();
}
