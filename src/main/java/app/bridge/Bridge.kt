package app.bridge

import android.app.Activity

import adpool.AdPool
import adpool.AdPoolInitCoroutine
import app.util.AppUtils

import java.util.HashMap

import coroutines.CoroutineLaunchers

/**
 * Every method casts the single delegate to the type it needs. An instance only works for the
 * methods matching the delegate it was built with, and any other method throws ClassCastException.
 *
 * Left out of this merged class, because only a library selects them and they reach that library's
 * private internals (GUIDE §3): the appcompat ToolbarActionBar menu callback (f, o), the data-binding
 * lifecycle observer (c), Material's CollapsingToolbarLayout insets listener and collapsing-text
 * typeface callback, the androidx.webkit provider-factory adapter, Room's RoomSQLiteQuery
 * (getSql, bindArguments), the core font-provider query (queryProvider, close), Glide's
 * content-URI fetcher and handler factories, media3's MergingMediaPeriod (onUpdate, notifyReady),
 * Play services' telemetry RemoteCall (accept) and ListenerHolders.createListenerHolder, Retrofit's
 * await callback (completeWith, onFailure), the OM SDK media events (startMediaPlayback,
 * setMediaVolume), the applog page-tracking check (shouldAutoTrack), the load-state cell
 * (updateState, getCurrentState, the Int constructor) and the Display.io controller's consent
 * retry (resumePending), plus n and r, which only threw.
 * Also left out: onAction (BookDetailActivity's download dialog opening VIPActivity) and
 * onTaskAdded (CommentsActivity's load-more): no code constructs a Bridge for them any more, the
 * two activities now hold that behaviour in their own lambdas.
 */
class Bridge {

    var delegate : Any? = null

    constructor(delegate : Any?){
        this.delegate = delegate
    }

    constructor() {}

    /**
     * The pool init task is launched only while the shared initialized flag is unset. Later
     * constructions just log. The pending listener and callback are cleared on every construction.
     */
    constructor(activity: Activity) {
        this.delegate = activity
        val adSlot = AdPool.holder.getPool()
        val initialized = adSlot.initialized
        if (initialized.get()) {
            AppUtils.logInfo("TAG_AD_POOL", "sInited_I return")
        } else {
            initialized.set(true)
            AppUtils.logInfo("TAG_AD_POOL", "sInited_I true")
            CoroutineLaunchers.launch(adSlot.scope.value, null, null, AdPoolInitCoroutine(adSlot, null), 3)
        }
        val current = AdPool.holder.getPool()
        current.listener = null
        current.callback = null
    }


    companion object{
        @JvmField
        @Volatile
        var instance : Bridge? = null

        @JvmStatic
        public fun getInstance(): Bridge {
            // The second check inside the lock keeps two threads that both saw null from each
            // creating a Bridge. The delegate is assigned before the instance is stored.
            if (instance ==null) {
                synchronized(Bridge::class.java) {
                    if (instance ==null) {
                        val bridge = Bridge()
                        bridge.delegate = HashMap<String, String>()
                        instance = bridge
                    }
                }
            }
            return instance!!
        }

        @JvmStatic
        fun hasEnabledItem(): Boolean {
            for (tLoader in AdPool.holder.getPool().slots) {
                if (tLoader.isReady()) {
                    return true
                }
            }
            return false
        }

        @JvmStatic
        fun releaseIdleItems() {
            for (tLoader in AdPool.holder.getPool().slots) {
                if (!tLoader.isReady()) {
                    tLoader.load()
                }
            }
        }

        @JvmStatic
        fun applyDefaultItem() {
            for (tLoader in AdPool.holder.getPool().slots) {
                if (tLoader.isReady()) {
                    tLoader.show("default")
                    break
                } else {
                    tLoader.load()
                }
            }
        }
    }
}
