package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for Google Mobile Ads' public API, which no registry serves (play-services-ads-api); own
 * code written from the app's callers, with only the members they use. An ad service: nothing here
 * loads or shows an ad;
 * the shared load of the full-screen formats: every request ends, on the main thread, in "no fill",
 * unless a test has asked for plain blank ads.
 */
public final class FullScreenAdLoader {
    private FullScreenAdLoader() {
    }

    /** Set only by a test's own call: loads then fill with a blank ad that shows nothing. */
    public static boolean blankAds;

    public static void noFill(AdLoadCallback<?> callback) {
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(() -> callback.onAdFailedToLoad(LoadAdError.noFill()));
        }
    }
}
