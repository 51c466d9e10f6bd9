/*
 * Produces a value on each invoke, chosen by the integer given at construction. Kind 0 builds the
 * ad placement configuration from remote config, with embedded JSON as a fallback. The other kinds
 * return fixed values or a new AdCallbackHandler. Instances serve wherever a () -> Any? is
 * expected, such as a lazy initializer or the arguments passed to the ad-type helpers, so callers
 * cast the result themselves.
 */
package app.ads

import android.text.TextUtils
import app.core.RemoteConfigManager
import app.util.AppUtils.fromJson
import app.util.AppUtils.logInfo
import com.blankj.utilcode.util.GsonUtils
import com.teltavik.romance.free.tools.newad.data.AdJsonBean
import login.AdCallbackHandler

class AdFactory(
    val type: Int
) : (() -> Any?) {
    /**
     * Nothing is cached here: kind 0 reads remote config and parses JSON on every call, and kind
     * 15 builds a new handler each time.
     */
    override fun invoke(): Any? {
        return when (type) {
            0 -> {
                var adConfig: AdJsonBean? = null
                val remoteConfigManager = RemoteConfigManager.getInstance()
                try {
                    val adRemoteConfig = RemoteConfigManager.remoteConfig
                    val config = adRemoteConfig.getString("ad_config_v12")
                    logInfo("getNewAdConfig", "getNewAdConfig:$config")
                    // An empty value at key ad_config_v12 selects the embedded JSON below, which
                    // lists six enabled placements.
                    val finalConfig = if (TextUtils.isEmpty(config)) {
                        "{\"items\":[{\"enable\":true,\"placeName\":\"allInt_1\",\"adTpye\":\"int\",\"platType\":\"tp\",\"adunit\":\"xxxx\"},{\"enable\":true,\"placeName\":\"allInt_2\",\"adTpye\":\"int\",\"platType\":\"max\",\"adunit\":\"MAX_AD_UNIT_ID_1\"},{\"enable\":true,\"placeName\":\"allSplash_admob\",\"adTpye\":\"splash\",\"platType\":\"admob\",\"adunit\":\"ca-app-pub-0000000000000000/0000000000\"},{\"enable\":true,\"placeName\":\"allInt_H\",\"adTpye\":\"int\",\"platType\":\"max\",\"adunit\":\"MAX_AD_UNIT_ID_2\"},{\"enable\":true,\"placeName\":\"allInt_M\",\"adTpye\":\"int\",\"platType\":\"max\",\"adunit\":\"MAX_AD_UNIT_ID_3\"},{\"enable\":true,\"placeName\":\"allInt_L\",\"adTpye\":\"int\",\"platType\":\"max\",\"adunit\":\"MAX_AD_UNIT_ID_4\"}]}"
                    } else {
                        config
                    }
                    // Any exception thrown while reading or parsing is caught below and leaves
                    // adConfig null.
                    adConfig = fromJson(AdJsonBean::class.java, finalConfig) as AdJsonBean?
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                logInfo(
                    "TAG_AD",
                    "adConfig $adConfig"
                )
                // The embedded default is parsed on every kind 0 call, even when the remote value
                // parsed, and it is returned only when adConfig is still null.
                val defaultConfig = GsonUtils.fromJson(
                    "{\"items\":[{\"enable\":true,\"placeName\":\"allInt_1\",\"adTpye\":\"int\",\"platType\":\"tp\",\"adunit\":\"xxxx\"},{\"enable\":true,\"placeName\":\"allInt_2\",\"adTpye\":\"int\",\"platType\":\"max\",\"adunit\":\"MAX_AD_UNIT_ID_1\"},{\"enable\":true,\"placeName\":\"allSplash_admob\",\"adTpye\":\"splash\",\"platType\":\"admob\",\"adunit\":\"ca-app-pub-0000000000000000/0000000000\"},{\"enable\":true,\"placeName\":\"allInt_H\",\"adTpye\":\"int\",\"platType\":\"max\",\"adunit\":\"MAX_AD_UNIT_ID_2\"},{\"enable\":true,\"placeName\":\"allInt_M\",\"adTpye\":\"int\",\"platType\":\"max\",\"adunit\":\"MAX_AD_UNIT_ID_3\"},{\"enable\":true,\"placeName\":\"allInt_L\",\"adTpye\":\"int\",\"platType\":\"max\",\"adunit\":\"MAX_AD_UNIT_ID_4\"}]}",
                    AdJsonBean::class.java
                )
                // Example: if the remote value is empty, finalConfig is the embedded JSON and
                // adConfig holds its six items; if parsing threw, the same six items arrive
                // through defaultConfig instead.
                adConfig ?: defaultConfig
            }

            // Kind 1 yields false, kinds 2 to 11 yield Unit and kind 14 yields true; any kind not
            // matched by a branch yields null.
            1 -> false
            2, 3, 4, 5, 6, 7, 8, 9, 10, 11 -> Unit
            14 -> true
            15 -> AdCallbackHandler()
            // Kinds 12, 13 and 16 to 19 (a coroutine executor, AdEventTracker, DetailPlayer, and
            // the reflective SQLiteDatabase thread-session lookups of androidx.sqlite) are
            // selected by no code of the app and are left out.
            // Kinds 20 and 21 built the lazy holders of app.core.AppHolder and LockHolder,
            // which now make their own instances; no code selects them any more.
            else -> null
        }
    }
}
