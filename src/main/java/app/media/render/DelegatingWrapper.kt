package app.media.render

import app.callbacks.o0_2

import android.content.ClipData
import android.content.Context
import android.content.res.Resources
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.SystemClock
import android.text.TextUtils
import android.view.ContentInfo
import android.view.ViewGroup
import android.webkit.WebView

import androidx.appcompat.app.i0_2
import androidx.appcompat.view.menu.z_2
import androidx.media3.ui.c1_2
import androidx.media3.ui.q0_2
import androidx.work.impl.WorkDatabase

import c2.d1

import com.applovin.impl.z9_2
import com.calsavex.ads.ads.components.d0_2
import com.bytedance.applog.InitConfig
import com.bytedance.applog.log.IAppLogLogger
import com.bytedance.applog.log.LogUtils
import com.bytedance.applog.network.INetworkClient
import com.bytedance.applog.network.RangersHttpException
import com.google.android.gms.ads.internal.client.zzbd
import com.google.android.gms.ads.internal.overlay.zzz
import com.google.android.gms.ads.nonagon.signalgeneration.zzbk
import com.google.android.gms.internal.ads.zzbdc
import com.google.android.gms.internal.ads.zzcad
import com.google.android.gms.internal.ads.zzdel
import com.google.android.gms.internal.ads.zzftr
import com.google.android.gms.internal.ads.zzfts
import com.google.android.gms.internal.ads.zzgcx
import com.google.android.material.datepicker.l0_2
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.teltavik.romance.free.App
import com.teltavik.romance.free.activity.BookListActivity
import com.teltavik.romance.free.activity.InboxCommentsActivity
import com.teltavik.romance.free.activity.InboxCommentsHelper
import com.teltavik.romance.free.net.api.BookService

import h3.g0_2

import java.io.BufferedReader
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.lang.reflect.InvocationHandler
import java.net.HttpURLConnection
import java.net.SocketTimeoutException
import java.net.URL
import java.util.LinkedHashMap
import java.util.Locale
import java.util.UUID
import java.util.zip.GZIPInputStream

import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLSocketFactory

import app.measurement.client.m2_2
import app.measurement.client.p2_2

import n2.a0_2

import org.chromium.support_lib_boundary.IsomorphicObjectBoundaryInterface
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface
import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface
import org.json.JSONException
import org.json.JSONObject

import q8.c0_2
import q8.n4_2
import q8.r2_2
import q8.u3_2

import sl.b1_2

import app.media.render.m_2
import app.media.render.t_2

import y5.x_2
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

/** Multi-purpose adapter: [kind] selects the role of this instance and what [delegate] holds. */
class DelegatingWrapper : WebMessageListenerBoundaryInterface,
    z_2,
    androidx.core.view.g_2,
    c1_2,
    zzfts,
    com.google.android.gms.common.internal.b_2,
    com.google.android.material.floatingactionbutton.h_2,
    il.a_2,
    g0_2,
    zzgcx<Any?>,
    p2_2,
    f3.o_2,
    o2.g_2,
    bh.d_2,
    INetworkClient,
    w2.j_2,
    w7.v_2<Any?, Any?> {

    @JvmField
    val kind: Int

    @JvmField
    var delegate: Any? = null

    // The flag only tells this constructor apart from the one-argument form; no delegate is set.
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    override fun A(): Boolean {
        return true
    }

    fun getConfig(): r2.c_2 {
        return delegate as r2.c_2
    }

    override fun C(): Long {
        return 0L
    }

    fun getUuid(): UUID {
        return c2.f_2.a
    }

    override fun E(positionUs: Long, timeUs: Long): Long {
        return 1L
    }

    fun getMaxChannelCount(): Int {
        return 1
    }

    override fun G(format: androidx.media3.common.b_2): String {
        var trackType = c2.g0_2.i(format.n)
        val channelCount = format.F
        val height = format.v
        val width = format.u
        // When the MIME type gives no track type, it is inferred in this order: a codec string
        // recognised by j gives 2, one recognised by b gives 1, any known dimension gives 2, no
        // channel count and no G gives -1, and anything else gives 1.
        if (trackType == -1) {
            val codecs = format.k
            trackType = if (c2.g0_2.j(codecs) != null) {
                2
            } else if (c2.g0_2.b(codecs) != null) {
                1
            } else if (width != -1 || height != -1) {
                2
            } else if (channelCount == -1 && format.G == -1) {
                -1
            } else {
                1
            }
        }
        val resources = delegate as Resources
        val bitrate = format.j
        val trackName: String = when (trackType) {
            2 -> joinWithSeparator(
                buildRoleString(format),
                if (width != -1 && height != -1) resources.getString(q0_2.exo_track_resolution, width, height) else "",
                if (bitrate != -1) resources.getString(q0_2.exo_track_bitrate, bitrate / 1E06f) else ""
            )

            1 -> joinWithSeparator(
                buildLanguageOrLabelString(format),
                when {
                    // A count of 6 or 7 both use the 5.1 string. Counts 3 to 5 and above 8 use the
                    // generic surround string.
                    channelCount == -1 || channelCount < 1 -> ""
                    channelCount == 1 -> resources.getString(q0_2.exo_track_mono)
                    channelCount == 2 -> resources.getString(q0_2.exo_track_stereo)
                    channelCount == 6 || channelCount == 7 -> resources.getString(q0_2.exo_track_surround_5_point_1)
                    channelCount == 8 -> resources.getString(q0_2.exo_track_surround_7_point_1)
                    else -> resources.getString(q0_2.exo_track_surround)
                },
                if (bitrate != -1) resources.getString(q0_2.exo_track_bitrate, bitrate / 1E06f) else ""
            )

            else -> buildLanguageOrLabelString(format)
        }
        // If every part came out empty, a non-blank language is shown with the unknown-name
        // string, and otherwise the plain unknown string is shown.
        if (trackName.isNotEmpty()) {
            return trackName
        }
        val language = format.d
        if (language != null && language.trim { it <= ' ' }.isNotEmpty()) {
            return resources.getString(q0_2.exo_track_unknown_name, language)
        }
        return resources.getString(q0_2.exo_track_unknown)
    }

    /**
     * Empty items are skipped. The first non-empty item is taken as is, and each later one is
     * merged through the exo_item_list format. For example, ("", "a", "b") gives
     * format(exo_item_list, "a", "b"), and no non-empty items give "".
     */
    fun joinWithSeparator(vararg items: String): String {
        var itemList = ""
        for (item in items) {
            if (item.isNotEmpty()) {
                itemList = if (TextUtils.isEmpty(itemList)) {
                    item
                } else {
                    (delegate as Resources).getString(q0_2.exo_item_list, itemList, item)
                }
            }
        }
        return itemList
    }

    fun onAudioSinkError(audioSinkError: Exception) {
        f2.b_2.p("MediaCodecAudioRenderer", "Audio sink error", audioSinkError)
        val eventDispatcher = (delegate as a0_2).I0
        val handler = eventDispatcher.b as Handler?
        if (handler != null) {
            handler.post(n2.f_2(eventDispatcher, audioSinkError, 1))
        }
    }

    fun onSessionAcquired(session: o0_2?) {
    }

    fun removeAllByWorkSpecId(workSpecId: String): List<z5.h_2> {
        val tokens = delegate as LinkedHashMap<h6.j_2, z5.h_2>
        val matching = LinkedHashMap<h6.j_2, z5.h_2>()
        // Matches are collected first and removed in a second loop, because removing from a
        // LinkedHashMap while iterating it throws ConcurrentModificationException.
        for ((key, value) in tokens) {
            if (key.a == workSpecId) {
                matching[key] = value
            }
        }
        for (id in matching.keys) {
            tokens.remove(id)
        }
        // Returned tokens keep the map's insertion order.
        return matching.values.toList()
    }

    fun remove(id: h6.j_2): z5.h_2? {
        return (delegate as LinkedHashMap<h6.j_2, z5.h_2>).remove(id)
    }

    fun hasWorkSpec(workSpecId: String?): Boolean {
        return false
    }

    fun getOrCreateById(id: h6.j_2): z5.h_2 {
        val tokens = delegate as LinkedHashMap<h6.j_2, z5.h_2>
        // Repeated calls with an equal id return the same token instance.
        var token = tokens[id]
        if (token == null) {
            token = z5.h_2(id)
            tokens[id] = token
        }
        return token
    }

    // Combines the flows of every controller that applies to the spec.
    fun createAggregateController(spec: h6.p_2) = b1_2.k(
        d6.q_2(
            (delegate as ArrayList<e6.f_2>).filter { it.b(spec) }.map { it.a(spec.j) }.toList().toTypedArray(),
            0
        )
    )

    override fun a(info: d1) {
    }

    override fun b() {
        // A.b() runs first. Any error stored in C is thrown afterwards, even when b() itself
        // returned normally.
        val session = delegate as o2.f_2
        session.A.b()
        val error = session.C
        if (error != null) {
            throw error
        }
    }

    override fun c(menu: androidx.appcompat.view.menu.o_2, allMenusAreClosing: Boolean) {
        (delegate as i0_2).t(menu)
    }

    override fun d(positionUs: Long): Long {
        return 0L
    }

    override fun e(): Uri? {
        return (delegate as ContentInfo).linkUri
    }

    // responseType 0 reads the body as JSON and adds cookies and the log id; anything else returns the raw bytes.
    @Throws(RangersHttpException::class)
    override fun execute(
        method: Byte,
        url: String,
        header: JSONObject?,
        paramMap: Map<String?, String?>?,
        body: Byte,
        isZstd: Boolean,
        timeout: Int
    ): ByteArray? {
        val client = delegate as n4_2
        client.b.D.debug(11, "Start request http url: {}", url)
        val appLog: c0_2 = client.b
        val logger: IAppLogLogger = appLog.D
        // The monotonic clock is used for the duration passed to the monitor. The wall clock is
        // only a timestamp for the logged events, so a clock change during the request cannot skew
        // the measured time.
        val startTime: Long = SystemClock.elapsedRealtime()
        val startTimeWall: Long = System.currentTimeMillis()
        // One id per call ties the do_request_begin event to the client.i report for the same
        // request.
        val eventLogId: String = UUID.randomUUID().toString()
        var response = ByteArray(0)
        var connection: HttpURLConnection? = null
        var outputStream: DataOutputStream? = null
        var inputStreamReader: BufferedReader? = null
        var inputStream: InputStream? = null
        var outputStream2: ByteArrayOutputStream? = null
        try {
            val urlObj = URL(url)
            val httpConnection = urlObj.openConnection() as HttpURLConnection
            connection = httpConnection
            if (httpConnection is HttpsURLConnection) {
                val config: InitConfig? = appLog.getInitConfig()
                if (config != null) {
                    val sslSocketFactory: SSLSocketFactory? = config.getSslSocketFactory()
                    if (sslSocketFactory != null) {
                        httpConnection.setSSLSocketFactory(sslSocketFactory)
                        logger.debug(11, "use sslSocketFactory: {}", sslSocketFactory)
                    }
                }
            }
            // A timeout of zero or less leaves the connection's default timeouts in place.
            if (timeout > 0) {
                httpConnection.connectTimeout = timeout
                httpConnection.readTimeout = timeout
            }
            // Only 0 (GET) and 1 (POST) are accepted. Any other value returns null before anything
            // is sent.
            when (method.toInt()) {
                0 -> {
                    httpConnection.doOutput = false
                    httpConnection.requestMethod = "GET"
                }

                1 -> {
                    httpConnection.doOutput = true
                    httpConnection.requestMethod = "POST"
                }

                else -> {
                    logger.warn(11, "Unknown method")
                    return null
                }
            }
            // paramMap entries become request headers, while the JSON header argument becomes the
            // body below. An entry whose key or value is null or empty is logged and not sent.
            if (paramMap != null && !paramMap.isEmpty()) {
                for ((key, value) in paramMap) {
                    if (!key.isNullOrEmpty() && !value.isNullOrEmpty()) {
                        httpConnection.addRequestProperty(key, value)
                    } else {
                        logger.error(11, "Header key is empty")
                    }
                }
            }
            httpConnection.setRequestProperty("Accept-Encoding", "gzip")

            if (!LogUtils.isDisabled()) {
                LogUtils.sendJsonFetcher(
                    "do_request_begin",
                    q8.d_2(client, httpConnection, eventLogId, url, header, method, startTimeWall)
                )
            }

            // With isZstd the JSON text goes through client.c.D; otherwise it is sent as UTF-8
            // bytes. A null or empty buffer writes no body at all, even for POST.
            val buffer: ByteArray? = if (header != null) {
                val jsonData = header.toString()
                if (isZstd) {
                    client.c.D(jsonData)
                } else {
                    jsonData.toByteArray(charset("UTF-8"))
                }
            } else {
                null
            }
            if (buffer != null && buffer.isNotEmpty()) {
                val dos = DataOutputStream(httpConnection.outputStream)
                outputStream = dos
                dos.write(buffer)
                dos.flush()
            }

            // Reading responseCode sends the request and blocks until the status line arrives or
            // the read timeout expires.
            val resp: Int = httpConnection.responseCode
            val respTime = System.currentTimeMillis()
            logger.debug(11, "http response:{} message:{}", resp, httpConnection.responseMessage)
            di.a_2.f(appLog.getMonitor(), urlObj, startTime, resp, httpConnection.responseMessage)
            // Any status other than 200, including other 2xx codes, is reported to client.i and
            // then thrown as RangersHttpException. The catch below rethrows that exception
            // unchanged, so client.i is not called a second time.
            if (resp != 200) {
                client.i(eventLogId, resp, null, httpConnection.responseMessage, respTime, httpConnection)
                throw RangersHttpException(resp, httpConnection.responseMessage)
            }
            if (body.toInt() != 0) {
                var stream: InputStream = httpConnection.inputStream
                // gzip is requested above but not assumed. The stream is unwrapped only when the
                // server actually reports gzip encoding.
                if ("gzip".equals(httpConnection.contentEncoding, ignoreCase = true)) {
                    stream = GZIPInputStream(stream)
                }
                inputStream = stream
                val byteStream = ByteArrayOutputStream()
                outputStream2 = byteStream
                val tempBuffer = ByteArray(1024)
                while (true) {
                    val len = stream.read(tempBuffer)
                    if (len == -1) {
                        break
                    }
                    byteStream.write(tempBuffer, 0, len)
                }
                response = byteStream.toByteArray()
                logger.debug(11, "http responseBody byte length: {}", response.size)
            } else {
                val rawStream: InputStream = httpConnection.inputStream
                val reader = if ("gzip".equals(httpConnection.contentEncoding, ignoreCase = true)) {
                    BufferedReader(InputStreamReader(GZIPInputStream(rawStream)))
                } else {
                    BufferedReader(InputStreamReader(rawStream))
                }
                inputStreamReader = reader
                // available() is only a capacity hint here and may well be 0.
                val sb = StringBuilder(rawStream.available())
                while (true) {
                    // readLine drops line terminators, so each line gets a "\n" back. The body
                    // must still be a single JSON object, or the JSONObject constructor throws.
                    val line: String = reader.readLine() ?: break
                    sb.append(line)
                    sb.append("\n")
                }
                logger.debug(11, "http responseBody: {}", sb.toString())
                val json = JSONObject(sb.toString())
                val headerFields = httpConnection.headerFields
                // Every Set-Cookie value is followed by ";". For example, ["a=1", "b=2"] becomes
                // "a=1;b=2;". The key is always added, as an empty string when no cookie was sent.
                val cookie = StringBuilder()
                if (headerFields != null && headerFields.containsKey("Set-Cookie")) {
                    val lists = headerFields["Set-Cookie"]
                    if (lists != null) {
                        for (item in lists) {
                            cookie.append(item)
                            cookie.append(";")
                        }
                    }
                }
                json.put("Set-Cookie", cookie.toString())

                // The log id is copied into the body only for device_register URLs, and only when
                // u3_2.p reports false for the parsed JSON.
                val logId: String? = n4_2.h(httpConnection).optString("x-tt-logid")
                if (!TextUtils.isEmpty(logId) && !TextUtils.isEmpty(url) &&
                    url.contains("/service/2/device_register/")
                ) {
                    val hasRegistrationCode: Boolean = u3_2.p(json)
                    if (!hasRegistrationCode) {
                        try {
                            json.put("x-tt-logid", logId)
                        } catch (e: JSONException) {
                            logger.error("parseResponseLogId failed", e)
                        }
                    }
                }
                response = json.toString().toByteArray(charset("UTF-8"))
            }
            client.i(eventLogId, resp, response, null, respTime, httpConnection)
            return response
        } catch (exception: Throwable) {
            logger.error(11, "Send request failed", exception)
            if (exception is RangersHttpException) {
                throw exception
            }
            // connection is still null when the URL could not be parsed or opened, so client.i
            // must accept a null connection.
            client.i(eventLogId, -1, null, exception.message, System.currentTimeMillis(), connection)
            if (exception is SocketTimeoutException) {
                throw q8.d1(408, "Request timeout")
            }
        } finally {
            // All four streams are closed on every path, including the early null return for an
            // unknown method, so r2_2.m is handed nulls for streams that were never opened.
            r2_2.m(outputStream)
            r2_2.m(inputStreamReader)
            r2_2.m(inputStream)
            r2_2.m(outputStream2)
        }
        return response
    }

    override fun f(): Int {
        return (delegate as ContentInfo).flags
    }

    override fun g(refreshLayout: yg.f_2) {
        // Only kind 19 pages a book list. Every other kind is expected to hold an
        // InboxCommentsActivity.
        when (kind) {
            19 -> {
                val activity = delegate as BookListActivity
                activity.pageIndex++
                activity.loadTagBooks()
            }

            else -> {
                val activity = delegate as InboxCommentsActivity
                val presenter = activity.presenter
                val helper = InboxCommentsHelper(activity)
                // The shared client is created at most once. The second check inside the lock
                // stops two threads that both passed the first check from each creating one.
                if (wf.e_2.e == null) {
                    synchronized(wf.e_2::class.java) {
                        if (wf.e_2.e == null) {
                            wf.e_2.e = wf.e_2()
                        }
                    }
                }
                val apiClient = wf.e_2.e!!
                val oneCommentList = (apiClient.a.create(BookService::class.java) as BookService)
                    .getOneCommentList(presenter.f as String?)
                j1.a_2.r(oneCommentList)
                oneCommentList.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(pe.f_2(presenter, presenter.b as uf.a_2, helper, 6))
            }
        }
    }

    override fun getExtras(): Bundle? {
        return (delegate as ContentInfo).extras
    }

    override fun getHeight(): Int {
        return (delegate as ExtendedFloatingActionButton).measuredHeight
    }

    override fun getLayoutParams(): ViewGroup.LayoutParams {
        // -2 is WRAP_CONTENT for both width and height.
        return ViewGroup.LayoutParams(-2, -2)
    }

    override fun getPaddingEnd(): Int {
        return (delegate as ExtendedFloatingActionButton).y
    }

    override fun getPaddingStart(): Int {
        return (delegate as ExtendedFloatingActionButton).x
    }

    override fun getSource(): Int {
        return (delegate as ContentInfo).source
    }

    override fun getSupportedFeatures(): Array<String> {
        return arrayOf("WEB_MESSAGE_LISTENER", "WEB_MESSAGE_ARRAY_BUFFER")
    }

    override fun getWidth(): Int {
        val button = delegate as ExtendedFloatingActionButton
        // Collapsed padding is removed on both sides and the start and end paddings are added. For
        // example, 200 - 2 * 16 + 12 + 12 = 192.
        return button.measuredWidth - button.collapsedPadding * 2 + button.x + button.y
    }

    override fun h(positionUs: Long, timeUs: Long): Long {
        return timeUs
    }

    override fun i() {
        val renderer = delegate as h3.j_2
        val surface = renderer.X0
        // Nothing happens without X0. When the handler is null the event is not posted, but a1 is
        // still set.
        if (surface != null) {
            val eventDispatcher = renderer.J0
            val handler = eventDispatcher.b as Handler?
            if (handler != null) {
                val elapsedRealtime = SystemClock.elapsedRealtime()
                handler.post(z9_2(eventDispatcher, surface, elapsedRealtime, 2))
            }
            renderer.a1 = true
        }
    }

    override fun j(positionUs: Long, timeUs: Long): Long {
        return 0L
    }

    /**
     * This is Long.MIN_VALUE + 1.
     */
    override fun k(positionUs: Long, timeUs: Long): Long {
        return -9223372036854775807L
    }

    override fun l(timeUs: Long): p2.j_2 {
        return delegate as p2.j_2
    }

    override fun m(positionUs: Long, timeUs: Long): Long {
        return 0L
    }

    @Throws(IOException::class)
    override fun n(configuration: androidx.appcompat.widget.c0_2): w2.k_2 {
        // Below API 31, vf.n_2() is used unless the App delegate is non-null, the API level is at
        // least 28 and the tv_screen feature checked here is present. From API 31 on, the
        // asynchronous adapter is always built.
        val sdkInt = Build.VERSION.SDK_INT
        if (sdkInt < 31) {
            val app: Context? = delegate as App?
            if (app == null || sdkInt < 28 ||
                !app.packageManager.hasSystemFeature("com.amazon.hardware.tv_screen")
            ) {
                return vf.n_2().n(configuration)
            }
        }
        val trackType: Int = c2.g0_2.i((configuration.c as androidx.media3.common.b_2).n)
        f2.b_2.u(
            "DMCodecAdapterFactory",
            "Creating an asynchronous MediaCodec adapter for track type " + f2.y_2.E(trackType)
        )
        return wh.a_2(14, w2.b_2(trackType, 0), w2.b_2(trackType, 1)).n(configuration)
    }

    override fun o(): ContentInfo {
        return delegate as ContentInfo
    }

    override fun onConnected(connectionHint: Bundle?) {
        (delegate as com.google.android.gms.common.api.internal.g_2).onConnected(connectionHint)
    }

    override fun onConnectionSuspended(cause: Int) {
        (delegate as com.google.android.gms.common.api.internal.g_2).onConnectionSuspended(cause)
    }

    override fun onPostMessage(
        invoker: WebView,
        message: InvocationHandler,
        sourceOrigin: Uri,
        isMainFrame: Boolean,
        replyProxy: InvocationHandler
    ) {
        val awcAsConfiguredAwcInstance: WebMessageBoundaryInterface =
            mm.a_2.c(WebMessageBoundaryInterface::class.java, message) as WebMessageBoundaryInterface
        val webMessagePortBoundaryInterfaces: Array<InvocationHandler> = awcAsConfiguredAwcInstance.ports
        // One wrapped port is created per boundary port, in the same order.
        val webMessagePorts: Array<d0_2?> = arrayOfNulls(webMessagePortBoundaryInterfaces.size)
        for (i in webMessagePortBoundaryInterfaces.indices) {
            val port = d0_2(15, false)
            port.c = mm.a_2.c(
                WebMessagePortBoundaryInterface::class.java,
                webMessagePortBoundaryInterfaces[i]
            ) as WebMessagePortBoundaryInterface
            webMessagePorts[i] = port
        }
        var androidWebkitMessage: v5.d_2? = null
        // With payload support, type 0 is read as a string and type 1 as an array buffer. Any
        // other type leaves the message null, and the delegate is not called.
        if (t_2.d.b()) {
            val androidWebkitMessagePayloadBoundaryInterface: WebMessagePayloadBoundaryInterface =
                mm.a_2.c(
                    WebMessagePayloadBoundaryInterface::class.java,
                    awcAsConfiguredAwcInstance.messagePayload
                ) as WebMessagePayloadBoundaryInterface
            when (androidWebkitMessagePayloadBoundaryInterface.type) {
                0 -> androidWebkitMessage = v5.d_2(
                    androidWebkitMessagePayloadBoundaryInterface.asString,
                    webMessagePorts
                )

                1 -> androidWebkitMessage = v5.d_2(
                    androidWebkitMessagePayloadBoundaryInterface.asArrayBuffer,
                    webMessagePorts
                )
            }
        } else {
            androidWebkitMessage = v5.d_2(awcAsConfiguredAwcInstance.data, webMessagePorts)
        }
        // The reply proxy is wrapped and the delegate called only when a message was built.
        if (androidWebkitMessage != null) {
            val safeInvoker: IsomorphicObjectBoundaryInterface =
                mm.a_2.c(JsReplyProxyBoundaryInterface::class.java, replyProxy) as JsReplyProxyBoundaryInterface
            val jsReplyProxy: m_2 = safeInvoker.getOrCreatePeer(bk.a_2(safeInvoker, 5)) as m_2
            (delegate as v5.h_2).onPostMessage(invoker, androidWebkitMessage, sourceOrigin, isMainFrame, jsReplyProxy)
        }
    }

    override fun p(menu: androidx.appcompat.view.menu.o_2): Boolean {
        val callback = (delegate as i0_2).l.callback
        if (callback != null) {
            callback.onMenuOpened(108, menu)
        }
        return true
    }

    override fun q(positionUs: Long): Long {
        return 1L
    }

    override fun r(): ClipData {
        return (delegate as ContentInfo).clip
    }

    fun onSessionReleased(session: o0_2?) {
    }

    @Suppress("UNCHECKED_CAST")
    override fun t(factory: w7.a0_2): w7.u_2<Any?, Any?> {
        return x7.a_2(delegate as oh.b_2) as w7.u_2<Any?, Any?>
    }

    override fun toString(): String {
        // Only kinds 2 and 10 have custom text. A network code outside 1 to 62 prints the literal
        // "null".
        return when (kind) {
            2 -> "ContentInfoCompat{" + (delegate as ContentInfo) + "}"
            10 -> {
                val lineItem = delegate as eg.a_2
                val network = when (lineItem.a) {
                    1 -> "UNKNOWN"
                    2 -> "ADCOLONY"
                    3 -> "ADMOB"
                    4 -> "APPLOVIN"
                    5 -> "CHARTBOOST"
                    6 -> "FACEBOOK"
                    7 -> "IRON_SOURCE"
                    8 -> "MOPUB"
                    9 -> "UNITY"
                    10 -> "MARKETPLACE"
                    11 -> "FYBER"
                    12 -> "INMOBI"
                    13 -> "VUNGLE"
                    14 -> "DFP"
                    15 -> "CREATIVE"
                    16 -> "DAP"
                    17 -> "BAIDU"
                    18 -> "DISPLAYIO"
                    19 -> "TOUTIAO"
                    20 -> "GDT"
                    21 -> "AMAZON"
                    22 -> "FLURRY"
                    23 -> "TAPJOY"
                    24 -> "_360"
                    25 -> "XIAOMI"
                    26 -> "_4399"
                    27 -> "OPPO"
                    28 -> "VIVO"
                    29 -> "MINTEGRAL"
                    30 -> "NEND"
                    31 -> "ADGENERATION"
                    32 -> "MAIO"
                    33 -> "ALIGAMES"
                    34 -> "CRITEO"
                    35 -> "ZHONGHUI_ADS"
                    36 -> "TMS"
                    37 -> "FIVE"
                    38 -> "KUAISHOU"
                    39 -> "IMOBILE"
                    40 -> "PANGLE"
                    41 -> "SIGMOB"
                    42 -> "PREBID"
                    43 -> "OUPENG"
                    44 -> "APPNEXUS"
                    45 -> "IFLY"
                    46 -> "TUIA"
                    47 -> "YOUDAO"
                    48 -> "APPLOVIN_MAX"
                    49 -> "MOBRAIN"
                    50 -> "ALIBC"
                    51 -> "QTT"
                    52 -> "LINKAI"
                    53 -> "JAD"
                    54 -> "YKY"
                    55 -> "TOPON"
                    56 -> "MEISHU"
                    57 -> "TRADPLUS"
                    58 -> "APPLOVIN_EXCHANGE"
                    59 -> "SAN"
                    60 -> "VERVE"
                    61 -> "MINT"
                    62 -> "ADFLY"

                    else -> "null"
                }
                "SecondaryLineItem{mNetwork=" + network +
                        ", mAdUnitId=" + lineItem.b +
                        ", meCPM=" + lineItem.c +
                        "}"
            }

            else ->
                super.toString()
        }
    }

    override fun u() {
        val renderer = delegate as h3.j_2
        if (renderer.X0 != null) {
            renderer.M0(0, 1)
        }
    }

    fun areAllConstraintsMet(workSpec: h6.p_2): Boolean {
        // Controllers whose c() is true block the work, and their class names are logged. An empty
        // controller list therefore always yields true.
        val matchingControllers = (delegate as ArrayList<e6.f_2>).filter { it.c(workSpec) }
        if (matchingControllers.isNotEmpty()) {
            x_2.e().a(
                d6.s_2.a,
                "Work " + workSpec.a + " constrained by " +
                        matchingControllers.joinToString(transform = { it.javaClass.simpleName })
            )
        }
        return matchingControllers.isEmpty()
    }

    override fun w() {
        val listener = (delegate as h3.j_2).H
        if (listener != null) {
            listener.a()
        }
    }

    fun buildLanguageOrLabelString(format: androidx.media3.common.b_2): String {
        val language = format.d
        var displayName: String
        // "und" counts as no language.
        if (!TextUtils.isEmpty(language) && "und" != language) {
            val languageLocale = Locale.forLanguageTag(language)
            val displayLocale: Locale = if (Build.VERSION.SDK_INT >= 24) {
                l0_2.j()
            } else {
                Locale.getDefault()
            }
            displayName = languageLocale.getDisplayName(displayLocale)
            if (!TextUtils.isEmpty(displayName)) {
                try {
                    // Only the first code point is uppercased, in the display locale, so a
                    // surrogate pair is never split. Any index failure leaves the name as it was.
                    val firstCodePointLength = displayName.offsetByCodePoints(0, 1)
                    displayName = displayName.substring(0, firstCodePointLength).uppercase(displayLocale) +
                            displayName.substring(firstCodePointLength)
                } catch (e: IndexOutOfBoundsException) {
                }
            } else {
                displayName = ""
            }
        } else {
            displayName = ""
        }
        var languageAndRole = joinWithSeparator(displayName, buildRoleString(format))
        // The label is used only when both the language name and the roles are empty.
        if (TextUtils.isEmpty(languageAndRole)) {
            val label = format.b
            languageAndRole = if (!TextUtils.isEmpty(label)) label else ""
        }
        return languageAndRole
    }

    fun buildRoleString(format: androidx.media3.common.b_2): String {
        val resources = delegate as Resources
        // Role bits are checked in a fixed order: 2, then 4, then 8, and finally closed captions
        // when either bit of 0x440 is set. The joined text follows that order.
        var roles = if ((format.f and 2) != 0) {
            resources.getString(q0_2.exo_track_role_alternate)
        } else {
            ""
        }
        val roleFlags = format.f
        if ((roleFlags and 4) != 0) {
            roles = joinWithSeparator(roles, resources.getString(q0_2.exo_track_role_supplementary))
        }
        if ((roleFlags and 8) != 0) {
            roles = joinWithSeparator(roles, resources.getString(q0_2.exo_track_role_commentary))
        }
        if ((roleFlags and 0x440) != 0) {
            return joinWithSeparator(roles, resources.getString(q0_2.exo_track_role_closed_captions))
        }
        return roles
    }

    fun getAudioAttributes(): k2.a_2? {
        return null
    }

    override fun zza(zzftr1: zzftr) {
        val overlay = delegate as zzz
        // overlay.a takes a non-empty zzb() only while the zzlK flag is false.
        if (!TextUtils.isEmpty(zzftr1.zzb())) {
            if (!(zzbd.zzc().zzb(zzbdc.zzlK) as Boolean)) {
                overlay.a = zzftr1.zzb()
            }
        }
        // The three event codes post their callback on the zzcad.zzf executor rather than calling
        // it inline. 8157 clears the stored overlay state instead, and unknown codes are ignored.
        when (zzftr1.zza()) {
            8152 -> {
                val params: HashMap<String, String> = HashMap()
                zzcad.zzf.execute(Runnable { zzz.zza(overlay, "onLMDOverlayOpened", params) })
                return
            }

            8153 -> {
                val params: HashMap<String, String> = HashMap()
                zzcad.zzf.execute(Runnable { zzz.zza(overlay, "onLMDOverlayClicked", params) })
                return
            }

            8155 -> {
                val params: HashMap<String, String> = HashMap()
                zzcad.zzf.execute(Runnable { zzz.zza(overlay, "onLMDOverlayClose", params) })
                return
            }

            8157 -> {
                overlay.a = null
                overlay.b = null
                overlay.e = false
                return
            }

            8160, 8161, 8162 -> {
                val params: HashMap<String, String> = HashMap()
                // The failure code itself is passed as the "error" value.
                params["error"] = zzftr1.zza().toString()
                zzcad.zzf.execute(Runnable { zzz.zza(overlay, "onLMDOverlayFailedToOpen", params) })
                return
            }

            else -> {
                return
            }
        }
    }

    override fun zzb(result: Any?) {
        (delegate as zzdel).zza(result as zzbk)
    }

    constructor(delegate: Any?, kind: Int) {
        this.kind = kind
        this.delegate = delegate
    }

    constructor(workDatabase: WorkDatabase) {
        this.kind = 12
        this.delegate = workDatabase
    }

    constructor(resources: Resources) {
        this.kind = 3
        this.delegate = resources
    }

    constructor(kind: Int) {
        this.kind = kind
        // Kind 26 holds the token map used by the work-spec methods above. Every other kind gets
        // an oh.b_2.
        when (kind) {
            26 -> delegate = LinkedHashMap<h6.j_2, z5.h_2>()
            else -> delegate = oh.b_2(28)
        }
    }

    constructor(trackers: f6.l_2) {
        this.kind = 9
        val tracker = trackers.d
        // The network request controller exists only on API 28 and later; null entries are dropped.
        val networkRequestController = if (Build.VERSION.SDK_INT >= 28) {
            val context = trackers.a
            val manager = context.getSystemService("connectivity") as ConnectivityManager
            d6.j_2(manager)
        } else {
            null
        }
        delegate = listOfNotNull(
            e6.e_2(trackers.b),
            e6.e_2(trackers.c, 0.toByte()),
            e6.e_2(trackers.e, '\u0000'),
            e6.e_2(tracker, 2),
            e6.e_2(tracker, 3),
            e6.h_2(tracker),
            e6.g_2(tracker),
            networkRequestController
        )
    }

    override fun zza(eventName: String?, params: Bundle?) {
        // A null or empty event name is logged as an error and the event is dropped. Otherwise the
        // event is queued through zzav().
        val empty = TextUtils.isEmpty(eventName)
        val measurement = delegate as m2_2
        if (empty) {
            val scion = measurement.k
            if (scion != null) {
                val log = scion.i
                jb.s0.i(log)
                log.g.b("_err", "AppId not known when logging event")
            }
            return
        }
        measurement.zzav().D(b6.d_2(this, eventName, params, false, 24))
    }

    override fun zza(throwable: Throwable) {
        (delegate as zzdel).zzb(throwable.message)
    }

    constructor(info: ContentInfo) {
        this.kind = 2
        this.delegate = info
    }
}
