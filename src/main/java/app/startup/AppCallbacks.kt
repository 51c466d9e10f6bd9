package app.startup

import android.util.Log
import app.deeplink.AppsFlyerListener
import app.deeplink.DeepLinkSource
import app.util.AppUtils
import app.util.ResponseDecoder
import com.facebook.applinks.AppLinkData
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task
import okhttp3.ResponseBody
import util.function.MappingFunction

/**
 * One class serves several callback interfaces. `kind` only selects the branch in apply; every
 * other callback ignores it. The app selects kind 2 (Facebook deferred app link, SplashActivity)
 * and kind 8 (chapter body decoding, HttpClientManager). A kind 3 mapping (a PlayerHost's dispatch
 * source as a Single), a relative-to-absolute path rewrap and a flags callback were library
 * lambdas that no code of the app selects, and are left out.
 */
class AppCallbacks(val kind: Int) :
    AppLinkData.CompletionHandler, OnCompleteListener<Any?>, OnFailureListener, MappingFunction {

    override fun apply(input: Any): Any {
        // Every kind is treated as a response body, and any other input type throws
        // ClassCastException.
        when (kind) {
            else -> {
                // The response body is XOR-masked with a repeating key
                var bytes = (input as ResponseBody).bytes()
                // The index modulo the key length repeats the key. With a 4-byte key, index 5 uses
                // key byte 1. An empty body gives an empty string.
                val result = ByteArray(bytes.size);
                bytes
                    .forEachIndexed { index, byte ->
                        result[index] =
                            (byte.toInt() xor ResponseDecoder.XOR_KEY[index % ResponseDecoder.XOR_KEY.size].toInt()).toByte()
                    }
                // The String constructor decodes with the platform default charset, which is UTF-8
                // on Android.
                return String(result)
            }
        }
    }

    override fun onFailure(p0: Exception) {

    }

    override fun onComplete(p0: Task<Any?>) {
        if (p0.isSuccessful) {
            // Stores the time of the last successful fetch. A failed task leaves the earlier time
            // in place.
            AppUtils.putLong2("nv_firebase_refresh_interval", System.currentTimeMillis())
            Log.d("RemoteConfigManager", "Config params updated success")
        }
    }

    /**
     * Every exception is swallowed, including any from the deep link call, so this callback never
     * throws back into the SDK.
     */
    override fun onDeferredAppLinkDataFetched(p0: AppLinkData?) {
        try {
            AppUtils.logError("DeepLinkManager", "facebook AppLinkData :${p0}")
            if (p0 != null) {
                val applink = p0.targetUri;
                AppUtils.logInfo("DeepLinkManager", "facebook AppLinkData targetUri:${applink}")
                // A null target URI opens nothing. The URI string is passed as both the first and
                // the third argument.
                applink?.let {
                    AppsFlyerListener.invokeDeepLink(
                        it.toString(),
                        DeepLinkSource.fb,
                        it.toString()
                    )
                }
            }

        } catch (e: Exception) {}
    }
}
