package app.ads2

import android.app.Activity
import android.content.Context
import android.view.WindowManager

import androidx.constraintlayout.widget.x_2
import androidx.core.view.z_2

import media.ExceptionUtils
import media.MediaState

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdRevenueListener
import com.google.android.material.internal.a_2
import com.google.android.material.internal.h0
import com.teltavik.romance.free.App
import com.teltavik.romance.free.tools.newad.utils.SupportActivityProxy

import owner.CoroutineOwner

import retry.AdController
import retry.TagBooksObserver

import loader.AddBookCallback

import datasource.ExoPlayerEngine
import datasource.LineCommand
import datasource.SourceException

import extractor.AudioTrackHandle
import extractor.CompleterHandle
import extractor.FixedSeekInfo
import extractor.NullTrackOutput
import extractor.SeekInfo
import extractor.StreamOutput

import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import java.lang.ref.WeakReference
import java.lang.reflect.Field
import java.nio.file.Path

import filepath.ByteString
import filepath.FilePath

import pathparsing.PathParser

import player.PlayerConfig
import player.PlaybackAware

import modelloader.ArcSegment
import modelloader.Loader
import modelloader.LoaderRegistry
import modelloader.SourceUrl
import modelloader.WrappingLoader

import status.StatusListener

import app.ads.AdManager

import app.util.AppUtils

import app.common.CompatUtils

import login.AudioLoginManager

import database.HelperCallback

import resources.LoadMoreIds

import com.chad.library.adapter.base.viewholder.BaseViewHolder

import callbacks.EventCallback
import sqlite.HelperFactory
import sqlite.OpenHelper

import kotlin.math.min

class AdHelper(@JvmField val kind: Int) : z_2, StatusListener, MaxAdRevenueListener,
    CoroutineOwner, AddBookCallback, StreamOutput, EventCallback, HelperFactory, PlaybackAware, ArcSegment {

    companion object {

        private const val MAX_RETRY_DELAY_MS = 5000

        @JvmField
        var instance: AdHelper? = null

        @JvmStatic
        @Synchronized
        fun getInstance(): AdHelper {
            // Created lazily with kind 0 on first request.
            if (instance == null) {
                synchronized(AdHelper::class.java) {
                    if (instance == null) {
                        instance = AdHelper(0)
                    }
                }
            }
            return instance!!
        }

        @JvmStatic
        fun getAdManager(): AdManager {
            return AdManager.helper.getActivityTracker(App.instance)
        }

        @JvmStatic
        fun getActivity(str: String): Activity? {
            // Fallback order is the cached ad context, then the app's previous activity, then the
            // top activity, then a detached proxy. Finishing or destroyed activities are skipped
            // at each step.
            var activity: Activity?
            var wk: WeakReference<Activity>? = AdManager.contextRef
            if (wk != null) {
                activity = wk.get()
                if (activity?.isFinishing == true || activity?.isDestroyed == true) {
                    activity = null
                }
                if (activity != null) {
                    AppUtils.logInfo(
                        "dev_ad_",
                        "req:$str getActivity activityRef ${activity::class.java.simpleName}"
                    )
                    return activity
                }
            }
            wk = App.instance.activityRef
            if (wk != null) {
                activity = wk.get()
                if (activity?.isFinishing == true || activity?.isDestroyed == true) {
                    activity = null
                }
                if (activity != null) {
                    AppUtils.logInfo(
                        "dev_ad_",
                        "req:$str getActivity mMainActivityRef ${activity::class.java.simpleName}"
                    )
                    // Re-caching the hit lets the next call stop at the first lookup.
                    AdManager.contextRef = WeakReference(activity)
                    return activity
                }
            }
            activity = CompatUtils.getTopActivity()
            if (activity != null) {

                AppUtils.logInfo(
                    "dev_ad_",
                    "req:$str getActivity getTopActivity ${activity::class.java.simpleName}"
                )
                AdManager.contextRef = WeakReference(activity)
                return activity
            }
            if (activity == null) {
                // No live activity: wire a detached activity to the application context via reflection.
                val supportActivityImpl: SupportActivityProxy = SupportActivityProxy(App.instance)
                // Reflection failures are only logged. The proxy is still returned and cached,
                // possibly with only some fields set.
                try {
                    val baseField: Field =
                        Class.forName("android.content.ContextWrapper").getDeclaredField("mBase")
                    baseField.isAccessible = true
                    baseField.set(supportActivityImpl, App.instance.baseContext)
                    val activityClz: Class<*> = Class.forName("android.app.Activity")
                    val applicationField: Field = activityClz.getDeclaredField("mApplication")
                    applicationField.isAccessible = true
                    applicationField.set(supportActivityImpl, App.instance)
                    val windowManager =
                        App.instance.baseContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                    val windowManagerField: Field = activityClz.getDeclaredField("mWindowManager")
                    windowManagerField.isAccessible = true
                    windowManagerField.set(supportActivityImpl, windowManager)
                } catch (e: Exception) {
                    AppUtils.logError("SupportImpl", "error : $e")
                } catch (e: Error) {
                    AppUtils.logError("SupportImpl", "error : $e")
                }
                AppUtils.logInfo(
                    "dev_ad_",
                    "req:$str getActivity SupportActivityImpl ${SupportActivityProxy::class.java.simpleName}"
                )
                AdManager.contextRef = WeakReference(supportActivityImpl)
                return supportActivityImpl
            }
            return activity

        }

        @JvmStatic
        fun getRetryPolicy(
            load: h0,
            loadError: x_2
        ): AdController? {
            // Throws ClassCastException unless the load error's b is an IOException.
            val error = loadError.b as IOException
            // Only these HTTP status codes from ExoPlayerEngine count as failures that can use a
            // fallback; any other error gets null.
            val isHttpFailure =
                error is ExoPlayerEngine && (error.responseCode == 403 || error.responseCode == 404 || error.responseCode == 410 || error.responseCode == 416 || error.responseCode == 500 || error.responseCode == 503)

            var fallbackSelection: AdController? = null
            if (isHttpFailure) {
                // Option 1 is preferred and held for 300000 ms (5 minutes); option 2, held for
                // 60000 ms, is tried only when option 1 is unavailable.
                if (load.b(1)) {
                    fallbackSelection = AdController(1, 300000L)
                } else {
                    if (load.b(2)) {
                        fallbackSelection = AdController(2, 60000L)
                    }
                }
            }
            return fallbackSelection
        }


        @JvmStatic
        fun getRetryDelay(loadError: x_2): Long {
            val error: Throwable = loadError.b as IOException
            var retry = false
            // These exception types are never retried. Otherwise the cause chain is walked, and a
            // SourceException with reason 2008 anywhere in it also stops the retry.
            if (error !is ExceptionUtils && error !is FileNotFoundException && error !is LineCommand && error !is TagBooksObserver) {
                var cause: Throwable? = error
                while (true) {
                    if (cause == null) {
                        retry = true
                        break
                    }
                    if (cause is SourceException && cause.reason == 2008) {
                        break
                    }
                    cause = cause.cause
                }
            }
            // The delay grows by one second per attempt and is capped at MAX_RETRY_DELAY_MS. For
            // example, attempt 3 waits 2000 ms, and attempt 7 would wait 6000 ms but is capped at
            // 5000. Non-retryable errors get the sentinel value instead.
            return if (retry) min(
                ((loadError.a - 1) * 1000).toLong(),
                MAX_RETRY_DELAY_MS.toLong()
            ) else -9223372036854775807L
        }

        @JvmStatic
        fun stringToPath(str: String, normalize: Boolean): FilePath {
            // The path is built from the string's bytes and then parsed.
            val path = ByteString()
            path.writeString(str)
            return PathParser.toPath(path, normalize)
        }

        @JvmStatic
        fun fileToPath(file: File): FilePath {
            // File and NIO paths are never normalized.
            return stringToPath(file.toString(), false)
        }

        @JvmStatic
        fun nioPathToPath(path: Path): FilePath {
            return stringToPath(path.toString(), false)
        }
    }

    fun getActivityTracker(context: Context): AdManager {
        // Only the application context is kept, so the shared AdManager does not hold on to an
        // activity.
        return AdManager.instance ?: synchronized(this) {
            AdManager.instance ?: AdManager(context.applicationContext).also { AdManager.instance = it }
        }
    }

    fun getEventTracker(): AudioLoginManager {
        return AudioLoginManager.instance ?: synchronized(this) {
            AudioLoginManager.instance ?: AudioLoginManager().also {
                AudioLoginManager.instance = it
            }

        }
    }

    override fun onAdRevenuePaid(ad: MaxAd) {


    }

    override fun onLoadProgress(first: Int, second: Int, third: Int, flag: Boolean) {

    }

    override fun onDataLoaded(first: Int, second: Int, third: Int, fourth: Int) {

    }

    override fun onDecoded(first: Int, second: Int, third: Int) {

    }

    override fun onPositionChanged(position: Long) {

    }

    override fun onRelease() {

    }

    /**
     * Always reports end of input.
     */
    override fun read(input: CompleterHandle): Long {
        return -1L
    }

    override fun isLifeCycleHandled(config: PlayerConfig): Boolean {
        // Returns false when there is no init config.
        return config.initConfig != null && config.initConfig.isHandleLifeCycle
    }

    override fun onTrackSelected(trackSelection: SeekInfo) {
    }

    override fun onConfigChanged(state: MediaState) {
    }

    override fun createSession(configuration: a_2): OpenHelper {
        val session = sqliteimpl.AdController(
            configuration.c as Context?,
            configuration.d as String?,
            configuration.e as HelperCallback?,
            configuration.a, configuration.b
        )
        return session
    }

    override fun toString(): String {
        return when (kind) {
            // Instances of kind 3 describe themselves as "EmptyAction"; all other kinds use the
            // default text.
            3 -> "EmptyAction"
            else -> super.toString()
        }
    }

    override fun createClock(): SeekInfo {
        // Uses the same sentinel value that getRetryDelay returns when no retry happens.
        return FixedSeekInfo(-9223372036854775807L)
    }

    override fun createDefaultLoader(trackType: Int, trackIndex: Int): AudioTrackHandle {
        return NullTrackOutput()
    }

    override fun createStreamLoader(registry: LoaderRegistry): Loader {
        return WrappingLoader(registry.build(SourceUrl::class.java, InputStream::class.java), 1)
    }

    override fun clearItems(items: Any) {
        (items as MutableList<*>).clear()
    }

    fun getSpanCount(itemViewType: Int): Int {
        // View type 7 takes a span of 6; every other type takes 3.
        return if (itemViewType != 7) 3 else 6
    }

    fun hideLoadMoreViews(holder: BaseViewHolder) {
        holder.setVisible(LoadMoreIds.load_more_loading_view, false)
        holder.setVisible(LoadMoreIds.load_more_load_fail_view, false)
        // An end-view id of 0 is skipped, so only the loading and failure views are hidden then.
        if (LoadMoreIds.load_more_load_end_view != 0) {
            holder.setVisible(LoadMoreIds.load_more_load_end_view, false)
        }
    }

    override fun onStart() {

    }

    override fun onStop() {

    }

    override fun onDestroy() {


    }

}
