package app.startup

import android.util.Log
import app.callbacks.DispatchCallback
import app.deeplink.AppsFlyerListener
import app.deeplink.DeepLinkSource
import app.host.PlayerHost
import app.path.AbsolutePath
import app.path.PathItem
import app.path.PathResolver
import app.path.RelativePath
import app.progress.ProgressListener
import app.result.ResultListener
import app.rx.Rx
import app.rx.RxFactory
import app.util.AppUtils
import app.util.ResponseDecoder
import app.value.ValueListener
import com.facebook.applinks.AppLinkData
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import okhttp3.ResponseBody
import state.StateChangeListener
import state.StateListener
import util.function.MappingFunction

/**
 * One class serves many callback interfaces. `kind` only selects the branch in apply; every other
 * callback ignores it.
 */
class AppCallbacks(val kind: Int) :
    StateListener, StateChangeListener, AppLinkData.CompletionHandler,
    ResultListener, ValueListener, PathResolver, OnCompleteListener<Any?>, MappingFunction,
    ProgressListener {
    override fun rewrap(path: PathItem): PathItem {
        // A relative path becomes an absolute one with the same path string. Any other item, an
        // absolute one included, is returned unchanged.
        return if (path is RelativePath) AbsolutePath(path.path) else path
    }

    override fun apply(input: Any): Any {
        // Every kind other than 3 is treated as a response body, and any other input type throws
        // ClassCastException.
        when (kind) {
            3 -> {
                val vm = input as PlayerHost;
                vm.reset();
                return Rx.observe(RxFactory.toSingle(vm.dispatchHolder.source, DispatchCallback(3)))
            }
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

    override fun handleFlags(p0: Int, p1: Int, p2: Int, p3: Int, p4: Int): Boolean {
        // Flags are always reported as not handled.
        return false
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
