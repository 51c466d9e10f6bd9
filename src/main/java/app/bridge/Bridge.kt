package app.bridge

import android.app.Activity
import android.content.ContentProviderClient
import android.content.ContentResolver
import android.database.Cursor
import android.graphics.Typeface
import android.net.Uri
import android.os.Looper
import android.os.RemoteException
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.webkit.WebView

import androidx.appcompat.app.p0_2
import androidx.appcompat.view.menu.m_2
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.q_2
import androidx.lifecycle.z_2

import app.callbacks.LoaderCallback
import app.callbacks.LoadableSource
import app.callbacks.TrackGroupList
import adpool.AdPool
import adpool.AdPoolInitCoroutine
import app.ads.loader.Dispatcher
import app.media.render.TaskListener
import app.ui.chapter.ChapterListener
import app.util2.AppRuntimeException

import ads2.SdkController

import state.StatusCallback

import tracks.TrackGroupInfo

import com.google.android.gms.common.api.internal.o_2
import com.google.android.gms.common.api.internal.t_2
import com.google.android.gms.common.internal.TelemetryData
import com.google.android.gms.common.internal.g0_2
import com.google.android.gms.internal.base.zac
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.teltavik.romance.free.activity.BookDetailActivity
import com.teltavik.romance.free.activity.CommentsActivity
import com.teltavik.romance.free.activity.VIPActivity
import com.teltavik.romance.free.activity.CommentsLoadMoreHelper
import com.teltavik.romance.free.data.entitys.CommentListEntity
import com.teltavik.romance.free.net.api.BookService

import fonts.TypefaceCallback

import loadstate.FinalStatus
import loadstate.LoadStatus
import loadstate.OpenStatus
import loadstate.RankedStatus
import loadstate.StatusDefaults

import audio.VolumeTracker

import java.util.Collections
import java.util.HashMap
import java.util.Objects
import java.util.WeakHashMap

import awaits.Resumer

import org.chromium.support_lib_boundary.DropDataContentProviderBoundaryInterface
import org.chromium.support_lib_boundary.StaticsBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface
import org.json.JSONObject

import coroutines.CoroutineLaunchers

import tracking.PageTracker
import tracking.PlayerConfig
import tracking.PlaybackAware
import tracking.MathUtils

import periods.MergedPeriod

import flows.StateCell
import flows.StateCells

import telemetry.LoggingService
import telemetry.LoggingServiceClient

import http.ApiCall
import http.ApiCallback
import http.ErrorResponse
import http.PendingResult

import loaders.FetcherFactory
import loaders.HandlerCache
import loaders.LoaderFactory
import loaders.LoaderRegistry
import loaders.ModelHandler
import loaders.UriHandler

import refresh.RefreshHost

import webview.ProviderFactory
import sql.ArgumentBinder
import sql.BoundQuery
import querypool.PooledQuery
import fontquery.ProviderQuery
import json.JsonHelper
import jsbridge.MediaEventPublisher
import session.VideoAdSession
import logging.AdLog
import errors.AdLoadException
import storage.Store
import boundary.DeviceCache
import network.ApiClient
import reactive.Stream
import schedulers.WorkerPools
import mainthread.MainScheduler
import observers.ResultObserver
import views.ViewContract

/**
 * Every method casts the single delegate to the type it needs. An instance only works for the
 * methods matching the delegate it was built with, and any other method throws ClassCastException.
 */
class Bridge : m_2, q_2, OnApplyWindowInsetsListener, ProviderFactory, TypefaceCallback,
    BoundQuery, ProviderQuery, ChapterListener, StatusCallback, PlaybackAware, LoaderCallback,
    t_2, ApiCallback, TaskListener, LoaderFactory, FetcherFactory {

    var delegate : Any? = null

    constructor(delegate : Any?){
        this.delegate = delegate
    }

    constructor() {}

    /**
     * Kinds 9, 11 and 28 get their own delegates. Every other kind gets a set backed by a
     * WeakHashMap, so membership does not keep an element reachable.
     */
    constructor(kind: Int) {
        when (kind) {
            9 -> delegate = Store()
            11 -> delegate = StateCells.create(StatusDefaults.idle)
            28 -> delegate = HandlerCache(500L)
            else -> delegate = Collections.newSetFromMap(WeakHashMap<Any, Boolean>())
        }
    }

    /**
     * The pool init task is launched only while the shared initialized flag is unset. Later
     * constructions just log. The pending listener and callback are cleared on every construction.
     */
    constructor(activity: Activity) {
        this.delegate = activity
        val adSlot = AdPool.holder.getPool()
        val initialized = adSlot.initialized
        if (initialized.get()) {
            AdLog.log("TAG_AD_POOL", "sInited_I return")
        } else {
            initialized.set(true)
            AdLog.log("TAG_AD_POOL", "sInited_I true")
            CoroutineLaunchers.launch(adSlot.scope.value, null, null, AdPoolInitCoroutine(adSlot, null), 3)
        }
        val current = AdPool.holder.getPool()
        current.listener = null
        current.callback = null
    }


    companion object{
        @JvmField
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
        fun createListenerHolder(looper : Looper, listener : Any?, listenerType: String): o_2 {
            g0_2.k(listener, "Listener must not be null")
            g0_2.k(looper, "Looper must not be null")
            g0_2.k(listenerType, "Listener type must not be null")
            return o_2(looper, listener, listenerType)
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

    override fun c(owner: z_2) {

    }

    fun startMediaPlayback(duration: Float, mediaVolume: Float) {
        // Duration must be above zero and volume within 0 to 1 inclusive. A volume of 1.0 passes
        // and 1.01 throws, before the delegate is even cast.
        if (duration <= 0.0f) {
            throw IllegalArgumentException("Invalid Media duration")
        } else if (mediaVolume < 0.0f || mediaVolume > 1.0f) {
            throw IllegalArgumentException("Invalid Media volume")
        } else {
            var internalAdSession = delegate as VideoAdSession

            MathUtils.checkSession(internalAdSession)

            val data = JSONObject()
            JsonHelper.put(data, "duration", duration)
            JsonHelper.put(data, "mediaPlayerVolume", mediaVolume)
            // Device volume is read at call time, so each event carries the current value.
            JsonHelper.put(data, "deviceVolume", VolumeTracker.getInstance().deviceVolume)

            MediaEventPublisher.callMethod(internalAdSession.publisher.webView(), "publishMediaEvent", "start", data)
        }
    }

    /**
     * Compare-and-swap loop: if another writer changes the cell between the read and trySwap, the
     * swap fails and the rules are applied again to the fresh value. From idle or an OpenStatus
     * any state is accepted. A FinalStatus is never replaced, and any other unexpected current
     * state throws.
     */
    fun updateState(loadState: LoadStatus) {
        var viewState = delegate as StateCell
        while (true) {
            val currentState = viewState.value as LoadStatus
            var newState = loadState
            if (currentState !is OpenStatus && currentState != StatusDefaults.idle) {
                if (currentState is RankedStatus) {
                    // only a higher-ordered state replaces a ranked one
                    if (loadState.order <= currentState.order) {
                        // Equal order keeps the current state. With current order 2, an incoming
                        // order 2 is dropped and an incoming order 3 wins. Even the kept value
                        // goes through trySwap, so the loop ends only if the value read is still
                        // current.
                        newState = currentState
                    }
                } else if (currentState is FinalStatus) {
                    newState = currentState
                } else {
                    throw AppRuntimeException(0)
                }
            }
            if (viewState.trySwap(currentState, newState)) {
                break
            }
        }
    }

    fun setMediaVolume(mediaVolume: Float) {
        if (mediaVolume < 0.0f || mediaVolume > 1.0f) {
            throw IllegalArgumentException("Invalid Media volume")
        } else {
            var internalAdSession = delegate as VideoAdSession
            MathUtils.checkSession(internalAdSession)
            val data = JSONObject()
            JsonHelper.put(data, "mediaPlayerVolume", mediaVolume)
            JsonHelper.put(data, "deviceVolume", VolumeTracker.getInstance().deviceVolume)

            MediaEventPublisher.callMethod(internalAdSession.publisher.webView(), "publishMediaEvent", "volumeChange", data)
        }
    }

    override fun shouldAutoTrack(config: PlayerConfig): Boolean {
        var tracker = delegate as PageTracker

        // 外部自定义配置自动采集
        if (config.getInitConfig() == null || !config.getInitConfig().isHandleLifeCycle()) {
            return false
        }

        // 黑名单判断
        if (config.isAutoTrackPageIgnored(tracker.currentPage)) {
            return false
        }

        // fragment判断
        if (tracker.inFragment && config.getInitConfig() != null
            && !config.getInitConfig().isAutoTrackFragmentEnabled) {
            return false
        }

        return true
    }

    override fun accept(client: Any?, completion: Any?) {
        var cs = client as LoggingServiceClient
        var ts = completion as TaskCompletionSource<Any>

        val service = cs.service as LoggingService
        var parcel = service.zaa()

        zac.zac(parcel, delegate as TelemetryData)

        // setResult runs only after the send returns, so an exception from the send leaves the
        // task incomplete.
        service.zad(1, parcel)
        ts.setResult(null)
    }

    override fun close() {
        (delegate as ContentProviderClient?)?.release()
    }

    override fun createWebView(webView: WebView?): WebViewProviderBoundaryInterface {
        return DeviceCache.castTo(
            WebViewProviderBoundaryInterface::class.java,
            (delegate as WebViewProviderFactoryBoundaryInterface).createWebView(webView))
                as WebViewProviderBoundaryInterface
    }

    override fun onUpdate(notification: LoadableSource) {
        val wrapper: MergedPeriod = delegate as MergedPeriod
        wrapper.callback.onContinueLoading(wrapper)
    }

    override fun bindArguments(binder: ArgumentBinder) {
        val arguments = delegate as PooledQuery

        val argCount = arguments.bindingTypes.size

        // start with 1, sqlite is one-indexed.
        for (i in 1 until argCount) {
            when (arguments.bindingTypes[i]) {
                1 -> binder.putLong(i, arguments.longArgs[i])
                2 -> binder.putDouble(i, arguments.doubleArgs[i])
                3 -> binder.putString(i, arguments.stringArgs[i]!!)
                4 -> binder.putBlob(i, arguments.blobArgs[i]!!)
                5 -> binder.putNull(i)
            }
        }
    }

    override fun getDropDataProvider(): DropDataContentProviderBoundaryInterface {
        return DeviceCache.castTo(
            DropDataContentProviderBoundaryInterface::class.java,
            (delegate as WebViewProviderFactoryBoundaryInterface).dropDataProvider)
                as DropDataContentProviderBoundaryInterface
    }

    override fun getStatics(): StaticsBoundaryInterface {
        return DeviceCache.castTo(
            StaticsBoundaryInterface::class.java,
            (delegate as WebViewProviderFactoryBoundaryInterface).statics)
                as StaticsBoundaryInterface
    }

    override fun getWebkitToCompatConverter(): WebkitToCompatConverterBoundaryInterface {
        return DeviceCache.castTo(
            WebkitToCompatConverterBoundaryInterface::class.java,
            (delegate as WebViewProviderFactoryBoundaryInterface).webkitToCompatConverter)
                as WebkitToCompatConverterBoundaryInterface
    }

    override fun f(p_menu: androidx.appcompat.view.menu.o_2?, p_item: MenuItem?): Boolean {
        return false
    }

    override fun onTaskAdded(task: RefreshHost) {
        val activity = delegate as CommentsActivity
        val presenter = activity.presenter
        val helper = CommentsLoadMoreHelper(activity)
        // The client is created lazily, and the locked recheck stops two threads from each
        // building one.
        if (ApiClient.instance == null) {
            synchronized(ApiClient::class.java) {
                if (ApiClient.instance == null) {
                    ApiClient.instance = ApiClient()
                }
            }
        }
        val client = ApiClient.instance!!
        val commentList: Stream<CommentListEntity> = client.retrofit.createService(BookService::class.java)
            .getCommentList(presenter.d, presenter.e as String, presenter.c, 30)
        commentList.runOn(WorkerPools.io).deliverOn(MainScheduler.get())
            .subscribeWith(ResultObserver(presenter, presenter.b as ViewContract, helper, 4))
    }

    /**
     * Returns null when there is no client or the query throws RemoteException, which is logged.
     * The uri must not be null. selectionArgs fill the single placeholder.
     */
    override fun queryProvider(
        uri: Uri?,
        projection: Array<out String>?,
        selectionArgs: Array<out String>?
    ): Cursor? {
        val client = delegate as ContentProviderClient?
        if (client == null) {
            return null
        }

        try {
            return client.query(
                uri!!, projection, "query = ?", selectionArgs, null, null)
        } catch (e: RemoteException) {
            Log.w("FontsProvider", "Unable to query the content provider", e)
        }
        return null
    }

    override fun o(p_menu: androidx.appcompat.view.menu.o_2) {
        var bar = (delegate as p0_2)

        val open = bar.a.a.isOverflowMenuShowing
        var callback = bar.b

        // 108 is the support action bar feature id
        if (open) {
            // When the overflow menu is showing, this reports it closed. Otherwise the menu opens
            // only if onPreparePanel accepts it.
            callback.onPanelClosed(108, p_menu)
        } else {
            if (callback.onPreparePanel(Window.FEATURE_OPTIONS_PANEL, null, p_menu)) {
                callback.onMenuOpened(108, p_menu)
            }
        }
    }

    override fun createDataFetcher(uri: Uri?): com.bumptech.glide.load.data.e_2 {
        return com.bumptech.glide.load.data.a_2((delegate as ContentResolver), uri, 1)
    }

    override fun getSql(): String {
        return (delegate as PooledQuery).sql
    }

    override fun applyTypeface(cs: Typeface?) {
        delegate.let {
            var helper = delegate as com.google.android.material.internal.c_2
            if (helper.m(cs)) {
                helper.i(false)
            }
        }
    }

    override fun getFeatures(): Array<out String> {
        return (delegate as WebViewProviderFactoryBoundaryInterface).supportedFeatures
    }

    override fun onApplyWindowInsets(v: View?, insets: WindowInsetsCompat?): WindowInsetsCompat {
        var collapsingToolbarLayout = delegate as CollapsingToolbarLayout

        val newWindowInsets: WindowInsetsCompat? =
        if (ViewCompat.getFitsSystemWindows(collapsingToolbarLayout)) {
            insets
        } else {
            null
        }

        // Only fitting layouts keep the insets, and others store null. Layout is requested only
        // when the stored value changes, and Objects.equals treats two nulls as equal.
        if (!Objects.equals(collapsingToolbarLayout.A, newWindowInsets)) {
            collapsingToolbarLayout.A = newWindowInsets
            collapsingToolbarLayout.requestLayout()
        }
        // Consuming the system window insets keeps them from reaching child views. The incoming
        // insets must not be null.
        return insets!!.consumeSystemWindowInsets()
    }

    override fun completeWith(call: ApiCall?, response: ErrorResponse?) {
        Resumer.complete((delegate as PendingResult), response)
    }

    fun getCurrentState(): LoadStatus {
        return (delegate as StateCell).value as LoadStatus
    }

    fun resumePending() {
        var sdkController = delegate as SdkController
        // The request is attempted at most once per check. The flag is cleared after both success
        // and AdLoadException. Debug mode is switched on either way.
        if (sdkController.consentChecked) {
            try {
                sdkController.reporter.request(sdkController.appId, Dispatcher(sdkController, 9))
            } catch (e: AdLoadException) {
                sdkController.onInitError(e.message)
            }
            sdkController.consentChecked = false
        }
        sdkController.debugMode = true
    }

    override fun onFailure(call: ApiCall?, th: Throwable?) {
        Resumer.fail((delegate as PendingResult), th)
    }

    override fun onAction() {
        VIPActivity.gotoActivity((delegate as BookDetailActivity), "download_detail")
    }

    /**
     * The registry is not used, and the handler wraps this bridge.
     */
    override fun createHandler(registry: LoaderRegistry?): ModelHandler {
        return UriHandler(this)
    }

    /**
     * Every prepared child calls this once. Only the call that brings pendingCount down to zero
     * goes on, so onPrepared fires once, after all children are ready.
     */
    fun notifyReady() {
        val wrapper: MergedPeriod = delegate as MergedPeriod
        if (--wrapper.pendingCount > 0) {
            return
        }
        // The first pass only sizes the array. For children with 2 and 3 track groups, n is 5.
        var n = 0

        for (k in wrapper.children) {
            k.checkPrepared()
            n += k.trackGroups.length
        }

        val renderers = arrayOfNulls<TrackGroupInfo>(n)
        var i = 0
        // The second pass copies groups in child order. In the 2 and 3 example, the first child's
        // groups land at 0 and 1 and the second's at 2 to 4.
        for (k in wrapper.children) {
            k.checkPrepared()
            var rendererCount = k.trackGroups!!.length
            for (j in 0 until rendererCount) {
                k.checkPrepared()
                renderers[i++] = k.trackGroups!!.get(j)
            }
        }
        wrapper.trackGroups = TrackGroupList(renderers)
        wrapper.callback.onPrepared(wrapper)
    }

    // always rejects the given target
    override fun n(target: Any) {
        throw ClassCastException()
    }

    // always rejects the given target
    override fun r(target: Any?) {
        throw ClassCastException()
    }
}
