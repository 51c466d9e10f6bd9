/*
 * Holds the base state for one ad placement: its name, type and unit id, plus a loading flag
 * guarded by a 45 second timeout that runs on the main looper.
 */
package app.ads

import android.os.Handler
import android.os.Looper

import com.teltavik.romance.free.App

abstract class AdSlot(
    val placeName: String,
    val adType: AdType2,
    @JvmField val adUnit: String
) {

    var loading = false

    var platform: AdPlatform? = null


    fun registerListener(listener: AdCallback) {
        // Listeners are stored by placeName, the same key the ad callbacks use when they look a
        // listener up.
        AdManager.registry.getActivityTracker(App.getApp()).listeners.put(placeName, listener)
    }

    abstract fun show(placeName: String)
    abstract fun isReady(): Boolean
    abstract fun load()

    //收到 timeout 会立刻呼叫 listener
    private val timeoutHandler by lazy { Handler(Looper.getMainLooper(), MessageHandler(this, 0)) }

    @Synchronized
    fun isLoading() : Boolean {
        return loading
    }

    @Synchronized
    fun setLoadingWithTimeout(value : Boolean) {
        loading = value
        if(loading){
            // Removing first means repeated true calls restart the 45 second window rather than
            // queueing several timeouts.
            timeoutHandler.removeMessages(1000)
            timeoutHandler.sendEmptyMessageDelayed(
                1000,
                45000L
            )
        }else{
            timeoutHandler.removeMessages(1000)
        }
    }
}
