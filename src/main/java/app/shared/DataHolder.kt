/*
 * Keeps one untyped value and implements many small callback and adapter interfaces on top of it.
 * Each method casts value to the type it needs, such as a ByteBuffer, AppRuntime, AdRequest or
 * ContentProviderClient. A holder only works for the methods that match the value it was built
 * with, and any other method fails with ClassCastException. The byte-reading methods share the
 * buffer's position, so each read, readUInt8, readUInt16 and skip call continues where the
 * previous one stopped.
 */
package app.shared

import android.content.ContentProviderClient
import android.content.ContentResolver
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.os.RemoteException
import android.text.TextUtils
import android.util.Log
import android.view.View

import androidx.appcompat.app.o0_2
import androidx.appcompat.widget.c4_2
import androidx.appcompat.widget.u3_2
import androidx.concurrent.futures.p_2
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.q_2
import androidx.lifecycle.z_2

import app.ads.AdLogger
import app.ads.AdRequest
import errors.PlacementException
import errors.SdkError
import app.ads.model.Ad
import app.ads.network.ResponseCallback
import app.ads.provider.Editor
import app.cache.SizedCache
import app.coroutines.CoroutineDispatchers
import app.coroutines.Dispatcher
import app.coroutines.WorkHandle
import app.flow.DataStream
import app.flow.StreamOperator
import app.flow.builder.BlockStream
import app.flow.internal.ContextStream
import app.flow.internal.FusibleStream
import app.flow.internal.StreamFusion
import app.imageheader.ByteReader
import app.imageheader.EndOfDataException
import app.loader.FetcherFactory
import app.loader.Loader
import app.loader.LoaderFactory
import app.loader.MultiLoaderFactory
import app.loader.UriLoader
import app.logging.AppLog
import app.measurement.client.AppRuntime
import app.measurement.client.LineCommand
import app.network.Call
import app.network.CallAdapter
import app.network.CallResult
import app.provider.ContentQuery
import com.scwang.smart.refresh.layout.api.RefreshLayout
import app.storage.AdLoadCallback
import app.storage.StorageConnection
import app.storage.helper.HelperConnection
import app.storage.sqlite.OpenHelper
import app.tasks.CatchBlock
import app.tasks.CompletionBlock
import app.tasks.EmitBlock
import app.tasks.RetryBlock

import com.bytedance.applog.aggregation.IAggregationFlushCallback
import com.bytedance.applog.aggregation.Metrics
import com.bytedance.applog.log.LoggerImpl
import com.bytedance.applog.store.kv.IKVStore
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.material.appbar.AppBarLayout
import com.teltavik.romance.free.activity.CommentsActivity
import com.teltavik.romance.free.activity.reader.AdRequestListener
import com.teltavik.romance.free.activity.reader.ReaderActivity

import java.lang.reflect.Type
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.LinkedList
import java.util.Objects
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicInteger

import kotlin.coroutines.EmptyCoroutineContext

import org.json.JSONException
import org.json.JSONObject

import state.ItemCallback

/**
 * Holds a single value and implements several small callbacks on top of it.
 */
class DataHolder : u3_2, q_2, OnCompleteListener<Any?>, OnApplyWindowInsetsListener,
    com.google.android.material.internal.h_2, ResponseCallback, AdLoadCallback, ContentQuery, ItemCallback,
    IAggregationFlushCallback, CallAdapter, FetcherFactory, LoaderFactory, ByteReader {

    /**
     * Set by whichever constructor is used. Every method below reads it through its own cast.
     */
    var value: Any? = null

    constructor(value: Any?) {
        this.value = value
    }

    constructor(openHelper: OpenHelper) {
        value = openHelper
    }

    constructor(buffer: ByteBuffer) {
        value = buffer
        // Changes the order of the passed buffer itself, so multi-byte reads by anyone holding
        // that buffer are big-endian from now on.
        buffer.order(ByteOrder.BIG_ENDIAN)
    }

    // The held value is chosen by kind.
    constructor(kind: Int) {
        // Kinds 8, 14 and 19 store a ready object, and kind 14 leaves the value null. Kind 10
        // builds a stream pipeline. Every other kind falls through to o0_2(3).
        when (kind) {
            8 -> value = AtomicInteger(0)
            10 -> {
                val source = EmitBlock(this, null)
                var flow: DataStream = BlockStream(source)
                val dispatcher: Dispatcher = CoroutineDispatchers.background
                // A dispatcher that carries a work handle is rejected before any operator is
                // attached.
                if (dispatcher.get(WorkHandle.KEY) != null) {
                    throw IllegalArgumentException("Flow context cannot contain job in it. Had $dispatcher")
                }
                // The stream moves onto the background dispatcher. A fusible stream is fused
                // directly, and any other stream is wrapped in a ContextStream.
                if (!dispatcher.equals(EmptyCoroutineContext)) {
                    flow = if (flow is FusibleStream) {
                        StreamFusion.fuse(flow, dispatcher, 0, null, 6)
                    } else {
                        ContextStream(flow, dispatcher, 0, null, 12)
                    }
                }
                // Each operator wraps the one built before it, so the retry, catch and completion
                // stages sit in that order around the dispatched stream.
                val retried = StreamOperator(flow, RetryBlock(4, null))
                val caught = androidx.slidingpanelayout.widget.d_2(retried, CatchBlock(2, null), 4)
                value = StreamOperator(caught, CompletionBlock(3, null))
            }
            14 -> value = null
            19 -> value = SizedCache(5, 1.0f, false)
            else -> value = o0_2(3)
        }
    }

    constructor()

    @Throws(EndOfDataException::class)
    override fun readUInt16(): Int {
        // Kotlin evaluates the left operand first, so the first byte read is the high byte. Bytes
        // 0x12 then 0x34 give 0x1234, which is 4660.
        return (readUInt8().toInt() shl 8) or readUInt8().toInt()
    }

    override fun responseType(): Type {
        return value as Type
    }

    override fun c(owner: z_2?) {
    }

    override fun close() {
        // With no client held, the safe call skips release and nothing happens.
        val client = value as ContentProviderClient?
        client?.release()
    }

    override fun adapt(call: Call): Any {
        // The call is enqueued and the CallResult is returned at once, before any response
        // arrives. The callback enqueued with the call is built around that same result.
        val result = CallResult(call)
        call.enqueue(com.google.android.gms.auth.api.signin.internal.h_2(result, 26))
        return result
    }

    override fun open(fileName: String): StorageConnection {
        // fileName is not used. Every connection opened here wraps the writable database of the
        // held OpenHelper.
        return HelperConnection((value as OpenHelper).writableDatabase)
    }

    override fun onError(error: String?, details: String?) {
        // The error path only logs, and only when the request has a listener.
        if ((value as AdRequest).listener != null) {
            SdkError("No data section in response")
            AppLog.debug("DisplayIOAd", "onNoAds")
        }
    }

    override fun read(length: Int, buffer: ByteArray): Int {
        val byteBuffer = value as ByteBuffer
        // Reads at most what remains in the buffer. min is 0 when the buffer is exhausted and also
        // when length is 0, and both cases return -1.
        val min = Math.min(length, byteBuffer.remaining())
        if (min == 0) {
            return -1
        }
        byteBuffer.get(buffer, 0, min)
        return min
    }

    override fun query(uri: Uri, projection: Array<String>?, selectionArgs: Array<String>?): Cursor? {
        // A null client gives a null cursor without querying.
        val client = value as ContentProviderClient? ?: return null
        return try {
            // The selection binds selectionArgs to a single placeholder. A RemoteException from
            // the provider is logged and turned into a null cursor.
            client.query(uri, projection, "query = ?", selectionArgs, null, null)
        } catch (e: RemoteException) {
            Log.w("FontsProvider", "Unable to query the content provider", e)
            null
        }
    }

    override fun buildFetcher(uri: Uri): com.bumptech.glide.load.data.e_2 {
        return com.bumptech.glide.load.data.a_2(value as ContentResolver, uri, 0)
    }

    @Throws(EndOfDataException::class)
    override fun readUInt8(): Short {
        val byteBuffer = value as ByteBuffer
        if (byteBuffer.remaining() < 1) {
            throw EndOfDataException()
        }
        // The mask turns the signed byte into its unsigned value, so a stored -1 comes back as
        // 255.
        return (byteBuffer.get().toInt() and 0xff).toShort()
    }

    fun loadOaid(): c4_2? {
        // A missing or empty stored "oaid" entry gives null before any JSON parsing.
        val string = (value as IKVStore).getString("oaid", "")
        if (TextUtils.isEmpty(string)) {
            return null
        }
        try {
            val json = JSONObject(string)
            val id = json.optString("id", null)
            val requestId = json.optString("req_id", null)
            // Each optional field is null when its key is absent. When the key is present, a value
            // that cannot be converted falls back to -1.
            val trackLimited: Boolean? = if (json.has("is_track_limited")) json.optBoolean("is_track_limited") else null
            val takeMs: Long? = if (json.has("take_ms")) json.optLong("take_ms", -1L) else null
            val time: Long? = if (json.has("time")) json.optLong("time", -1L) else null
            val queryTimes: Int? = if (json.has("query_times")) json.optInt("query_times", -1) else null
            val versionCode: Long? = if (json.has("hw_id_version_code")) json.optLong("hw_id_version_code", -1L) else null
            return c4_2(id, requestId, trackLimited, takeMs, time, queryTimes, versionCode)
        } catch (e: Throwable) {
            LoggerImpl.global().error(1, "Oaid#Create model failed", e)
            return null
        }
    }

    fun notifyIndex(index: Int, enabled: Boolean) {
        val delegate = value as o0_2
        // The index is forwarded only when enabled is true; otherwise the call does nothing.
        if (enabled) {
            delegate.b(index)
        }
    }

    fun storeParameters(bundle: Bundle, origin: String) {
        val runtime = value as AppRuntime
        val worker = runtime.worker
        // Both checks run before anything else, so this must be called on the runtime's worker
        // thread.
        AppRuntime.checkWorker(worker)
        worker.checkOnThread()
        if (!runtime.isDisabled()) {
            val uri: String?
            if (bundle.isEmpty) {
                uri = null
            } else {
                // An empty origin becomes the path "auto". An origin of "" with a bundle {a: "1"}
                // gives the string "auto?a=1".
                val path = if (origin.isEmpty()) "auto" else origin
                val builder = Uri.Builder()
                builder.path(path)
                for (key in bundle.keySet()) {
                    builder.appendQueryParameter(key, bundle.getString(key))
                }
                uri = builder.build().toString()
            }
            // An empty bundle leaves uri null, so nothing is stored. Otherwise the URI is saved
            // together with the current time, and isRefreshDue and hasStoredTime later read that
            // time.
            if (!TextUtils.isEmpty(uri)) {
                val store = runtime.store
                AppRuntime.checkStore(store)
                store.storedUri.set(uri)
                AppRuntime.checkStore(store)
                store.storedTime.set(System.currentTimeMillis())
            }
        }
    }

    override fun n(o: Any) {
        throw ClassCastException()
    }

    fun isRefreshDue(): Boolean {
        // Returns true only when a time has been stored and more time than the configured interval
        // has passed. A stored time of 1000, now 5000 and an interval of 3000 give an elapsed time
        // of 4000, which is greater than 3000, so the result is true.
        if (hasStoredTime()) {
            val runtime = value as AppRuntime
            val now = System.currentTimeMillis()
            val store = runtime.store
            AppRuntime.checkStore(store)
            val elapsed = now - store.storedTime.get()
            if (elapsed > runtime.config.getLong(null, LineCommand.refreshInterval)) {
                return true
            }
        }
        return false
    }

    override fun onApplyWindowInsets(view: View, windowInsetsCompat: WindowInsetsCompat): WindowInsetsCompat {
        val appBarLayout = value as AppBarLayout
        // The insets are kept only when the app bar fits system windows; otherwise the stored
        // insets become null.
        val windowInsetsCompat2 = if (ViewCompat.getFitsSystemWindows(appBarLayout)) windowInsetsCompat else null
        // Drawing and layout are updated only when the stored insets change. The incoming insets
        // are always returned unconsumed.
        if (!Objects.equals(appBarLayout.g, windowInsetsCompat2)) {
            appBarLayout.g = windowInsetsCompat2
            appBarLayout.setWillNotDraw(!(appBarLayout.v != null && appBarLayout.topInset > 0))
            appBarLayout.requestLayout()
        }
        return windowInsetsCompat
    }

    override fun onComplete(task: Task<Any?>) {
        (value as CountDownLatch).countDown()
    }

    override fun onFinish(metrics: List<Metrics>) {
        (value as p_2).invoke(metrics)
    }

    // Parses the ads of a response and starts loading them for the reader screen.
    override fun onSuccess(response: JSONObject) {
        try {
            // A response without an "ads" array throws JSONException, which the outer catch
            // prints. A single bad item is printed and skipped, and the other items are still
            // parsed.
            val ads = response.getJSONArray("ads")
            val list = LinkedList<Ad>()
            val request = value as AdRequest
            for (i in 0 until ads.length()) {
                try {
                    val item = ads.get(i) as JSONObject
                    val ad = Ad.fromJson(request.placementId, item.getJSONObject("ad"), item.optJSONObject("offering"))
                    if (ad != null) {
                        // Each parsed ad gets the request's id and placement, whatever the ad's
                        // own JSON held.
                        ad.requestId = request.requestId
                        ad.placementId = request.placementId
                        list.add(ad)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // If no item produced an ad, this only logs when the request has a listener and then
            // returns. No provider is attached to the request in that case.
            if (list.size == 0) {
                if (request.listener != null) {
                    SdkError("No ads")
                    AppLog.debug("DisplayIOAd", "onNoAds")
                    AdLogger.getInstance().log(3, " No ads. ", "AdRequest")
                }
                return
            }

            val adProvider = Editor()
            adProvider.isLoaded = false
            adProvider.ads = list
            // The provider is attached to the request before the listener check, so it is stored
            // even when nobody is listening.
            request.adProvider = adProvider

            val listener = request.listener ?: return
            // The listener's host must be a ReaderActivity, or the cast throws before loading
            // starts.
            val activity = listener.host as ReaderActivity
            try {
                adProvider.listener = AdRequestListener(listener, 3)
                adProvider.loadAd()
                AppLog.debug("DisplayIOAd", "adProvider.loadAd")
            } catch (e: PlacementException) {
                activity.adLoading = false
            } catch (e: Exception) {
                activity.adLoading = false
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    fun hasStoredTime(): Boolean {
        val store = (value as AppRuntime).store
        AppRuntime.checkStore(store)
        // Any positive stored time counts. storeParameters sets it to the current time whenever it
        // stores a URI.
        return store.storedTime.get() > 0L
    }

    override fun r(o: Any?) {
        throw ClassCastException()
    }

    override fun onRefresh(layout: RefreshLayout) {
        val commentsActivity = value as CommentsActivity
        // Each pull-to-refresh reloads the comments of the activity's current item.
        commentsActivity.loadComments(commentsActivity.item.id)
    }

    override fun skip(n: Long): Long {
        val byteBuffer = value as ByteBuffer
        // The skip is clamped to the bytes that remain, so skipping 10 with 4 left moves the
        // position by 4 and returns 4.
        val min = Math.min(byteBuffer.remaining().toLong(), n).toInt()
        (byteBuffer as Buffer).position(byteBuffer.position() + min)
        return min.toLong()
    }

    override fun build(factory: MultiLoaderFactory): Loader {
        // The holder passes itself to the loader; it is also a FetcherFactory whose buildFetcher
        // needs a ContentResolver as the value.
        return UriLoader(this)
    }
}
