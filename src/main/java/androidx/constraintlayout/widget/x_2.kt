package androidx.constraintlayout.widget

import android.os.Handler
import android.os.Looper
import android.util.Log
import ads2.AdResponseListener
import ads2.SdkController
import config.ApiConfig
import java.net.HttpURLConnection
import java.net.URL
import errors.AdLoadException
import org.json.JSONObject

/**
 * The calsavex ad SDK's merged holder class (an R8 name for the SDK's own classes, not a
 * ConstraintLayout class). Which class an instance stands for is chosen by kind:
 * - kind 5: the init properties MainActivity hands to SdkController.init2; b holds the user
 *   attributes as a JSONObject and a the properties' int setting.
 * - the no-argument constructor: SdkController's reporter; a is its stack size, b the controller.
 *   Reports only reach logcat. The placements and ad requests go to the ad server (AD_SERVER; the
 *   "romance.server" setting of config.ApiConfig puts its server in its place) as JSON posts,
 *   answered on the main thread to an ads2.AdResponseListener.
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

    /**
     * Requests ads for the placement: posts app, placement, params and the device map to the
     * server's "ads" call. Throws when there is nobody to hand the answer to.
     */
    @Throws(AdLoadException::class)
    fun loadAd(appId: String?, placement: String?, params: JSONObject?, listener: Any?) {
        val l = listener as? AdResponseListener ?: throw AdLoadException("No ads for placement $placement")
        val body = JSONObject().put("app", appId).put("placement", placement).put("params", params ?: JSONObject())
        try {
            val device = SdkController.instance.deviceState.screenSize
            if (device != null) body.put("device", JSONObject(device as Map<*, *>))
        } catch (e: Exception) {
        }
        post("ads", body, l)
    }

    /** Asks the server for the app's placements (SdkController.init2); the controller keeps them. */
    fun getPlacements(appId: String?, listener: AdResponseListener) {
        post("placements", JSONObject().put("app", appId), listener)
    }

    private fun post(call: String, body: JSONObject, listener: AdResponseListener) {
        val main = Handler(Looper.getMainLooper())
        Thread {
            var response: JSONObject? = null
            var error = "null response on $call"
            try {
                val connection = URL(AD_SERVER + call).openConnection() as HttpURLConnection
                connection.requestMethod = "POST"
                connection.doOutput = true
                connection.connectTimeout = 10000
                connection.readTimeout = 10000
                connection.setRequestProperty("Content-Type", "application/json")
                connection.outputStream.use { it.write(body.toString().toByteArray()) }
                if (connection.responseCode == 200) {
                    response = JSONObject(connection.inputStream.bufferedReader().use { it.readText() })
                } else {
                    error = "HTTP ${connection.responseCode} on $call"
                }
                connection.disconnect()
            } catch (e: Exception) {
                error = "$call failed: ${e.localizedMessage}"
            }
            val result = response
            main.post {
                if (result != null) listener.onSuccess(result) else listener.onError(error)
            }
        }.start()
    }

    companion object {
        /** The SDK's ad server. */
        @JvmField
        val AD_SERVER: String = ApiConfig.url("https://ads.calsavex.example/") + "calsavex/"
    }
}
