/*
 * Dismiss handler for a VastAd. When the ad still holds an activity, it clears the ad's end card
 * and finishes that activity; otherwise it does nothing.
 */
package ads.formats;

import android.app.Activity;

import com.calsavex.ads.ads.components.OnDismissCallback;

public final class CloseCallback extends OnDismissCallback {
    public final VastAd ad;

    public CloseCallback(VastAd ad) {
        this.ad = ad;
    }

    @Override
    public final void onDismiss() {
        Activity activity = this.ad.activity;
        if (activity != null) {
            this.ad.endCard = null;
            activity.finish();
        }
    }
}
