/*
 * Relays AdMob full-screen content events for one AdmobAd placement to the listener registered
 * under its placement name, and logs each relayed event. Each callback branches on kind: 0 serves
 * the interstitial and 1 the app-open splash. Any other kind only calls the superclass. The
 * listener method each event is forwarded to is chosen per kind, as noted at each callback.
 */
package app.ads

import app.ads2.AdHelper
import app.util.AppUtils.logInfo
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

/**
 * kind selects the role. 0 is an interstitial and 1 is the app-open splash; for both, target is
 * the placeName and payload is the AdmobAd. Kind 2 (forwarding to a mediation listener, built by
 * the Google Mobile Ads adapter's internals) is selected by no code of the app and is left out.
 */
class FullScreenListener : FullScreenContentCallback {
    /**
     * target always holds the placement name String and payload the AdmobAd, because the only
     * constructor sets them that way, so the casts in the callbacks hold.
     */
    val target: Any?
    val payload: Any?
    val kind: Int

    /**
     * kind must be 0 or 1 here.
     */
    constructor(
        placeName: String,
        ad: AdmobAd,
        kind: Int
    ) {
        this.kind = kind
        this.target = placeName
        this.payload = ad
    }

    override fun onAdShowedFullScreenContent() {
        when (kind) {
            // Kind 1 forwards a shown splash as the listener's onAdClosed; kind 0 only calls the
            // superclass.
            1 -> {
                super.onAdShowedFullScreenContent()
                // getListener can return null when nothing is registered under the name, and then
                // the event is only logged.
                AdHelper.getAdManager().getListener(target as String)
                    ?.onAdClosed()
                logInfo("TAG_AD_ADMOB", "admob splash onAdShowedFullScreenContent")
            }

            else -> {
                super.onAdShowedFullScreenContent()
                // Called when fullscreen content is shown.
            }
        }
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        when (kind) {
            0 -> {
                super.onAdFailedToShowFullScreenContent(adError)
                // Called when fullscreen content failed to show.
            }

            // Kind 1 drops appOpenAd after a failed show and forwards the failure as onAdClicked;
            // kind 0 forwards nothing.
            1 -> {
                super.onAdFailedToShowFullScreenContent(adError)
                // Called when fullscreen content failed to show.
                val admobAd = payload as AdmobAd
                admobAd.appOpenAd = null
                AdHelper.getAdManager().getListener(target as String)
                    ?.onAdClicked()
                logInfo(
                    "TAG_AD_ADMOB",
                    "admob splash onAdFailedToShowFullScreenContent"
                )

            }

            else -> {
                // Called when fullscreen content failed to show.
                super.onAdFailedToShowFullScreenContent(adError)
            }
        }
    }

    override fun onAdClicked() {
        val currentTarget = target
        // Both kinds forward a click as the listener's onAdOpened.
        when (kind) {
            0 -> {
                super.onAdClicked()
                AdHelper.getAdManager().getListener(currentTarget as String)
                    ?.onAdOpened()
                logInfo(
                    "TAG_AD_ADMOB",
                    "admob Int onAdClicked"
                )
            }

            1 -> {
                super.onAdClicked()
                AdHelper.getAdManager().getListener(currentTarget as String)
                    ?.onAdOpened()
                logInfo(
                    "TAG_AD_ADMOB",
                    "admob splash onAdClicked"
                )
            }

            else -> super.onAdClicked()
        }
    }

    override fun onAdDismissedFullScreenContent() {
        val currentTarget = target
        val currentPayload = payload
        // Both kinds clear their stored ad on dismissal, the interstitial for kind 0 and appOpenAd
        // for kind 1, then pass the AdmobAd to the listener's onAdFailed.
        when (kind) {
            0 -> {
                super.onAdDismissedFullScreenContent()
                // Release the interstitial once it has been dismissed.
                val admobAd = currentPayload as AdmobAd
                if (admobAd.interstitialAd != null) {
                    admobAd.interstitialAd = null
                }
                AdHelper.getAdManager().getListener(currentTarget as String)
                    ?.onAdFailed(admobAd)
                logInfo(
                    "TAG_AD_ADMOB",
                    "admob Int onAdDismissedFullScreenContent"
                )
            }

            1 -> {
                super.onAdDismissedFullScreenContent()
                val admobAd = currentPayload as AdmobAd
                if (admobAd.appOpenAd != null) {
                    admobAd.appOpenAd = null
                }
                AdHelper.getAdManager().getListener(currentTarget as String)
                    ?.onAdFailed(admobAd)
                logInfo(
                    "TAG_AD_ADMOB",
                    "admob splash onAdDismissedFullScreenContent"
                )
            }

            else -> super.onAdDismissedFullScreenContent()
        }
    }

    override fun onAdImpression() {

        // Kind 0 forwards an impression as onAdClosed; kind 1 only logs it.
        when (kind) {
            0 -> {
                super.onAdImpression()
                val currentTarget = target
                AdHelper.getAdManager().getListener(currentTarget as String)
                    ?.onAdClosed()
                logInfo(
                    "TAG_AD_ADMOB",
                    "admob Int onAdImpression"
                )
            }

            1 -> {
                super.onAdImpression()
                logInfo(
                    "TAG_AD_ADMOB",
                    "admob splash onAdImpression"
                )
            }

            else -> {
                super.onAdImpression()
            }
        }
    }

}
