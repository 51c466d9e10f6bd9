/*
 * Packages one load or readiness query against a MaxAdPlacement as a no-argument function whose
 * action code picks the work. Codes 0 and 5 and any value other than 0 to 5 start loads of the
 * app-open, interstitial and native ad and return Unit. Codes 1 to 4 return a Boolean without
 * touching any state.
 */
package app.ads

import app.util.AppUtils.logInfo

import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.teltavik.romance.free.App

class AdLoadAction(private val adPlacement: MaxAdPlacement,private val action : Int )  : () -> Any? {


    override fun invoke(): Any? {
        when(action){
            0->{
                // The flag and its 45 second timeout are armed before loadAd, so a completion
                // callback that clears them lands after this.
                adPlacement.setLoadingWithTimeout(true)
                logInfo("TAG_AD_SPLASH", "getAppOpenAd().loadAd()")
                adPlacement.getAppOpenAd().loadAd()
            }

            1->{
                val ad = adPlacement.appOpenAd
                return ad?.isReady() ?: false
            }

            2->{
                val ad = adPlacement.interstitialAd
                return ad?.isReady() ?: false
            }

            3->{
                // The native ad counts as ready while NativeAdListener has stored it and it has
                // not yet been shown or expired.
                val ad = adPlacement.ad
                return ad !=null
            }

            4->{
                return false
            }
            5->{
                adPlacement.setLoadingWithTimeout(true)
                if(adPlacement.placeName == "allSplash_int") {
                    logInfo("TAG_AD_SPLASH", "getSplashAd(Int).loadAd()")
                }
                logInfo("TAG_AD_INT", "getInterstitialAd().loadAd()")
                adPlacement.getInterstitialAd().loadAd()
            }
            else ->{
                adPlacement.setLoadingWithTimeout(true)
                var mNativeAdLoader = adPlacement.nativeAdLoader
                // The loader is created once and cached; AdShowAction moves it to
                // backupNativeAdLoader after a show, so the next load builds a fresh one.
                if (null == mNativeAdLoader) {
                    logInfo("TAG_AD_NV", "new MaxNativeAdLoader")
                    mNativeAdLoader = MaxNativeAdLoader(adPlacement.adUnit, App.getApp())
                    mNativeAdLoader!!.setNativeAdListener( adPlacement.nativeAdListener)
                    mNativeAdLoader!!.setRevenueListener( adPlacement.nativeLoaderListener)
                    mNativeAdLoader!!.setLocalExtraParameter("gam_ad_choices_placement", 0)
                    mNativeAdLoader!!.setLocalExtraParameter("admob_ad_choices_placement", 0)
                   adPlacement.nativeAdLoader = mNativeAdLoader
                }
                mNativeAdLoader!!.loadAd()
            }
        }
        return Unit
    }

}
