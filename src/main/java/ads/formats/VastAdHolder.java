/*
 * Holder that VastAd adds to its container's v list, keeping a reference to the ad.
 */
package ads.formats;

public final class VastAdHolder {
    public final VastAd ad;

    public VastAdHolder(VastAd ad) {
        this.ad = ad;
    }
}
