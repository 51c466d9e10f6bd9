package app.ads

import app.callbacks.DispatchCallback
import app.util.logInfo
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import java.util.Date

/**
 * isLoading is cleared on both outcomes so AdmobAd.load can start a new request.
 */
class AppOpenLoadCallback(val splashAd: AdmobAd) :
    AppOpenAd.AppOpenAdLoadCallback() {
    override fun onAdLoaded(appOpenAd: AppOpenAd) {
        splashAd.isLoading = false
        logInfo("TAG_AD_ADMOB", "admob splash onAdLoaded")
        // Records the load moment in epoch milliseconds.
        splashAd.loadedTime = Date().time
        splashAd.appOpenAd = appOpenAd
        appOpenAd.setFullScreenContentCallback(splashAd.splashCallback)

        splashAd.appOpenAd?.setOnPaidEventListener(DispatchCallback(19))

        AdManager.registry.appTracker.getListener(splashAd.placeName)?.onAdShown(splashAd)
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        // Handle the error.
        splashAd.isLoading = false
        logInfo("TAG_AD_ADMOB", "admob splash onAdFailedToLoad")
        AdManager.registry.appTracker.getListener(splashAd.placeName)?.onAdLoaded(splashAd)
    }
}
