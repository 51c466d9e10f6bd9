/*
 * Receives the result of an AdMob app-open load for an AdmobAd and clears its loading flag either
 * way. It reports to the placement's listener with onAdShown on success and onAdLoaded on failure.
 */
package app.ads

import app.ads2.AdHelper
import app.util.AppUtils.logInfo
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import java.util.Date

class AppOpenLoadCallback(val splashAd: AdmobAd) :
    AppOpenAd.AppOpenAdLoadCallback() {
    override fun onAdLoaded(appOpenAd: AppOpenAd) {
        splashAd.loading = false
        logInfo("TAG_AD_ADMOB", "admob splash onAdLoaded")
        // loadedTime is in wall-clock milliseconds, and splashCallback is attached before the
        // listener hears of the ad.
        splashAd.loadedTime = Date().time
        splashAd.appOpenAd = appOpenAd
        appOpenAd.setFullScreenContentCallback(splashAd.splashCallback)

        splashAd.appOpenAd?.setOnPaidEventListener {}

        AdHelper.getAdManager().getListener(splashAd.placeName)?.onAdShown(splashAd)
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        // Handle the error.
        splashAd.loading = false
        logInfo("TAG_AD_ADMOB", "admob splash onAdFailedToLoad")
        AdHelper.getAdManager().getListener(splashAd.placeName)?.onAdLoaded(splashAd)
    }
}
