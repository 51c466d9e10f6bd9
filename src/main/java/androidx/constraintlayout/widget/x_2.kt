package androidx.constraintlayout.widget

import android.util.Log
import errors.AdLoadException
import org.json.JSONObject

/**
 * The calsavex ad SDK's merged holder class (an R8 name for the SDK's own classes, not a
 * ConstraintLayout class). Which class an instance stands for is chosen by kind:
 * - kind 5: the init properties MainActivity hands to SdkController.init2; b holds the user
 *   attributes as a JSONObject and a the properties' int setting.
 * - the no-argument constructor: SdkController's reporter; a is its stack size, b the controller.
 *   No ad server is rebuilt here (GUIDE §4): reports only reach logcat and every ad request ends in
 *   no fill.
 */
class x_2 {
    @JvmField
    var a: Int = 0

    @JvmField
    var b: Any? = null

    @JvmField
    val kind: Int

    constructor() {
        kind = -1
    }

    constructor(marker: Byte, kind: Int) {
        this.kind = kind
        if (kind == 5) {
            b = JSONObject()
        }
    }

    /** Sends the SDK log and an error message, with optional detail and data, as one report. */
    fun e(appId: String?, log: String?, message: String?, detail: String?, json: JSONObject?, level: Int) {
        Log.d("com.calsavex.ctrl", "report [$level] app $appId: $message" + (if (detail != null) " $detail" else ""))
    }

    /** Requests an ad for the placement; no ad server answers here, so the request has no ads. */
    @Throws(AdLoadException::class)
    fun loadAd(appId: String?, placement: String?, params: JSONObject?, listener: Any?) {
        throw AdLoadException("No ads for placement $placement")
    }
}
