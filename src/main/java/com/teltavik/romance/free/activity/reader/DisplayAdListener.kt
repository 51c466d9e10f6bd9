package com.teltavik.romance.free.activity.reader

import app.util.AppUtils
import com.brandio.ads.AdProvider
import com.brandio.ads.ads.Ad
import com.brandio.ads.exceptions.DIOError
import com.brandio.ads.listeners.AdLoadListener
import com.brandio.ads.listeners.AdRequestListener
import com.brandio.ads.request.AdRequest

/**
 * Listens to the one Display.io request loadDisplayAd makes. A loaded ad clears the loading flag,
 * stamps lastDisplayAdTime and keeps the request id for the type-5 page; no ads or a failed load
 * only clears the flag, so a later loadDisplayAd may ask again.
 */
class DisplayAdListener(private val activity: ReaderActivity, private val request: AdRequest) :
    AdRequestListener {

    override fun onAdReceived(adProvider: AdProvider) {
        adProvider.setAdLoadListener(object : AdLoadListener {
            override fun onLoaded(ad: Ad) {
                AppUtils.logInfo("DisplayIOAd", "onLoaded")
                activity.isDisplayAdLoading = false
                activity.lastDisplayAdTime = System.currentTimeMillis()
                activity.mRequestID = request.id
            }

            override fun onFailedToLoad(error: DIOError) {
                AppUtils.logInfo("DisplayIOAd", "onFailedToLoad")
                activity.isDisplayAdLoading = false
            }
        })
        try {
            adProvider.loadAd()
            AppUtils.logInfo("DisplayIOAd", "adProvider.loadAd")
        } catch (e: Exception) {
            activity.isDisplayAdLoading = false
        }
    }

    override fun onNoAds(error: DIOError) {
        AppUtils.logInfo("DisplayIOAd", "onNoAds")
        activity.isDisplayAdLoading = false
    }
}
