/*
 * Relays native ad loader callbacks for one placement to the owner's state and to the listener
 * registered under that placement name.
 */
package app.ads

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.nativeAds.MaxNativeAdListener
import com.applovin.mediation.nativeAds.MaxNativeAdView

import app.ads2.AdHelper
import app.util.AppUtils.logInfo

class NativeAdListener(private val placement:String,private val owner : MaxAdPlacement) : MaxNativeAdListener() {
    override fun onNativeAdLoaded(nativeAdView: MaxNativeAdView?, nativeAd: MaxAd) {
        logInfo("TAG_AD_NV", "onNativeAdLoaded $placement")
        // Ends the load timeout and stores the ad, which AdLoadAction then reports as ready and
        // AdShowAction renders.
        owner.setLoadingWithTimeout(false)
        owner.ad = nativeAd
        AdHelper.getAdManager().getListener(placement)?.onAdShown(owner)

    }

    override fun onNativeAdLoadFailed(msg: String, error: MaxError) {
        logInfo("TAG_AD_NV", "onNativeAdLoadFailed");

        // On failure owner.ad is left as it was, so an earlier ad that has not been shown stays
        // available.
        owner.setLoadingWithTimeout(false)
        AdHelper.getAdManager().getListener(placement)?.onAdLoaded(owner)
    }

    override fun onNativeAdClicked(nativeAd: MaxAd) {
        logInfo("TAG_AD_NV", "onNativeAdClicked");
        AdHelper.getAdManager().getListener(placement)?.onAdOpened()
    }

    override fun onNativeAdExpired(nativeAd: MaxAd) {
        // An expired ad is dropped from owner.ad so it is no longer treated as ready.
        logInfo("TAG_AD_NV", "onNativeAdExpired");
        // The identity check leaves a newer ad in place when an older one expires.
        if (owner.ad === nativeAd) owner.ad = null
    }
}
