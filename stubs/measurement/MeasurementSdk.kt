/*
 * Stand-in for the Open Measurement (OM) SDK that the calsavex ad SDK activates; no registry serves
 * the partner build of the OM SDK. Only the members the SDK calls. Activation never succeeds here,
 * so the SDK logs "Open Measurement SDK failed to activate" and measures nothing.
 */
package measurement

import android.content.Context

object MeasurementSdk {
    class Probe {
        @JvmField
        var valid: Boolean = false
    }

    @JvmField
    val probe = Probe()

    /** The OM partner; none without the OM SDK. */
    @JvmField
    var partner: Any? = null

    /** The OM service script; none without the OM SDK. */
    @JvmField
    var script: String? = null

    /** The OM SDK is not present, so probe.valid stays false. */
    @JvmStatic
    fun activate(context: Context) {
    }
}
