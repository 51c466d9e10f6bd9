package app.ads.admob

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import app.ads.AdmobAd
import app.ads.AdManager
import app.ads.session.AdSession
import app.callbacks.DispatchCallback
import app.util.AppUtils
import java.util.Date

/**
 * mode picks the owner type: 0 is InterstitialHolder, 1 is AdmobAd, and anything else is
 * AdSession. A mismatched owner throws at its cast.
 */
class InterstitialLoadCallback(val owner: Any, val mode: Int) :
    InterstitialAdLoadCallback() {

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        when (mode) {
            0 -> {
                super.onAdFailedToLoad(loadAdError)
                owner as InterstitialHolder
                owner.loadListener.onAdFailedToLoad(loadAdError.code, loadAdError.toString())
                return
            }
            1 -> {
                super.onAdFailedToLoad(loadAdError)
                owner as AdmobAd
                // The ad and loading flag are cleared before the listener runs, so a reload
                // started from onLoadFailed sees a clean state.
                owner.interstitialAd = null
                owner.setLoading(false)
                AppUtils.logInfo("TAG_AD_ADMOB", "admob Int onAdFailedToLoad $loadAdError")
                AdManager.getInstance().getListener(owner.key)?.onLoadFailed(owner)
                return
            }
            else -> {
                super.onAdFailedToLoad(loadAdError)
                owner as AdSession
                owner.loadListener.onAdFailedToLoad(loadAdError.code, loadAdError.toString())
                return
            }
        }
    }

    override fun onAdLoaded(interstitialAd: InterstitialAd) {
        when (mode) {
            0 -> {
                super.onAdLoaded(interstitialAd)
                owner as InterstitialHolder
                // loadListener fires before the ad is stored in adState, and adListener fires
                // after.
                owner.loadListener.onAdLoaded()
                interstitialAd.setFullScreenContentCallback(owner.contentCallback)
                owner.adState.interstitialAd = interstitialAd
                owner.adListener?.onAdLoaded()
                return
            }
            1 -> {
                super.onAdLoaded(interstitialAd)
                owner as AdmobAd
                owner.setLoading(false)
                AppUtils.logInfo("TAG_AD_ADMOB", "admob Int onAdLoaded")
                // Records the load moment in epoch milliseconds.
                owner.loadTime = Date().time
                owner.interstitialAd = interstitialAd
                // Callbacks are attached before the listener is told, so a show triggered from
                // onLoaded already reports events.
                interstitialAd.fullScreenContentCallback = owner.interstitialCallback
                owner.interstitialAd?.onPaidEventListener = DispatchCallback(18)
                AdManager.getInstance().getListener(owner.key)?.onLoaded(owner)
                return
            }
            else -> {
                super.onAdLoaded(interstitialAd)
                owner as AdSession
                owner.loadListener.onAdLoaded()
                interstitialAd.fullScreenContentCallback = owner.contentCallback
                owner.adState.interstitialAd = interstitialAd
                owner.adListener?.onAdLoaded()
                return
            }
        }
    }
}
