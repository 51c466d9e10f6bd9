package app.ads.util

import android.util.Log
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdRevenueListener

/**
 * Base of the MAX revenue listeners (RevenueListener, NativeRevenueListener): logs each paid
 * impression with its network, placement and revenue; subclasses add their own handling.
 */
open class AdRevenueHelper : MaxAdRevenueListener {
    override fun onAdRevenuePaid(ad: MaxAd) {
        Log.i(
            "TAG_AD_REVENUE",
            "onAdRevenuePaid " + ad.networkName + " " + ad.placement + " " + ad.revenue
        )
    }
}
