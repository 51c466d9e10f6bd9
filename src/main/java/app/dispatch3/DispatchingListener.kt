package app.dispatch3

import android.database.sqlite.SQLiteDatabase
import android.text.TextUtils
import android.util.Log
import android.view.View

import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.media3.common.b_2

import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.BaseQuickAdapter

import app.analytics.Analytics

import backend.TransportConfig

import callbacks.ResultCallback

import captions.CaptionGroup

import chapter.ChapterItem

import codec.FilterAdapter
import codec.FilterUtils
import codec.MediaItem

import app.work.network.ControllerCallback

import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.encoders.EncodingException
import com.teltavik.romance.free.activity.BookDetailActivity
import com.teltavik.romance.free.activity.HistoryActivity
import com.teltavik.romance.free.activity.SearchActivity
import com.teltavik.romance.free.activity.reader.ReaderActivity
import com.teltavik.romance.free.data.bean.LibBookBean
import com.teltavik.romance.free.data.entitys.BookChapterProgressEntity
import com.teltavik.romance.free.data.entitys.BookDetailEntity
import com.teltavik.romance.free.data.entitys.BookEntity
import com.teltavik.romance.free.data.entitys.ChaptersEntity

import downloads.PlayerHolder

import extractor.AudioTrackHandle
import extractor.CaptionReader
import extractor.ChannelHandle
import extractor.PlaybackState

import util.function.MappingFunction

import holders.OutputsHolder

import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.ArrayList
import java.util.HashMap
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream

import jobs.DeferredJob

import listeners.ListenerCallback

import com.tornerel.ads.core.api.utils.LogUtil

import logging.Logging

import androidx.media3.exoplayer.analytics.AnalyticsListener.EventTime
import metrics.MetricsCollector
import metrics.MetricsListener

import network.LoadData
import network.LoadInfo
import app.callbacks.ResponseResult

import okhttp3.Call
import okhttp3.EventListener
import okhttp3.internal.b

import payload.JsonPayload
import payload.JsonReader

import persistence.LogStore

import playback.PlaybackTick
import playback.SyncEvent

import player.ChangeEvent
import player.DataEvent
import player.EventSink
import androidx.media3.common.PlaybackException
import player.StateEvent

import requests.ImpCapManager

import app.rx.RxUtils

import scheduling.StoreHolder

import settings.SettingsEvent

import sync.GuardedTask

import timing.TimeConverter

import util.ByteReader
import util.ProgressCallback
import util.TimeMath

/**
 * Shared callback object; [kind] selects which behaviour each callback method runs for [target].
 */
class DispatchingListener(val target: Any?, val kind: Int) :
        EventListener.Factory, ProgressCallback, OnItemClickListener, ChannelHandle, MappingFunction,
        ListenerCallback, OnSuccessListener<Any?>, FilterAdapter, CallbackToFutureAdapter.Resolver<Any?>,
        TimeConverter, GuardedTask {

    /**
     * Only loadData is kept, under kind 11, so invoke copies its dataType into the collector's
     * errorType. The event time, load info, error and cancel flag are dropped.
     */
    constructor(eventTime: EventTime?, loadInfo: LoadInfo?, loadData: LoadData?, error: IOException?, wasCanceled: Boolean) :
            this(loadData, 11)

    /**
     * The event time is dropped; target and kind are kept as given.
     */
    constructor(eventTime: EventTime?, target: Any?, kind: Int) : this(target, kind)

    /**
     * The value is dropped. Kind 12 reaches the else branch of invoke, which only casts its
     * argument.
     */
    constructor(eventTime: EventTime?, target: Any?, value: Long) : this(target, 12)

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Kind 8 forwards to the wrapped listener, kind 16 handles history rows, and any other
        // kind is treated as a search result.
        when (kind) {
            8
            -> {
                (target as OnItemClickListener?)?.onItemClick(adapter, view, position)
            }
            16
            -> {
                val activity = target as HistoryActivity
                // A position with no item does nothing.
                val libBookBean = activity.adapter.getItemOrNull(position) as LibBookBean?
                libBookBean?.apply {
                    Analytics.getInstance().logMainBookClick("HistoryList", "", bookId, title)
                    ReaderActivity.gotoActivity(activity, bookId, title, author, cover, "History")
                }
            }
            else -> {
                val activity = target as SearchActivity
                val bookEntity = activity.resultList[position] as BookEntity
                // Results without an id ignore the click.
                if (!TextUtils.isEmpty(bookEntity.id)) {
                    // Both branches open the same detail screen and differ only in the logged
                    // event name.
                    if (bookEntity.searchRecommend) {
                        HashMap<String, Any?>().apply {
                            this["bookName"] = bookEntity.name
                            RxUtils.putAndLog(this, "BookID", bookEntity.id, "Search_Rec_Click", this)
                        }

                        BookDetailActivity.gotoActivity(activity, bookEntity.id, bookEntity.name, "search")
                    } else {
                        HashMap<String, Any?>().apply {
                            this["bookName"] = bookEntity.name
                            RxUtils.putAndLog(this, "BookID", bookEntity.id, "Search_Book_Click", this)
                        }
                        BookDetailActivity.gotoActivity(activity, bookEntity.id, bookEntity.name, "search")
                    }
                }
            }
        }
    }

    override fun apply(t: Any?): Any? {
        var mapping: Any? = null
        val entity = t as BookChapterProgressEntity?
        val bookDetailActivity = target as BookDetailActivity
        try {
            LogUtil.info("rxjavainfo", "map:" + Thread.currentThread().name)
            if (entity != null) {
                val bookChapterProgressEntity = entity.data as BookChapterProgressEntity
                val chapterItemList = ArrayList<ChapterItem>()
                for (i in 0 until bookChapterProgressEntity.chapters.size) {
                    // Stops as soon as the screen is finished, discarding the partial list and
                    // returning null.
                    if (bookDetailActivity.isUIFinish) {
                        return null
                    }
                    val chaptersEntity = bookChapterProgressEntity.chapters[i] as ChaptersEntity
                    val bookDetail: BookDetailEntity? = bookDetailActivity.bookDetail
                    // A missing book detail produces the literal text "null" as the book name.
                    val bookName = if (bookDetail != null) bookDetail.name else "null"
                    val chapterItem = ChapterItem(bookDetailActivity.bookId, bookName, chaptersEntity.id, chaptersEntity.name)
                    chapterItem.unlock = chaptersEntity.unlock
                    chapterItemList.add(chapterItem)
                }
                mapping = chapterItemList
            }
        } catch (e: Exception) {
        }
        // mapping is only set after the whole loop finishes, so a null input or any caught
        // exception yields null.
        return mapping
    }

    override fun onProgress(contentLength: Long, bytesDownloaded: Long, newBytesDownloaded: Long) {
        val playerHolder = target as PlayerHolder
        playerHolder.progressListener?.let { listener ->
            val percent = if (contentLength != -1L && contentLength != 0L)
                TimeMath.percentage(bytesDownloaded, contentLength) else -1.0F
            listener.onProgress(contentLength, bytesDownloaded, percent)
        }
    }

    override fun dispatchData(timeUs: Long, data: ByteReader) {
        // Kind 18 feeds the outputs of an OutputsHolder; any other kind reads user data into the
        // ImpCapManager's second array.
        when (kind) {
            18 ->
                CaptionReader.consume(timeUs, data, (target as OutputsHolder).outputs as Array<AudioTrackHandle>)
            else ->
            {
                CaptionReader.consumeUserData(timeUs, data, (target as ImpCapManager).second as Array<AudioTrackHandle>)
            }
        }
    }

    override fun create(call: Call): EventListener {
        return b(target as EventListener, call)
    }

    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        return (target as DeferredJob).let { deferredJob ->
            val controllerCallback = ControllerCallback(3, completer, deferredJob)
            // The completer is resolved by ControllerCallback when the job completes. The returned
            // string only labels the future for debugging.
            deferredJob.invokeOnCompletion(controllerCallback)
            "Deferred.asListenableFuture"
        }
    }

    override fun toSamplePosition(timeUs: Long): Long {
        val playbackState = target as PlaybackState
        // Multiplying before dividing keeps sub-second precision: 1,500,000 µs at 44100 Hz gives
        // 66150 samples. The result is then bounded to 0 through totalSamples - 1.
        return TimeMath.constrainValue(timeUs * playbackState.sampleRate / 1000000L, 0L, playbackState.totalSamples - 1L)
    }

    override fun execute(): Any? {
        val logStore = (target as StoreHolder).store as LogStore
        val sQLiteDatabase: SQLiteDatabase = logStore.getDatabase()
        // The delete and the timestamp update commit together. If either statement throws,
        // setTransactionSuccessful is skipped and endTransaction rolls both back.
        sQLiteDatabase.beginTransaction()
        try {
            sQLiteDatabase.compileStatement("DELETE FROM log_event_dropped").execute()
            sQLiteDatabase.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + logStore.clock.getTime()).execute()
            sQLiteDatabase.setTransactionSuccessful()
        } finally {
            sQLiteDatabase.endTransaction()
        }
        return null
    }

    override fun matchesFilter(codecInfo: Any?): Int {
        codecInfo as MediaItem
        with(target as b_2) {
            // A codec matches when its mime type equals the format's own or FilterUtils'
            // alternative, and it can decode both the format and its profile. It returns 1 for a
            // match, 0 otherwise.
            return if ((codecInfo.mimeType == this.n || codecInfo.mimeType == FilterUtils.alternativeMimeType(this)) &&
                    codecInfo.canDecode(this, false) && codecInfo.canDecodeProfile(this))
                1 else 0
        }
    }

    override fun invoke(t: Any?) {
        when (kind) {
            1 ->
                (t as EventSink).onDataEvent(target as DataEvent)
            2 ->
                (t as EventSink).onStateEvent(target as StateEvent)
            3 ->
                (t as EventSink).onCaptions(target as CaptionGroup)
            4 ->
                (t as EventSink).onDataEvent((target as SyncEvent).owner.dataEvent)
            5 ->
                (t as EventSink).onChangeEvent(target as ChangeEvent)
            6 ->
                (t as EventSink).onSettingsEvent(target as SettingsEvent)
            9 -> {
                (t as MetricsCollector).pendingError = target as PlaybackException
            }
            10 -> {
                val collector = t as MetricsCollector
                val droppedFrames = collector.droppedFrames
                val playbackTick = target as PlaybackTick
                // Frame counts accumulate across ticks rather than being replaced.
                collector.droppedFrames = droppedFrames + playbackTick.droppedCount
                collector.renderedFrames += playbackTick.renderedCount
            }
            11 -> {
                (t as MetricsCollector).errorType = (target as LoadData).dataType
            }
            else -> {
                // Only the cast runs, so an argument that is not a MetricsListener throws
                // ClassCastException.
                t as MetricsListener
            }
        }
    }

    override fun onSuccess(result: Any?) {
        (target as ResultCallback).invoke(result)
    }

    @Throws(IOException::class)
    fun sendRequest(request: ImpCapManager): ResponseResult {
        val version = "3.3.0"
        val config = target as TransportConfig
        val tag = Logging.makeTag("CctTransportBackend")
        // Level 4 is Log.INFO.
        val loggable = Log.isLoggable(tag, 4)
        val url = request.first as URL
        if (loggable) {
            Log.i(tag, String.format("Making request to: %s", url))
        }
        val httpURLConnection = url.openConnection() as HttpURLConnection
        // Connect timeout is fixed at 30 seconds; the read timeout comes from the config.
        httpURLConnection.setConnectTimeout(30 * 1000)
        httpURLConnection.setReadTimeout(config.readTimeout)
        httpURLConnection.setDoOutput(true)
        // Redirects are not followed here. A 301, 302 or 307 is returned with its Location so the
        // caller can resend to the new URL.
        httpURLConnection.setInstanceFollowRedirects(false)
        httpURLConnection.setRequestMethod("POST")
        httpURLConnection.setRequestProperty("User-Agent", "datatransport/${version} android/")
        httpURLConnection.setRequestProperty("Content-Encoding", "gzip")
        httpURLConnection.setRequestProperty("Content-Type", "application/json")
        httpURLConnection.setRequestProperty("Accept-Encoding", "gzip")
        val apiKey = request.third as String?
        if (apiKey != null) {
            // The key header is sent only when a key is present.
            httpURLConnection.setRequestProperty("X-Goog-Api-Key", apiKey)
        }
        try {
            // The body is gzipped as it is written, to match the Content-Encoding header set
            // above. Closing the gzip stream writes its trailer before the request completes.
            httpURLConnection.getOutputStream().use { outputStream ->
                GZIPOutputStream(outputStream).use {
                    config.encoder.encode(request.second as JsonPayload, BufferedWriter(OutputStreamWriter(it)))
                }
            }
        } catch (e: ConnectException) {
            Logging.error(e, "CctTransportBackend", "Couldn't open connection, returning with 500")
            return ResponseResult(500, null, 0L)
        } catch (e: UnknownHostException) {
            Logging.error(e, "CctTransportBackend", "Couldn't open connection, returning with 500")
            return ResponseResult(500, null, 0L)
        } catch (e: EncodingException) {
            Logging.error(e, "CctTransportBackend", "Couldn't encode request, returning with 400")
            return ResponseResult(400, null, 0L)
        } catch (e: IOException) {
            Logging.error(e, "CctTransportBackend", "Couldn't encode request, returning with 400")
            return ResponseResult(400, null, 0L)
        }
        // Errors reading the status after a successful write are not caught and leave as
        // IOException.
        val responseCode = httpURLConnection.getResponseCode()
        val statusTag = Logging.makeTag("CctTransportBackend")
        if (Log.isLoggable(statusTag, 4)) {
            Log.i(statusTag, String.format("Status Code: %d", responseCode))
        }
        Logging.debug("CctTransportBackend", "Content-Type: %s", httpURLConnection.getHeaderField("Content-Type"))
        Logging.debug("CctTransportBackend", "Content-Encoding: %s", httpURLConnection.getHeaderField("Content-Encoding"))
        return if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
            val newUrl = httpURLConnection.getHeaderField("Location")
            ResponseResult(responseCode, URL(newUrl), 0L)
        } else if (responseCode != 200) {
            ResponseResult(responseCode, null, 0L)
        } else {
            httpURLConnection.getInputStream().use { inputStream ->
                val stream: InputStream = if ("gzip" == httpURLConnection.getHeaderField("Content-Encoding"))
                    GZIPInputStream(inputStream) else inputStream
                stream.use {
                    // Only a 200 response carries a nextRequestMillis from the body; every other
                    // result uses 0.
                    val nextRequestMillis = JsonReader.fromJson(BufferedReader(InputStreamReader(it))).nextRequestMillis
                    ResponseResult(responseCode, null, nextRequestMillis)
                }
            }
        }
    }
}
