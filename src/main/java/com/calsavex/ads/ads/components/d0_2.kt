package com.calsavex.ads.ads.components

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
