/*
 * Runs one of four deferred actions chosen by caseIndex. Each case casts the three untyped fields
 * to the types it needs, so a mismatched field throws ClassCastException. Cases 0 and 1 unregister
 * network callbacks and return Unit. The remaining cases build and return a tracker or an
 * aggregation instance.
 */
package app.work.network

import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import com.bytedance.applog.InitConfig
import com.bytedance.applog.aggregation.IAggregation
import com.bytedance.applog.aggregation.MetricsSQLiteCache
import kotlin.Unit
import kotlin.jvm.internal.Ref
import tracker.TrackerFactory
import work.ExoPlayerEngine

class ControllerAction(
    val primary: Any?,
    val context: Any?,
    val secondary: Any?,
    val caseIndex: Int
) : Function0<Any?> {

    override fun invoke(): Any? = when (caseIndex) {
        0 -> {
            val info = primary as Ref.BooleanRef
            // The flag gates the call because ConnectivityManager throws when asked to unregister
            // a callback that is not registered.
            if (info.element) {
                ExoPlayerEngine.get().log(
                    DetailExoPlayer.tag,
                    "NetworkRequestConstraintController unregister callback"
                )
                val connManager = context as ConnectivityManager
                val callback = secondary as RequestEvent
                connManager.unregisterNetworkCallback(callback)
            }
            Unit
        }
        1 -> {
            val key = primary as ControllerCallback
            val connManager = context as ConnectivityManager
            val sharedCallback = secondary as TagBooksObserver
            // Holding the lock makes the removal, the emptiness check and the reset one step for
            // code that takes the same lock. So only the listener that empties the list
            // unregisters the shared callback.
            synchronized(TagBooksObserver.lock) {
                TagBooksObserver.callbacks.remove(key)
                // The shared callback is only released once no listener is left.
                if (TagBooksObserver.callbacks.isEmpty()) {
                    ExoPlayerEngine.get().log(
                        DetailExoPlayer.tag,
                        "NetworkRequestConstraintController unregister shared callback"
                    )
                    connManager.unregisterNetworkCallback(sharedCallback)
                    // Clearing both fields returns the shared observer to its unregistered state.
                    TagBooksObserver.currentState = null
                    TagBooksObserver.registered = false
                }
            }
            Unit
        }
        2 -> {
            val config = primary as InitConfig
            val application = context as Context
            val sessionId = secondary as String
            TrackerFactory.create(config, application, sessionId)
        }
        else -> {
            // Any caseIndex other than 0, 1 or 2 lands here. Each key gets its own cache, named by
            // a fixed prefix followed by the key.
            val key = primary as String
            val application = context as Context
            val handlerThread = secondary as Looper
            IAggregation.newInstance(
                MetricsSQLiteCache(
                    application,
                    "applog-aggregation-" + key
                ),
                handlerThread
            )
        }
    }
}
