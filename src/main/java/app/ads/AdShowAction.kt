/*
 * Shows the ad held by a MaxAdPlacement at a named position: action 0 shows the app-open ad, 1 the
 * interstitial and any other value the native ad. A native show renders the stored ad into a new
 * view, detaches that view from any parent, then moves the loader to backupNativeAdLoader so that
 * a later load starts a new one.
 */
package app.ads

import android.view.ViewGroup

import app.util.AppUtils.logError
import app.util.AppUtils.logInfo

import app.ads2.AdHelper

import java.lang.ref.WeakReference

class AdShowAction(
    private val adPlacement: MaxAdPlacement,
    private val position: String,
    private val action : Int )  : () -> Any? {


    override fun invoke(): Any? {
        when(action){
            0->{
                adPlacement.getAppOpenAd().showAd(position)
            }

            1->{
                adPlacement.getInterstitialAd().showAd(position)
            }

            else-> {
                try {
                    // If nativeAdLoader is null the view is null and the !! below throws, as it
                    // does when no activity is returned; the catch then resets ad and both
                    // loaders.
                    val mNativeAdView = adPlacement.nativeAdLoader?.let {
                        it.setPlacement(position)
                        MaxAdPlacement.createNativeAdView(AdHelper.getActivity("nv")!!)
                            .also {  nadView ->

                                adPlacement.nativeAdLoader?.render(nadView, adPlacement.ad)
                            }
                    }

                    val p = mNativeAdView!!.parent
                    if (p is ViewGroup) {
                        val vg = p
                        vg.removeView(mNativeAdView)
                    }
                    logInfo("TAG_AD", " showNative " + adPlacement.placeName)
                    val preNative = WeakReference(adPlacement.ad)
                    // clear ad just after showed
                        adPlacement.ad = null
                    // The shown loader is kept until NativeRevenueListener destroys it on the
                    // revenue callback.
                    adPlacement.backupNativeAdLoader = adPlacement.nativeAdLoader
                    adPlacement.nativeAdLoader = null
                } catch (e: Exception) {
                    logError("TAG_AD", "showNative error " + e.message)
                    adPlacement.ad = null
                    adPlacement.nativeAdLoader = null
                    adPlacement.backupNativeAdLoader = null
                }
            }
        }
        return Unit
    }

}
