package app.device

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.util.DisplayMetrics
import app.bridge.Bridge

/**
 * What the ad SDK knows about the device: the descriptor map sent with requests (screenSize), the
 * last known location (kept as strings in userAgent, bundleId and platform, stamped with timestamp),
 * and the advertising id with its do-not-track flag.
 */
class DeviceInfo {
    @JvmField
    var doNotTrack: Boolean = false

    @JvmField
    var userAgent: String? = null

    @JvmField
    var bundleId: String? = null

    @JvmField
    var platform: String? = null

    @JvmField
    var timestamp: Long = 0

    @JvmField
    var sdkHost: Bridge? = null

    @JvmField
    var screenSize: HashMap<Any, Any>? = null

    /** The same device map (set with screenSize), as the ad formats read the user agent ("ua"). */
    @JvmField
    var headers: HashMap<String, String>? = null

    /** The same device map (set with screenSize), as the ad formats read the screen size ("w", "h"). */
    @JvmField
    var targetingParameters: HashMap<Any, Any>? = null

    /** Set by AdvertisingIdTask; null until the lookup finishes or when it fails. */
    @JvmField
    var advertisingId: String? = null

    /** The screen's pixel width ("w" of screenSize); 0 before cacheScreenSize. */
    fun getWidth(): Int = screenSize?.get("w")?.toString()?.toIntOrNull() ?: 0

    /** The screen's pixel height ("h" of screenSize); 0 before cacheScreenSize. */
    fun getScreenHeight(): Int = screenSize?.get("h")?.toString()?.toIntOrNull() ?: 0

    /** Stores the screen's pixel width and height as "w" and "h". */
    fun cacheScreenSize(activity: Activity) {
        val dm = DisplayMetrics()
        activity.windowManager.defaultDisplay.getMetrics(dm)
        screenSize!!["w"] = dm.widthPixels.toString()
        screenSize!!["h"] = dm.heightPixels.toString()
    }

    companion object {
        /** "wifi", "cell", "eth", "other" or "none" for the active network. */
        @JvmStatic
        fun getConnectionType(context: Context): String {
            val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val caps = cm.getNetworkCapabilities(cm.activeNetwork) ?: return "none"
            return when {
                caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> "wifi"
                caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> "cell"
                caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> "eth"
                else -> "other"
            }
        }
    }
}
