package app.ads

import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteTransactionListener
import android.os.CancellationSignal
import android.text.TextUtils
import app.core.AppHolder
import app.core.IntervalProvider
import app.core.LockHolder
import app.core.RemoteConfigManager
import app.db.ReflectionCache
import app.playback.DetailPlayer
import app.tracking.AdEventTracker
import app.util.fromJson
import app.util.logInfo
import com.blankj.utilcode.util.GsonUtils
import com.teltavik.romance.free.tools.newad.data.AdJsonBean
import java.lang.reflect.Method
import java.util.concurrent.Executors
import kotlinx.coroutines.asCoroutineDispatcher
import login.AdCallbackHandler

/**
 * Builds a new value on every invoke, chosen by type. Callers that need one shared result wrap it,
 * for example in lazy.
 */
class AdFactory(
    val type: Int
) : (() -> Any?) {
    override fun invoke(): Any? {
        return when (type) {
            0 -> {
                var adConfig: AdJsonBean? = null
                val remoteConfigManager = RemoteConfigManager.getInstance()
                // Any failure while reading or parsing the remote value leaves adConfig null, and
                // the built-in default is used instead.
                try {
                    val adRemoteConfig = remoteConfigManager.remoteConfig
                    val config = adRemoteConfig.getString("ad_config_v12")
                    logInfo("getNewAdConfig", "getNewAdConfig:$config")
                    // An empty remote value is replaced by the same built-in JSON that
                    // defaultConfig parses.
                    val finalConfig = if (TextUtils.isEmpty(config)) {
                        "{\"items\":[{\"enable\":true,\"placeName\":\"allInt_1\",\"adTpye\":\"int\",\"platType\":\"tp\",\"adunit\":\"xxxx\"},{\"enable\":true,\"placeName\":\"allInt_2\",\"adTpye\":\"int\",\"platType\":\"max\",\"adunit\":\"MAX_AD_UNIT_ID_1\"},{\"enable\":true,\"placeName\":\"allSplash_admob\",\"adTpye\":\"splash\",\"platType\":\"admob\",\"adunit\":\"ca-app-pub-0000000000000000/0000000000\"},{\"enable\":true,\"placeName\":\"allInt_H\",\"adTpye\":\"int\",\"platType\":\"max\",\"adunit\":\"MAX_AD_UNIT_ID_2\"},{\"enable\":true,\"placeName\":\"allInt_M\",\"adTpye\":\"int\",\"platType\":\"max\",\"adunit\":\"MAX_AD_UNIT_ID_3\"},{\"enable\":true,\"placeName\":\"allInt_L\",\"adTpye\":\"int\",\"platType\":\"max\",\"adunit\":\"MAX_AD_UNIT_ID_4\"}]}"
                    } else {
                        config
                    }
                    adConfig = fromJson(AdJsonBean::class.java, finalConfig)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                logInfo(
                    "TAG_AD",
                    "adConfig $adConfig"
                )
                // This is parsed on every call, but it is only returned when adConfig is still
                // null.
                val defaultConfig = GsonUtils.fromJson(
                    "{\"items\":[{\"enable\":true,\"placeName\":\"allInt_1\",\"adTpye\":\"int\",\"platType\":\"tp\",\"adunit\":\"xxxx\"},{\"enable\":true,\"placeName\":\"allInt_2\",\"adTpye\":\"int\",\"platType\":\"max\",\"adunit\":\"MAX_AD_UNIT_ID_1\"},{\"enable\":true,\"placeName\":\"allSplash_admob\",\"adTpye\":\"splash\",\"platType\":\"admob\",\"adunit\":\"ca-app-pub-0000000000000000/0000000000\"},{\"enable\":true,\"placeName\":\"allInt_H\",\"adTpye\":\"int\",\"platType\":\"max\",\"adunit\":\"MAX_AD_UNIT_ID_2\"},{\"enable\":true,\"placeName\":\"allInt_M\",\"adTpye\":\"int\",\"platType\":\"max\",\"adunit\":\"MAX_AD_UNIT_ID_3\"},{\"enable\":true,\"placeName\":\"allInt_L\",\"adTpye\":\"int\",\"platType\":\"max\",\"adunit\":\"MAX_AD_UNIT_ID_4\"}]}",
                    AdJsonBean::class.java
                )
                adConfig ?: defaultConfig
            }

            1 -> false
            // Types 1 to 11 carry no object: 1 yields false and 2 to 11 yield Unit.
            2, 3, 4, 5, 6, 7, 8, 9, 10, 11 -> Unit
            // Each call creates its own executor and thread, so callers keep the result instead of
            // invoking again.
            12, 13 -> Executors.newSingleThreadExecutor().asCoroutineDispatcher()
            14 -> true
            15 -> AdCallbackHandler()
            16 -> AdEventTracker()
            17 -> DetailPlayer()
            // Any Throwable from the reflective lookup yields null instead of propagating.
            18 -> try {
                SQLiteDatabase::class.java.getDeclaredMethod("getThreadSession").apply {
                    isAccessible = true
                }
            } catch (throwable: Throwable) {
                null
            }

            // Relies on threadSessionMethod being a Lazy that holds a Method. If that method is
            // null, or its return type lacks this four-argument overload, the result is null.
            19 -> try {
                val getThreadSession = (ReflectionCache.threadSessionMethod as Lazy<*>).value as Method?
                val sessionClass = getThreadSession?.returnType
                sessionClass?.getDeclaredMethod(
                    "beginTransaction",
                    Int::class.javaPrimitiveType,
                    SQLiteTransactionListener::class.java,
                    Int::class.javaPrimitiveType,
                    CancellationSignal::class.java
                )
            } catch (throwable: Throwable) {
                null
            }

            20 -> AppHolder().apply {
                config = IntervalProvider(0)
            }

            else -> LockHolder()
        }
    }
}
