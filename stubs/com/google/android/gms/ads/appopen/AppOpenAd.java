package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAdLoader;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnPaidEventListener;

/**
 * Stand-in for Google Mobile Ads' public API, which no registry serves (play-services-ads-api); own
 * code written from the app's callers, with only the members they use. An ad service: nothing here
 * loads or shows an ad;
 * load ends in "no fill", or, when a test asks for blank ads, hands out a blank ad whose show
 * reports it shown (it is dismissed when the test says the user closed it).
 */
public abstract class AppOpenAd {
    private FullScreenContentCallback fullScreenContentCallback;
    private OnPaidEventListener onPaidEventListener;

    public static void load(Context context, String adUnitId, AdRequest request, AppOpenAdLoadCallback callback) {
        if (!FullScreenAdLoader.blankAds) {
            FullScreenAdLoader.noFill(callback);
            return;
        }
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> callback.onAdLoaded(new AppOpenAd() {
            @Override
            public void show(Activity activity) {
                if (getFullScreenContentCallback() != null) {
                    getFullScreenContentCallback().onAdShowedFullScreenContent();
                    getFullScreenContentCallback().onAdImpression();
                }
            }
        }));
    }

    public FullScreenContentCallback getFullScreenContentCallback() {
        return fullScreenContentCallback;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.fullScreenContentCallback = callback;
    }

    public OnPaidEventListener getOnPaidEventListener() {
        return onPaidEventListener;
    }

    public void setOnPaidEventListener(OnPaidEventListener listener) {
        this.onPaidEventListener = listener;
    }

    public abstract void show(Activity activity);

    public abstract static class AppOpenAdLoadCallback extends com.google.android.gms.ads.AdLoadCallback<AppOpenAd> {
    }
}
