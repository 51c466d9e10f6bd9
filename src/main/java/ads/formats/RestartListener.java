/*
 * Restart callback that VastAd registers on its activity, holding a reference to that ad.
 */
package ads.formats;

import ads2.RestartCallback;

public final class RestartListener extends RestartCallback {
    public final VastAd ad;

    public RestartListener(VastAd ad) {
        this.ad = ad;
    }
}
