/*
 * Receives MAX ad callbacks for one placement and relays them to the listener that AdHelper's ad
 * manager holds under that placement name, always after the superclass method runs first. The
 * private kind picks which ad object of the owning MaxAdPlacement is managed: kind 0 handles
 * owner.interstitialAd and any other kind handles owner.appOpenAd. A load or load failure clears
 * the owner's loading flag, which also cancels its pending load timeout. A hide or a load failure
 * destroys the ad object, but only once the owner is neither loading nor ready.
 */
package app.ads

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError

import app.mediation.MathUtils
import app.ads2.AdHelper
import app.util.AppUtils.logInfo

class AdListener2 private constructor(private val placement:String,private val owner : MaxAdPlacement,private val kind : Int) : MathUtils() {

    /**
     * Argument order alone selects the kind: (owner, placement) yields kind 1, the app-open path,
     * while (placement, owner) on the next constructor yields kind 0, the interstitial path.
     */
    constructor(owner: MaxAdPlacement, placement: String) : this(placement, owner, 1)

    constructor(placement: String, owner: MaxAdPlacement) : this(placement, owner, 0)

    override fun onAdClicked(p0: MaxAd) {
        when(kind){
            0 ->{
                super.onAdClicked(p0)
            }
           else ->{
                super.onAdClicked(p0)
                // Only the non-zero kind forwards clicks to the listener; kind 0 stops after the
                // superclass call.
                AdHelper.getAdManager().getListener(placement)?.onAdOpened()
           }
        }

    }

    override fun onAdDisplayFailed(p0: MaxAd, p1: MaxError) {
        when(kind){
            0 ->{
                super.onAdDisplayFailed(p0, p1)
                AdHelper.getAdManager().getListener(placement)?.onAdClicked()
            }
            else ->{
                super.onAdDisplayFailed(p0, p1)
                AdHelper.getAdManager().getListener(placement)?.onAdClicked()
            }
        }
    }

    override fun onAdDisplayed(p0: MaxAd) {
        when(kind){
            0 ->{
                super.onAdDisplayed(p0)
                AdHelper.getAdManager().getListener(placement)?.onAdClosed()
            }

            else ->{
                super.onAdDisplayed(p0)
                AdHelper.getAdManager().getListener(placement)?.onAdClosed()
            }
        }
    }

    override fun onAdHidden(p0: MaxAd) {
        when(kind){
            0 ->{
                super.onAdHidden(p0)
                logInfo("TAG_AD_INT", "int onAdHidden");
                // This placement name only adds a splash log line; the flow is otherwise the same
                // as for any other interstitial.
                if(placement  == "allSplash_int") {
                    logInfo("TAG_AD_SPLASH", "splash int onAdHidden ")
                }
                // The listener is notified before the destroy check, so if it starts a new load
                // through setLoadingWithTimeout(true) the owner reports loading and the ad object
                // is kept for reuse.
                AdHelper.getAdManager().getListener(placement)?.onAdFailed(owner)
                val ad = owner.interstitialAd
                if (ad != null) {
                    logInfo("TAG_AD_INT", "to destroy");
                    // Destroy and drop the reference only when no load is in flight and nothing is
                    // ready; for example, loading false and isReady false destroys it, while
                    // either one being true keeps it.
                    if (!owner.isLoading() && !owner.isReady()) {
                        ad.destroy()
                        logInfo("TAG_AD_INT", "destroy");
                        owner.interstitialAd = null
                    }
                }

            }
            else ->{
                super.onAdHidden(p0)
                logInfo("TAG_AD_SPLASH", "splash onAdHidden")
                AdHelper.getAdManager().getListener(placement)?.onAdFailed(owner)
                val ad = owner.appOpenAd
                if (ad != null) {
                    if (!owner.isLoading() && !owner.isReady()) {
                        ad.destroy()
                        logInfo("TAG_AD_SPLASH", "destroy");
                        owner.appOpenAd = null
                    }
                }
            }
        }

    }

    override fun onAdLoadFailed(p0: String, p1: MaxError) {
        when(kind){
            0 ->{
                super.onAdLoadFailed(p0, p1);
                logInfo("TAG_AD_INT", "int onAdLoadFailed " + p1.toString());
                if(placement  == "allSplash_int") {
                    logInfo("TAG_AD_SPLASH", "splash int onAdLoadFailed " + p1.toString())
                }
                // Clearing the flag first removes the pending timeout message, so the 45 second
                // timeout cannot report this load a second time, and it leaves the destroy check
                // below depending on isReady and on whatever the listener does.
                owner.setLoadingWithTimeout(false)
                AdHelper.getAdManager().getListener(placement)?.onAdLoaded(owner)
                val ad = owner.interstitialAd
                if (ad != null) {
                    logInfo("TAG_AD_INT", "to destroy");
                    if (!owner.isLoading() && !owner.isReady()) {
                        ad.destroy()
                        logInfo("TAG_AD_INT", "destroy");
                        owner.interstitialAd = null
                    }
                }
            }
            else ->{
                super.onAdLoadFailed(p0, p1)
                logInfo("TAG_AD_SPLASH", "splash  onAdLoadFailed " + p0 + "  " + p1 + " " + p1.adLoadFailureInfo)
                owner.setLoadingWithTimeout(false)

                AdHelper.getAdManager().getListener(placement)?.onAdLoaded(owner)
                val ad = owner.appOpenAd
                if (ad != null) {
                    if (!owner.isLoading() && !owner.isReady()) {
                        ad.destroy()
                        logInfo("TAG_AD_SPLASH", " splash destroy");
                        owner.appOpenAd = null
                    }
                }
            }
        }

    }

    override fun onAdLoaded(p0: MaxAd) {
        when(kind){
            0 ->{
                super.onAdLoaded(p0)
                logInfo("TAG_AD_INT", "int onAdLoaded");
                if(placement  == "allSplash_int") {
                    logInfo("TAG_AD_SPLASH", "splash int onAdLoaded ")
                }
                // Stops the load timeout before notifying, so the listener sees a finished load.
                owner.setLoadingWithTimeout(false)
                AdHelper.getAdManager().getListener(placement)?.onAdShown(owner)
            }
            else ->{
                super.onAdLoaded(p0)
                logInfo("TAG_AD_SPLASH", "splash onAdLoaded")
                owner.setLoadingWithTimeout(false)
                AdHelper.getAdManager().getListener(placement)?.onAdShown(owner)
            }
        }

    }
}
