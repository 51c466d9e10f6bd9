/*
 * After a native ad earns revenue, destroys the loader that AdShowAction parked in
 * backupNativeAdLoader.
 */
package app.ads

import com.applovin.mediation.MaxAd

import app.ads.util.AdRevenueHelper
import app.ads2.AdHelper
import app.util.AppUtils.logInfo

class NativeRevenueListener(private val placement:String,private val owner : MaxAdPlacement) : AdRevenueHelper() {
    override fun onAdRevenuePaid(p0: MaxAd) {
        super.onAdRevenuePaid(p0)
        logInfo("TAG_AD_NV", "onAdRevenuePaid native $placement")
        AdHelper.getAdManager().getListener(placement)

        val backupLoader = owner.backupNativeAdLoader
        if (backupLoader != null) {
            logInfo("TAG_AD_NV", "destoryWrap $placement")
            // Listeners are detached before destroy so the discarded loader no longer points at
            // these listeners.
            backupLoader.setNativeAdListener(null)
            backupLoader.setRevenueListener(null)
            backupLoader.destroy()
        }
        // Cleared even when already null, so no backup remains after any revenue callback.
        owner.backupNativeAdLoader = null
    }
}
