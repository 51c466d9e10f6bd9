/*
 * Base listener for ad events: load, fail and show must be implemented, while other events default
 * to doing nothing.
 */
package app.ads;

public abstract class AdCallback {
    public void onAdClicked() {
    }

    public void onAdClosed() {
    }

    public abstract void onAdFailed(AdSlot adSlot);

    public void onAdImpression() {
    }

    public abstract void onAdLoaded(AdSlot adSlot);

    public void onAdOpened() {
    }

    public abstract void onAdShown(AdSlot adSlot);
}
