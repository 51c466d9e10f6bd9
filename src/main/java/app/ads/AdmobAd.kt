/*
 * Holds one AdMob placement: the loaded interstitial or app-open ad, the time it was loaded, and
 * its two full-screen callbacks. Readiness checks, loading and showing all go through isReadyWith
 * and loadWith with this placement's adType and its AdAction and AdFactory arguments.
 */
package app.ads

import app.adtype.isReadyWith
import app.adtype.loadWith
import app.ads2.AdHelper
import app.util.AppUtils.logInfo
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.interstitial.InterstitialAd

class AdmobAd(placeName: String, type: AdType2, adunit: String) :
    AdSlot(placeName, type, adunit) {
    @JvmField
    var interstitialAd: InterstitialAd? = null
    @JvmField
    var appOpenAd: AppOpenAd? = null
    @JvmField
    var loadedTime: Long = 0

    val splashCallback = FullScreenListener(placeName, this, 1)
    val interstitialCallback = FullScreenListener(placeName, this, 0)

    override fun isReady(): Boolean {
        return isReadyWith(
            adType,
            AdAction(this, 5),
            AdAction(this, 4),
            AdFactory(1),
            AdFactory(1)
        )
    }

    /**
     * A ready ad is reported to the placement's listener as onAdShown and no new request is made;
     * a request already in flight is also left alone.
     */
    override fun load() {
        if (isReady()) {
            logInfo("TAG_AD_ADMOB", "admob $placeName loadAd isReady")
            AdHelper.getAdManager().getListener(placeName)?.onAdShown(this)
            return
        }
        if (isLoading()) {
            logInfo(
                "TAG_AD_ADMOB",
                "admob $placeName isLoading return"
            )
            return
        }
        loadWith(
            adType,
            AdAction(this, 1),
            AdAction(this, 0),
            AdFactory(2),
            AdFactory(3)
        )

    }

    override fun show(screenid: String) {
        loadWith(
            adType,
            AdAction(this, 3),
            AdAction(this, 2),
            AdFactory(4),
            AdFactory(5)
        )
        // The listener's onAdImpression is called as soon as loadWith returns, not from an SDK
        // callback.
        AdHelper.getAdManager().getListener(placeName)?.onAdImpression()

    }
}
