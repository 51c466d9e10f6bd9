/*
 * Load-result callback for a MediaFile that dispatches on the type code given at construction.
 * Code 0 treats the owner as InterscrollerVideoAd, code 1 as ArcCommand, and any other code as a
 * plain InteractiveAdController. r reports failure and s reports success to the owner's listeners.
 * Failures are debug-logged only for codes other than 0.
 */
package ads.formats;

import android.util.Log;

import ads.html.InteractiveAdController;
import ads2.AdCallback;
import ads2.SdkController;

public final class MediaFileCallback extends ads.media.MediaFile.LoadCallback {
    /**
     * The code must match the owner's class. Code 0 with an owner that isn't an
     * InterscrollerVideoAd, or code 1 with an owner that isn't an ArcCommand, throws
     * ClassCastException.
     */
    public final int type;
    public final InteractiveAdController owner;

    public MediaFileCallback(InteractiveAdController ad, int type) {
        this.type = type;
        owner = ad;
    }

    // Media file failed to load
    @Override
    public final void r() {
        switch (type) {
            case 0:
                InterscrollerVideoAd ownerCl1 = (InterscrollerVideoAd) owner;
                for (AdCallback callback : ownerCl1.listeners) {
                    callback.onAdFailed();
                }
                return;
            case 1:
                ArcCommand ownerCl2 = (ArcCommand) owner;
                for (AdCallback callback : ownerCl2.listeners) {
                    callback.onAdFailed();
                }
                SdkController.getInstance().log(Log.DEBUG, "Error loading media file", "VastAd");
                return;
            default:
                // This path logs once per listener: with no listeners nothing is logged, and with
                // three listeners the same line is logged three times.
                for (AdCallback callback : owner.listeners) {
                    callback.onAdFailed();
                    SdkController.getInstance().log(Log.DEBUG, "Error loading media file", "VastAd");
                }
                return;
        }
    }

    // Media file loaded
    @Override
    public final void s() {
        switch (type) {
            case 0:
                InterscrollerVideoAd ownerCl1 = (InterscrollerVideoAd) owner;
                // Logged both to Logcat and to the SDK's own log.
                Log.i("InterscrollerVideoAd", "Media file loaded successfully");
                SdkController.getInstance().log(Log.DEBUG, "Media file loaded successfully", "InterscrollerVideoAd");

                for (AdCallback callback : ownerCl1.listeners) {
                    callback.onAdLoaded();
                }
                return;
            case 1:
                ArcCommand ownerCl2 = (ArcCommand) owner;
                Log.i("VastAd", "Media file loaded successfully");
                SdkController.getInstance().log(Log.DEBUG, "Media file loaded successfully", "VastAd");

                for (AdCallback callback : ownerCl2.listeners) {
                    callback.onAdLoaded();
                }
                return;
            default:
                Log.i("VastAd", "Media file loaded successfully");
                // Success on this path doesn't call listeners directly; it goes through the
                // owner's notifyPreloadSuccess.
                owner.notifyPreloadSuccess();
                SdkController.getInstance().log(Log.DEBUG, "Media file loaded successfully", "VastAd");
                return;
        }

    }
}
