package com.calsavex.ads.ads.components

import android.util.Log
import android.view.View
import android.webkit.WebView
import measurement.MeasurementSdk

/**
 * The calsavex ad SDK's merged holder class (an R8 name for the SDK's own classes). kind says which
 * class an instance stands for:
 * - kind 5: SdkController's logger; b holds the date format and c the log buffer.
 * - the instance q() returns: the SDK's Open Measurement controller; c holds the OM partner and
 *   b the OM script, both set once the OM SDK is active.
 */
class d0_2(@JvmField val kind: Int, flag: Boolean) {
    @JvmField
    var b: Any? = null

    @JvmField
    var c: Any? = null

    /**
     * Starts the Open Measurement session of an HTML ad's web view, with obstructions as the
     * views drawn over it (close button, progress bar). The OM SDK is not part of this build (its
     * stand-in never activates, so c holds no partner): there is no session, and the ad keeps
     * null.
     */
    fun <T> startOmSession(webView: WebView?, obstructions: Array<View?>?): T? {
        Log.i("com.calsavex.ads.ads", "Open Measurement SDK is not activated")
        return null
    }

    /** Sends a session's OM loaded and impression events; without a session there are none. */
    fun sendOmLoadedEvent(session: Any?, adEvents: Any?) {
        if (session == null) {
            return
        }
        Log.i("com.calsavex.ads.ads", "OM loaded event")
    }

    companion object {
        private var measurement: d0_2? = null

        /** The Open Measurement controller, built on first use. */
        @JvmStatic
        @Synchronized
        fun q(): d0_2 {
            if (measurement == null) {
                measurement = d0_2(0, false)
            }
            return measurement!!
        }

        /** The SDK's OM partner. */
        @JvmStatic
        fun j(): Any? = MeasurementSdk.partner

        /** The OM service script. */
        @JvmStatic
        fun m(): Any? = MeasurementSdk.script
    }
}
