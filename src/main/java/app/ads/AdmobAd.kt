package app.ads

import app.adtype.isReadyWith
import app.adtype.loadWith
import app.util.logInfo
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.interstitial.InterstitialAd

/**
 * Keeps at most one interstitial and one app-open ad; adType decides which one is used.
 */
class AdmobAd(placeName: String, type: AdType2, adunit: String) :
    AdSlot(placeName, type, adunit) {
    var interstitialAd: InterstitialAd? = null
    var appOpenAd: AppOpenAd? = null
    var loadedTime: Long = 0

    /**
     * Created once per slot and reused for every ad this slot loads.
     */
    val splashCallback = FullScreenListener(placeName, this, 1)
    val interstitialCallback = FullScreenListener(placeName, this, 0)

    override fun isReady(): Boolean {
        return isReadyWith(
            adType,
            BookNewObserver(this, 4),
            BookNewObserver(this, 5),
            AdFactory(1),
            AdFactory(1)
        )
    }

    /**
     * Order matters. A ready ad is reported at once, a load already in flight is not duplicated,
     * and only otherwise does a new request start.
     */
    override fun load() {
        if (isReady()) {
            logInfo("TAG_AD_ADMOB", "admob $placeName loadAd isReady")
            AdManager.registry.appTracker.getListener(placeName)?.onAdShown(this)
            return
        }
        if (isLoading) {
            logInfo(
                "TAG_AD_ADMOB",
                "admob $placeName isLoading return"
            )
            return
        }
        loadWith(
            adType,
            BookNewObserver(this, 0),
            BookNewObserver(this, 1),
            AdFactory(2),
            AdFactory(3)
        )

    }

    override fun show(screenid: String) {
        loadWith(
            adType,
            BookNewObserver(this, 2),
            BookNewObserver(this, 3),
            AdFactory(4),
            AdFactory(5)
        )
        AdManager.registry.appTracker.getListener(placeName)?.onAdImpression()

    }
}
