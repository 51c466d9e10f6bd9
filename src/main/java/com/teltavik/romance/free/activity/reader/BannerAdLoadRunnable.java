/*
 * When run, loads the next banner ad for the reader screen. It does nothing once the activity is
 * finishing or while it has no banner view.
 */
package com.teltavik.romance.free.activity.reader;

import com.applovin.mediation.ads.MaxAdView;

import app.util.AppUtils;

public final class BannerAdLoadRunnable implements Runnable {
    public final ReaderActivity activity;

    public BannerAdLoadRunnable(ReaderActivity readerActivity) {
        this.activity = readerActivity;
    }

    @Override
    public final void run() {
        // Any exception from the load call is caught and dropped, so a failed banner attempt never
        // reaches the posting thread.
        try {
            ReaderActivity activityVar = activity;
            if (!activityVar.isFinishing()) {
                MaxAdView adViewVar = activityVar.bannerAdView;
                if (adViewVar != null) {
                    adViewVar.loadAd();
                    AppUtils.logInfo("banner_tag", "Runnable loadAd");
                }
            }
        } catch (Exception e) {
        }
    }
}
