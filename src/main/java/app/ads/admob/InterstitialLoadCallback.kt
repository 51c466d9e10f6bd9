/*
 * Reacts to AdMob interstitial load results for an AdmobAd owner only when mode is 1: it clears
 * the loading flag, keeps or drops the ad, and tells the place's listener from AdHelper's ad
 * manager. Other modes do nothing.
 */
package app.ads.admob

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import app.ads.AdmobAd
import app.ads2.AdHelper
import com.google.android.gms.ads.OnPaidEventListener
import app.util.AppUtils
import java.util.Date

/**
 * mode 1: owner is an AdmobAd (AdAction). Modes 0 (InterstitialHolder) and others (AdSession) were
 * a mediation adapter's callbacks that no code of the app selects, and are left out.
 */
class InterstitialLoadCallback(val owner: Any, val mode: Int) :
    InterstitialAdLoadCallback() {

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        when (mode) {
            1 -> {
                super.onAdFailedToLoad(loadAdError)
                // Smart-casts owner for the rest of the branch; an owner that is not an AdmobAd
                // throws ClassCastException here.
                owner as AdmobAd
                owner.interstitialAd = null
                owner.loading = false
                AppUtils.logInfo("TAG_AD_ADMOB", "admob Int onAdFailedToLoad $loadAdError")
                // The listener is found by placeName; if none is registered, the safe call skips
                // notifying.
                AdHelper.getAdManager().getListener(owner.placeName)?.onAdLoaded(owner)
                return
            }
        }
    }

    override fun onAdLoaded(interstitialAd: InterstitialAd) {
        when (mode) {
            1 -> {
                super.onAdLoaded(interstitialAd)
                owner as AdmobAd
                owner.loading = false
                AppUtils.logInfo("TAG_AD_ADMOB", "admob Int onAdLoaded")
                // Load time in epoch milliseconds, recorded before the ad itself is stored.
                owner.loadedTime = Date().time
                owner.interstitialAd = interstitialAd
                // Routes the ad's full-screen show and dismiss events to the owner's
                // interstitialCallback.
                interstitialAd.fullScreenContentCallback = owner.interstitialCallback
                owner.interstitialAd?.onPaidEventListener = OnPaidEventListener {}
                AdHelper.getAdManager().getListener(owner.placeName)?.onAdShown(owner)
                return
            }
        }
    }
}
