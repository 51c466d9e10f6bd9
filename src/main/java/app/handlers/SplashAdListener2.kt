/*
 * Keeps SplashActivity's splash-ad state in step with ad callbacks. onAdFailed, onAdLoaded and
 * onAdClicked each set flag_splashAd, clear isShowing and run the activity's runnable; the first
 * two also drop the slot's listener from the ad manager by place name. onAdShown marks the ad as
 * showing and starts SplashLaunchCoroutine2 once the activity is resumed, unless it is finishing.
 */
package app.handlers

import app.ads.AdCallback
import app.ads.AdSlot
import app.ads2.AdHelper
import app.util.AppUtils
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope

import com.teltavik.romance.free.activity.SplashActivity

class SplashAdListener2(val activity: SplashActivity) :
    AdCallback() {
    override fun onAdOpened() {
        AppUtils.logInfo("SplashActivity", "splash onAdClick")
    }

    override fun onAdFailed(slot: AdSlot?) {
        AppUtils.logInfo("SplashActivity", "splash onAdClose")
        // Both flags are updated before runnable.run(), so whatever the runnable does already sees
        // the new state.
        activity.flag_splashAd = true
        activity.isShowing = false
        activity.runnable.run()
        if (slot != null) {
            val tracker = AdHelper.getAdManager()
            var placeName = slot.placeName
            // A null place name becomes an empty string so remove always gets a non-null key.
            if (placeName == null) {
                placeName = ""
            }
            tracker.listeners.remove(placeName)
            AppUtils.logInfo("TAG_AD_SPLASH", "splash onAdClose loadAd")
        }
    }

    override fun onAdLoaded(slot: AdSlot?) {
        AppUtils.logInfo(
            "SplashActivity", "splash onAdFailed " + slot?.placeName
        )
        activity.flag_splashAd = true
        activity.isShowing = false
        activity.runnable.run()
        if (slot != null) {
            val tracker = AdHelper.getAdManager()
            var placeName = slot.placeName
            if (placeName == null) {
                placeName = ""
            }
            tracker.listeners.remove(placeName)
            AppUtils.logInfo("TAG_AD_SPLASH", "splash onAdFailed loadAd")
        }
    }

    override fun onAdClosed() {
        activity.isShowing = true
        AppUtils.logInfo("SplashActivity", "splash onAdImpression")
    }

    override fun onAdShown(slot: AdSlot?) {
        AppUtils.logInfo(
            "SplashActivity", "splash onAdLoaded " + slot?.placeName
        )
        // A finishing activity starts no coroutine and keeps its current isShowing value.
        if (activity.isFinishing) {
            return
        }
        activity.isShowing = true
        val scope = activity.lifecycleScope
        val block = SplashLaunchCoroutine2(activity, slot, null)
        // launchWhenResumed waits until the activity is resumed and suspends the block whenever it
        // drops below that state.
        scope.launchWhenResumed(block as suspend CoroutineScope.() -> Unit)
    }

    override fun onAdImpression() {
        AppUtils.logInfo("SplashActivity", "splash onAdShow")
        if (activity.isFinishing) {
            return
        }
    }

    override fun onAdClicked() {
        AppUtils.logInfo("SplashActivity", "splash onShowFailed")
        activity.flag_splashAd = true
        activity.isShowing = false
        activity.runnable.run()
    }
}
