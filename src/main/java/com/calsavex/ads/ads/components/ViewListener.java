package com.calsavex.ads.ads.components;

/**
 * Told by a ViewabilityTracker, after each check, how much of the tracked view is on screen.
 */
public abstract class ViewListener {
    /** percent: 0 to 100 of the view's area on screen now; maxPercent: the highest so far. */
    public abstract void a(int percent, int maxPercent);
}
