/*
 * Runs one ad operation for its AdmobAd, chosen by kind when invoke is called. Kinds 0 and 1 mark
 * the ad as loading and start an app-open or interstitial load, passing the ad to the load
 * callback. Kinds 2 and 3 show whichever of those ads is already stored, if any. Kind 4 and every
 * other value return a Boolean telling whether the app-open or interstitial ad exists and is still
 * fresh. Actions return Unit.INSTANCE and checks return a Boolean, so callers must know which kind
 * they built.
 */
package app.ads;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.ads.admob.InterstitialLoadCallback;
import app.ads2.AdHelper;
import app.util.AppUtils;

import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AdAction implements Function0 {

    /**
     * Selects the branch in invoke; values above 4 and below 0 all fall to the interstitial
     * freshness check.
     */
    public final int kind;
    public final AdmobAd owner;

    public AdAction(AdmobAd admobAd, int i) {
        this.kind = i;
        this.owner = admobAd;
    }

    @Override
    public final Object invoke() {
        AdmobAd admobAd;
        InterstitialAd interstitialAd;
        AppOpenAd appOpenAd;
        AdmobAd ad = this.owner;
        switch (kind) {
            case 0:
                ad.getClass();
                // The loading flag is set before the request is sent, so it is already true while
                // the load is in flight.
                ad.setLoading(true);
                AppUtils.logInfo("TAG_AD_SPLASH", "admob getSplashAd().loadAd()");
                AdHelper splashHelper = AdManager.registry;
                Activity activity = AdHelper.getActivity("admob_splash");
                AdRequest splashRequest = new AdRequest.Builder().build();
                AppOpenLoadCallback callback = new AppOpenLoadCallback(ad);
                // The result arrives through the callback, which holds the same AdmobAd and is
                // where a loaded ad can later be stored.
                AppOpenAd.load(activity, ad.adUnit, splashRequest, callback);
                return Unit.INSTANCE;
            case 1:
                ad.getClass();
                ad.setLoading(true);
                AppUtils.logInfo("TAG_AD_ADMOB", "admob getIntAd().loadAd()");
                AdHelper interstitialHelper = AdManager.registry;
                Activity interstitialActivity = AdHelper.getActivity("admob_Int");
                AdRequest interstitialRequest = new AdRequest.Builder().build();
                InterstitialLoadCallback interstitialCallback =
                        new InterstitialLoadCallback(ad, 1);
                InterstitialAd.load(interstitialActivity, ad.adUnit, interstitialRequest, interstitialCallback);
                return Unit.INSTANCE;
            case 2:
                // Showing with nothing stored is silently skipped; no load is started here.
                appOpenAd = ad.appOpenAd;
                if (appOpenAd != null) {
                    AdHelper openShowHelper = AdManager.registry;
                    appOpenAd.show(AdHelper.getActivity(""));
                }
                return Unit.INSTANCE;
            case 3:
                interstitialAd = ad.interstitialAd;
                if (interstitialAd != null) {
                    AdHelper interstitialShowHelper = AdManager.registry;
                    interstitialAd.show(AdHelper.getActivity(""));
                }
                return Unit.INSTANCE;
            case 4:
                AppOpenAd loadedOpenAd = ad.appOpenAd;
                if (loadedOpenAd == null) {
                    // A missing app-open ad counts as not ready, however recent loadedTime is.
                    return Boolean.FALSE;
                }
                long now = new Date().getTime();
                admobAd = ad;
                // Usable only if loaded within the last four hours
                return Boolean.valueOf(now - admobAd.loadedTime < 14400000);
            // Uses the same loadedTime as the app-open check, so both checks measure age from one
            // shared timestamp.
            default:
                interstitialAd = ad.interstitialAd;
                if (interstitialAd == null) {
                    return Boolean.FALSE;
                }
                long currentTime = new Date().getTime();
                admobAd = ad;
                return Boolean.valueOf(currentTime - admobAd.loadedTime < 14400000);
        }
    }
}
