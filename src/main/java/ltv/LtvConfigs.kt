/*
 * Holds the LTV reporting thresholds read from remote config, plus a FirebaseAnalytics instance
 * for the app. loadThresholds parses the ltv_thresholds JSON, caches the result in thresholds and
 * falls back to LtvThreshold defaults.
 */
package ltv

import app.core.RemoteConfigManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.teltavik.romance.free.App

object LtvConfigs {
    val analytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(App.instance)
    var thresholds: LtvThreshold? = null


    fun loadThresholds(): LtvThreshold {
        return try {
            RemoteConfigManager.getInstance()
            var configJson: String? = null
            try {
                // A failed read leaves configJson null. A null or unparsable value ends in the
                // defaults, whether Gson returns null or throws.
                configJson = RemoteConfigManager.remoteConfig.getString("ltv_thresholds")
            } catch (e: Exception) {
                e.printStackTrace()
            }

            thresholds =
                com.blankj.utilcode.util.GsonUtils.fromJson(configJson, LtvThreshold::class.java)
            if (thresholds == null) {
                // 默认值
                thresholds = LtvThreshold()
            }

            thresholds!!
        } catch (e: Exception) {
            thresholds = LtvThreshold()
            thresholds!!
        }
    }


}
