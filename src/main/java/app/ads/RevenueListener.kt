/*
 * Passes each ad revenue callback to the superclass and logs it under a tag chosen by kind.
 */
package app.ads

import com.applovin.mediation.MaxAd

import app.ads.util.AdRevenueHelper
import app.ads2.AdHelper
import app.util.AppUtils.logInfo

class RevenueListener(private val placement:String,val kind : Int) : AdRevenueHelper() {

    override fun onAdRevenuePaid(p0: MaxAd) {
        // Kind 0 logs under the interstitial tag and any other kind under the splash tag; apart
        // from that the branches are identical.
        when(kind){
            0 ->{
                super.onAdRevenuePaid(p0);
                logInfo("TAG_AD_INT", "onAdRevenuePaid int $placement")
                AdHelper.getAdManager().getListener(placement)
            }

            else ->{
                super.onAdRevenuePaid(p0);
                logInfo("TAG_AD_SPLASH", "onAdRevenuePaid splash $placement")
                AdHelper.getAdManager().getListener(placement)
            }
        }

    }
}
