/*
 * Wraps AppLovin MAX interstitial, app-open and native ads behind the AdSlot operations of
 * readiness, loading and showing for one named placement. Each operation passes adType to
 * isReadyWith or loadWith along with one lambda per format, in the order interstitial, app open,
 * native, then a fourth. The interstitial and app-open objects are created lazily and cached in
 * fields, using listeners built when the slot is constructed. A native ad comes from one already
 * held, from the shared PlacesInFill cache keyed by placement name, or from two loaders requesting
 * side by side. Calling show on a full-screen ad that isn't ready starts a load instead of
 * displaying it.
 */
package app.ads

import android.app.Activity
import android.view.LayoutInflater
import app.ads2.AdHelper
import app.adtype.isReadyWith
import app.adtype.loadWith
import app.util.AppUtils
import com.applovin.mediation.MaxAd
import com.applovin.mediation.ads.MaxAppOpenAd
import com.applovin.mediation.ads.MaxInterstitialAd
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder
import com.teltavik.romance.free.R
import com.teltavik.romance.free.R.id as IdRes
import java.util.HashMap

class MaxAdPlacement(
    placeName: String,
    tpye: AdType2,
    adunit: String
) : AdSlot(placeName, tpye, adunit) {
    @JvmField
    var interstitialAd: MaxInterstitialAd? = null
    @JvmField
    var appOpenAd: MaxAppOpenAd? = null
    /**
     * The native ad this slot currently holds. A non-null value counts as ready, and load then
     * reports it as loaded without making a new request.
     */
    var ad: MaxAd? = null

    /**
     * Created by the first native load that finds no held or cached ad. Later loads reuse it and
     * only call loadAd again.
     */
    var nativeAdLoader: MaxNativeAdLoader? = null
    /**
     * Requests the adUnitNameBackup unit alongside nativeAdLoader and shares its native and
     * revenue listeners.
     */
    var backupNativeAdLoader: MaxNativeAdLoader? = null

    init {
        platform = AdPlatform.Max
        loadWith(tpye, {}, {}, {}, {})
        HashMap<String, Any>()
    }

    /**
     * Built once per slot and attached to each ad object or loader this slot creates, so their
     * callbacks carry this placeName.
     */
    private val interstitialListener = AdListener2(placeName, this)
    val nativeAdListener = NativeAdListener(placeName, this)
    private val appOpenListener = AdListener2(this, placeName)

    private val interstitialRevenueListener = RevenueListener(placeName, 0)
    val nativeLoaderListener = NativeRevenueListener(placeName, this)
    private val appOpenRevenueListener = RevenueListener(placeName, 1)

    /**
     * Readiness depends on the format: a ready interstitial or app-open object, a held native ad,
     * or, in the fourth case, a shared-cache entry for this placement.
     */
    override fun isReady(): Boolean {
        return isReadyWith(
            adType,
            { interstitialAd?.isReady == true }, //isReady插屏
            { appOpenAd?.isReady == true }, //isReady开屏
            { ad != null }, //isReady原生
            { PlacesInFill.nativeCacheList.containsKey(placeName) }
        )
    }

    /**
     * Returns early if the slot is already ready, telling the placement's listener through
     * onAdShown. It also returns early while a load is still running, so repeated calls don't
     * stack requests.
     */
    override fun load() {
        if (isReady()) {
            AppUtils.logInfo("TAG_AD", "$placeName loadAd isReady")
            AdHelper.getAdManager().getListener(placeName)?.onAdShown(this)
            return
        }

        if (isLoading()) {
            AppUtils.logInfo("TAG_AD", "$placeName isLoading return")
            return
        }

        loadWith(
            adType,
            { //load插屏
                AdLoadAction(this, 5)()
            },
            { //load开屏
                // An app-open ad that is already ready is reported as loaded instead of being
                // requested again.
                if (appOpenAd?.isReady == true) {
                    AppUtils.logInfo("TAG_AD", "$placeName loadAd appOpenAd isReady")
                    AdHelper.getAdManager().getListener(placeName)?.onAdLoaded(this)
                } else {
                    AdLoadAction(this, 0)()
                }
            },
            { //load原生
                if (ad != null) {
                    AppUtils.logInfo("TAG_AD", "$placeName loadAd nativeAd isReady")
                    AdHelper.getAdManager().getListener(placeName)?.onAdLoaded(this)
                } else if (PlacesInFill.nativeCacheList.containsKey(placeName)) {
                    // remove takes the entry out of the shared cache, so a cached ad goes to only
                    // one caller.
                    ad = PlacesInFill.nativeCacheList.remove(placeName)
                    AppUtils.logInfo("TAG_AD", "$placeName loadAd nativeAdFlurry isReady")
                    AdHelper.getAdManager().getListener(placeName)?.onAdLoaded(this)
                } else {
                    // The !! throws if no activity is registered under "native".
                    val activity = AdHelper.getActivity("native")!!
                    if (nativeAdLoader == null) {
                        AppUtils.logInfo("TAG_AD", "$placeName nativeAdLoader load")
                        nativeAdLoader = MaxNativeAdLoader(adUnit, activity)
                        nativeAdLoader?.setNativeAdListener(nativeAdListener)
                        nativeAdLoader?.setRevenueListener(nativeLoaderListener)
                    }
                    // createNativeAdView inflates a new view for each request, so the primary and
                    // backup loads never share a view. The placement is set only after loadAd is
                    // called.
                    nativeAdLoader?.loadAd(createNativeAdView(activity))
                    nativeAdLoader?.setPlacement("${placeName}2")

                    if (backupNativeAdLoader == null) {
                        AppUtils.logInfo("TAG_AD", "$placeName nativeAdLoaderBack load")
                        backupNativeAdLoader = MaxNativeAdLoader(adUnitNameBackup, activity)
                        backupNativeAdLoader?.setNativeAdListener(nativeAdListener)
                        backupNativeAdLoader?.setRevenueListener(nativeLoaderListener)
                    }
                    backupNativeAdLoader?.loadAd(createNativeAdView(activity))
                    backupNativeAdLoader?.setPlacement("${placeName}2")
                }
            },
            {}
        )
    }

    override fun show(screenid: String) {
        loadWith(
            adType,
            { //show插屏
                // If the ad isn't ready, nothing is shown. A load starts instead, and the ad
                // object is created the first time it is needed.
                if (interstitialAd?.isReady == true) {
                    interstitialAd?.showAd(screenid)
                } else {
                    getInterstitialAd().loadAd()
                }
            },
            { //show开屏
                if (appOpenAd?.isReady == true) {
                    appOpenAd?.showAd(screenid)
                } else {
                    getAppOpenAd().loadAd()
                }
            },
            { //show原生
                AppUtils.logInfo("TAG_AD", "$placeName show native $screenid")
            },
            {}
        )
        // Runs after whichever branch ran, including the load-instead path and the native branch
        // that only logs.
        AdHelper.getAdManager().getListener(placeName)?.onAdImpression()
    }

    /**
     * Returns the cached interstitial, or builds one with the "int" activity. The return inside
     * run exits the function, and apply stores the new object in interstitialAd so later calls
     * reuse it. Throws if that activity is null.
     */
    fun getInterstitialAd():MaxInterstitialAd {
        return interstitialAd ?: run {
            AppUtils.logInfo("TAG_AD_INT", "new MaxInterstitialAd")
            return MaxInterstitialAd(adUnit, AdHelper.getActivity("int")!!)
                .apply {
                    setListener(interstitialListener)
                    setRevenueListener(interstitialRevenueListener)
                    interstitialAd = this
                }
        }
    }

    /**
     * Works the same way as getInterstitialAd, using the "splash" activity and caching the new
     * object in appOpenAd.
     */
    fun getAppOpenAd():MaxAppOpenAd {
        return appOpenAd ?: run {
            return MaxAppOpenAd(adUnit, AdHelper.getActivity("splash")!!)
                .apply {
                    setListener(appOpenListener)
                    setRevenueListener(appOpenRevenueListener)
                    appOpenAd = this
                }
        }
    }

    companion object {
        /**
         * The ad unit of the backup native loader, which requests beside the primary one.
         */
        const val adUnitNameBackup = "YOUR_BACKUP_NATIVE_AD_UNIT_ID"

        /**
         * Inflates ad_feed_in_max without a parent and maps its title, body, advertiser, icon,
         * media, options and call-to-action views so MAX can fill them in. Each call returns a new
         * view.
         */
        fun createNativeAdView(activity: Activity): MaxNativeAdView {
            val binder = MaxNativeAdViewBinder.Builder(LayoutInflater.from(activity).inflate(
                R.layout.ad_feed_in_max, null))
                .setTitleTextViewId(IdRes.title_text_view)
                .setBodyTextViewId(IdRes.body_text_view)
                .setAdvertiserTextViewId(IdRes.advertiser_textView)
                .setIconImageViewId(IdRes.icon_image_view)
                .setMediaContentViewGroupId(IdRes.media_view_container)
                .setOptionsContentViewGroupId(IdRes.ad_options_view)
                .setCallToActionButtonId(IdRes.cta_button)
                .build()
            return MaxNativeAdView(binder, activity)
        }
    }
}
