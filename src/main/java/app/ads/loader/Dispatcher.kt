/*
 * Lets one class serve many unrelated callback interfaces by holding a single target object. Each
 * method that needs state casts target to the type it expects and works on it. An instance
 * therefore only answers the calls that fit the object it was built with; any other cast fails
 * with ClassCastException. The largest part handles Matroska/WebM element events for an
 * MkvExtractor: master-element starts reset per-element state, integer elements fill the current
 * track or reject unsupported settings, and binary elements decode block headers and lacing sizes
 * before handing sample bytes on. The other methods parse an ad placements response, send ad
 * clicks and impressions, load database pages, encode a UPC-A barcode and drive a client host
 * object.
 */
package app.ads.loader

import adcache.AdCache
import ads.AdUnit
import android.content.ContentResolver
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.util.Patterns
import android.util.SparseArray
import android.widget.EditText
import androidx.constraintlayout.widget.x_2
import async.Completion
import barcode.Ean13Encoder
import app.bridge.Bridge
import calls.CallObserver
import calls.RemoteCall
import calls.ResponseAdapter
import checks.Guards
import com.calsavex.ads.ads.components.p_2
import com.bumptech.glide.load.data.m_2
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginResult
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.internal.m0
import com.google.android.gms.common.api.internal.q0_2
import com.google.android.gms.common.api.internal.s0
import com.teltavik.romance.free.App
import com.teltavik.romance.free.activity.BookListActivity
import com.teltavik.romance.free.activity.InboxActivity
import com.teltavik.romance.free.activity.LoginActivity
import com.teltavik.romance.free.audio.database.AppDatabase
import com.teltavik.romance.free.data.user.UserPersist
import com.teltavik.romance.free.net.api.BookService
import com.onesignal.b1_2
import com.tornerel.ads.core.api.utils.LogUtil
import common.EventEngine
import common.SessionChecks
import app.config.AdUnitCallback
import core.BindObserver
import app.core.LoginManager2
import app.database2.CollectPageQuery
import ads.MediaCodecWrapper
import encoding.BarcodeWriter
import enums.StateComparator
import errors.AdLoadException
import events.EventCallback
import extract.EncryptionData
import extract.ReadableInput
import extract.UnseekableMap
import fonts.TypefaceCallback
import handlers.ResultCallback
import html.HtmlAd
import java.lang.reflect.Type
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import java.util.EnumMap
import java.util.HashMap
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import js.ScriptBridge
import loaded.LoadedAd
import app.core.LoginCallback
import mainthread.MainThread
import matrix.BitGrid
import measurement.ErrorEventSink
import measurement.EventLogger
import media.MediaAsserts
import mkv.MkvExtractor
import mkv.MkvTrack
import modelloaders.ContentUriLoader
import modelloaders.Loader
import modelloaders.LoaderFactory
import modelloaders.LoaderRegistry
import modelloaders.StreamFetcherFactory
import com.teltavik.romance.free.network.ApiClient
import org.json.JSONException
import org.json.JSONObject
import parser.ColorCodes
import parser.ExceptionUtils
import positioning.PositioningResponse
import ads2.AdLoadListener
import preload.AdRequestInfo
import pulltorefresh.RefreshCallback
import refreshview.RefreshView
import registry.TranscoderEntry
import schedulers.Workers
import ads2.AdException
import ads2.AppException
import ads2.ColorException
import ads2.FlaggedException
import ads2.ListException
import ads2.SdkController
import ads2.SwitchMapHolder
import session.AdSession
import tasks.AdLoadTask
import timers.AdTimerController
import transcode.Transcoder
import app.util.AppUtils
import app.workinfo.WorkHub

/**
 * Several interfaces are implemented at once, and each interface method assumes a particular
 * target type, so the constructor used to build an instance decides which of its methods can run
 * without a ClassCastException.
 */
class Dispatcher(target: Any?, kind: Int) :
    AdUnitCallback,
    AdLoadListener,
    q0_2,
    EventCallback,
    ResultCallback,
    TypefaceCallback,
    p_2,
    ErrorEventSink,
    BarcodeWriter,
    RefreshCallback,
    ResponseAdapter,
    LoaderFactory,
    StreamFetcherFactory {
    /**
     * Records which constructor variant built this instance. Only onTaskRemoved reads it, choosing
     * its branch by value 20 versus any other value.
     */
    @JvmField
    val kind: Int

    /**
     * Holds the object all stateful methods cast and operate on; it is never reassigned after
     * init.
     */
    @JvmField
    val target: Any?

    init {
        this.kind = kind
        this.target = target
    }

    /**
     * Builds the target from kind alone: 10 gives a CopyOnWriteArrayList, 12 an ArrayList (the
     * list findService scans), 16 an Ean13Encoder(0) (the encoder encodeBarcode delegates to) and
     * 24 a SparseArray. Any other kind gets an AtomicReference holding null.
     */
    constructor(kind: Int) : this(when (kind) {
        10 -> CopyOnWriteArrayList<Any>()
        12 -> ArrayList<Any>()
        16 -> Ean13Encoder(0)
        24 -> SparseArray<Any>()
        else -> AtomicReference<Any?>(null)
    }, kind)

    /**
     * Wraps the flag in an AtomicBoolean and always uses kind 13.
     */
    constructor(value: Boolean) : this(AtomicBoolean(value), 13)

    /**
     * Keeps the database itself as target with kind 17, which is the form loadPage expects.
     */
    constructor(dao: AppDatabase) : this(dao, 17)

    /**
     * Does not store the EditText directly; the target is a MediaCodecWrapper built from it, with
     * kind 18.
     */
    constructor(text: EditText) : this(MediaCodecWrapper(text), 18)

    /**
     * Reports an init error to the SdkController target as "<message>. response : <response>". For
     * example, message "bad type" and response "{}" give "bad type. response : {}". Every failure
     * path in p ends here.
     */
    fun logResponse(message: String?, response: String?) {
        (target as SdkController).onInitError("$message. response : $response")
    }

    /**
     * Handles a click URL coming from an HtmlAd target: it may cancel the pending timeout, makes
     * sure the impression is tracked once, fires click tracking and finally opens the URL.
     */
    fun handleClickUrl(url: String) {
        // The URL is opened whether or not it matches; the match result only decides whether the
        // timeout callback is removed.
        val matches = Patterns.WEB_URL.matcher(url).matches()
        val ad = target as HtmlAd
        if (matches) {
            ad.handler.removeCallbacks(ad.timeoutRunnable)
        }
        // Tracks the impression first when it has not been recorded yet, so a click never arrives
        // without a prior impression.
        if (!ad.impressionTracked) {
            ad.trackImpression()
        }
        // optString returns an empty string rather than null when the key is absent, so
        // callTrackingUrl receives "" in that case.
        val clickTracking = ad.data.optString("clickTracking")
        if (clickTracking != null) {
            AdUnit.callTrackingUrl(clickTracking)
        } else {
            SdkController.getInstance().logMessage(4, "Cannot find clickTracking url")
        }
        // Runs last, after the timeout, impression and tracking steps, regardless of which of
        // those branches ran.
        ad.openUrl(url)
    }

    /**
     * Called when a master element starts. It resets the extractor state that belongs to that
     * element, so values from the previous element of the same kind do not leak into the next one.
     * Every start first passes extractor.output to MediaAsserts.requireState. Ids with no branch
     * are ignored.
     */
    @Throws(ExceptionUtils::class)
    fun onMasterElementStart(id: Int, contentPosition: Long, contentSize: Long) {
        val extractor = target as MkvExtractor
        MediaAsserts.requireState(extractor.output)
        when (id) {
            // Clears the per-group reference flag and discard padding before any child elements of
            // the group are read.
            160 -> {
                extractor.blockHasReferenceBlock = false
                extractor.blockGroupDiscardPaddingNs = 0L
            }
            // Starts a new track with explicit defaults. Fields left at -1 keep that value unless
            // a later integer or binary element sets them. The defaults include 1 channel, 8000
            // sample rate, language "eng", flagDefault true and luminance values 1000 and 200.
            174 -> {
                val track = MkvTrack()
                track.width = -1
                track.height = -1
                track.bitsPerChannel = -1
                track.displayWidth = -1
                track.displayHeight = -1
                track.displayUnit = 0
                track.projectionType = -1
                track.projectionPoseYaw = 0.0f
                track.projectionPosePitch = 0.0f
                track.projectionPoseRoll = 0.0f
                track.projectionData = null
                track.stereoMode = -1
                track.hasColorInfo = false
                track.colorSpace = -1
                track.colorTransfer = -1
                track.colorRange = -1
                track.maxContentLuminance = 1000
                track.maxFrameAverageLuminance = 200
                track.primaryRChromaticityX = -1.0f
                track.primaryRChromaticityY = -1.0f
                track.primaryGChromaticityX = -1.0f
                track.primaryGChromaticityY = -1.0f
                track.primaryBChromaticityX = -1.0f
                track.primaryBChromaticityY = -1.0f
                track.whitePointChromaticityX = -1.0f
                track.whitePointChromaticityY = -1.0f
                track.maxMasteringLuminance = -1.0f
                track.minMasteringLuminance = -1.0f
                track.channelCount = 1
                track.audioBitDepth = -1
                track.sampleRate = 8000
                track.codecDelayNs = 0L
                track.seekPreRollNs = 0L
                track.flagDefault = true
                track.language = "eng"
                extractor.currentTrack = track
                // isWebm is copied from the extractor after the track becomes current, so each
                // track records the container flag as it stood when the track started.
                track.isWebm = extractor.isWebm
            }
            // Lets id 241 in onElementInteger accept exactly one cluster position for each new cue
            // point.
            187 -> extractor.cuePointClusterSeen = false
            // Resets the seek entry to -1 values, so a seek entry whose id or position child is
            // missing is left with -1 rather than the previous entry's data.
            19899 -> {
                extractor.seekEntryId = -1
                extractor.seekEntryPosition = -1L
            }
            // The assertion runs before currentTrack is touched, so a stray element outside a
            // track entry throws instead of modifying a stale track.
            20533 -> {
                extractor.assertInTrackEntry(id)
                extractor.currentTrack.hasContentEncryption = true
            }
            21968 -> {
                extractor.assertInTrackEntry(id)
                extractor.currentTrack.hasColorInfo = true
            }
            // Accepts a repeated start only at the same content position. For example, a first
            // segment at 40 is stored, a second start at 40 is allowed, and a start at 100 throws.
            408125543 -> {
                val segmentPosition = extractor.segmentContentPosition
                if (segmentPosition != -1L && segmentPosition != contentPosition) {
                    throw ExceptionUtils.create(null, "Multiple Segment elements not supported")
                }
                extractor.segmentContentPosition = contentPosition
                extractor.segmentContentSize = contentSize
            }
            // Replaces both cue collections with fresh x_2 instances, so cue data from an earlier
            // cues element is discarded.
            475249515 -> {
                extractor.cueTimesUs = x_2(0.toByte(), 8)
                extractor.cueClusterPositions = x_2(0.toByte(), 8)
            }
            // Runs only until a seek map has been sent.
            524531317 -> if (!extractor.seekMapSent) {
                // When seeking for cues is enabled and a cues position is known, this only sets
                // seekForCues and returns without sending a map or setting seekMapSent.
                if (extractor.seekForCuesEnabled && extractor.cuesContentPosition != -1L) {
                    extractor.seekForCues = true
                    return
                }
                // Otherwise it sends an UnseekableMap built from durationUs and marks it sent, so
                // later starts of this element do nothing.
                extractor.output.setSeekMap(UnseekableMap(extractor.durationUs))
                extractor.seekMapSent = true
            }
        }
    }

    /**
     * Does nothing with the bundle.
     */
    override fun a(bundle: Bundle?) {
    }

    /**
     * The target itself must be a java.lang.reflect.Type for this call to succeed.
     */
    override fun responseType(): Type = target as Type

    /**
     * Passes ad positions to the WorkHub target only when both the response and its clientPosition
     * are non-null.
     */
    override fun onResult(response: PositioningResponse?, code: Int, message: String?, detail: String?) {
        val hub = target as WorkHub
        // A null response and a response without clientPosition both end in the same error log,
        // and handlePositions is not called in either case.
        if (response != null) {
            val position = response.clientPosition
            if (position != null) {
                hub.handlePositions(position)
                return
            }
            LogUtil.e(CompleterHandle.TAG, "Unable to show ads because ad positions could not be loaded from the ad server.")
            return
        }
        LogUtil.e(CompleterHandle.TAG, "Unable to show ads because ad positions could not be loaded from the ad server.")
    }

    /**
     * Creates the observer, wraps it in a Bridge passed to source.enqueue, and returns that same
     * observer to the caller.
     */
    override fun createObserver(source: RemoteCall): Any {
        val observer = CallObserver(source)
        source.enqueue(Bridge(observer))
        return observer
    }

    /**
     * Calls disconnect on every value in clientHost.f, casting each to g_2, and then replaces
     * clientHost.m.p with the immutable Collections.EMPTY_SET.
     */
    override fun e() {
        val clientHost = target as s0
        for (client in clientHost.f.values) {
            (client as com.google.android.gms.common.api.g_2).disconnect()
        }
        clientHost.m.p = Collections.EMPTY_SET
    }

    /**
     * Formats exactly like logResponse, sending "<msg>. response : <response>" to the
     * SdkController target.
     */
    override fun f(msg: String?, response: String?) {
        (target as SdkController).onInitError("$msg. response : $response")
    }

    /**
     * Builds a new m0 from clientHost's fields, stores it in k, calls e() on it and then calls
     * signalAll on b.
     */
    override fun g() {
        val clientHost = target as s0
        clientHost.a.lock()
        // Because unlock sits in finally, the lock taken on clientHost.a is released even if the
        // m0 constructor or e() throws.
        try {
            clientHost.k = m0(clientHost, clientHost.h, clientHost.i, clientHost.d, clientHost.j, clientHost.a, clientHost.c)
            clientHost.k.e()
            clientHost.b.signalAll()
        } finally {
            clientHost.a.unlock()
        }
    }

    /**
     * Does nothing with the result.
     */
    override fun h(result: ConnectionResult?, api: com.google.android.gms.common.api.i?, flag: Boolean) {
    }

    /**
     * Builds m_2 with 1, the uri and the target, which must be a ContentResolver.
     */
    override fun openStream(uri: Uri): com.bumptech.glide.load.data.e_2 {
        return m_2(1, uri, this.target as ContentResolver)
    }

    /**
     * textHelper.i(false) is called only when o(typeface) returns true.
     */
    override fun applyTypeface(typeface: Typeface?) {
        val textHelper = target as com.google.android.material.internal.c_2
        if (textHelper.o(typeface)) {
            textHelper.i(false)
        }
    }

    /**
     * Does nothing with the value.
     */
    override fun k(value: Int) {
    }

    /**
     * Adds the request to clientHost.m.h and returns the same object unchanged.
     */
    override fun l(request: com.google.android.gms.common.api.internal.d_2): com.google.android.gms.common.api.internal.d_2 {
        (target as s0).m.h.add(request)
        return request
    }

    /**
     * Always returns true.
     */
    override fun m(): Boolean {
        return true
    }

    /**
     * Always throws, so no request passes through this path.
     */
    override fun n(request: com.google.android.gms.common.api.internal.d_2): com.google.android.gms.common.api.internal.d_2 {
        throw IllegalStateException("GoogleApiClient is not connected yet.")
    }

    /**
     * Posts the map to the EventEngine's handler as message 17 only when three conditions hold: a
     * session header exists, that header has no "oaid" entry, and map is non-null. Otherwise it
     * does nothing.
     */
    fun sendOaidMessage(map: HashMap<*, *>?) {
        if ((this.target as EventEngine).session.getHeader() != null) {
            if ((this.target as EventEngine).session.getHeader().opt("oaid") == null) {
                if (map != null) {
                    (this.target as EventEngine).handler.obtainMessage(17, map).sendToTarget()
                }
            }
        }
    }

    /**
     * Stores the loaded ad in the cache under its request id. ConcurrentHashMap.put throws
     * NullPointerException if either the id or the result is null.
     */
    override fun onAdLoaded() {
        val task = target as AdLoadTask
        ((task.cache as AdCache).entries as ConcurrentHashMap<Any?, Any?>).put((task.request as AdRequestInfo).id, task.result as LoadedAd)
    }

    /**
     * Parses the placements response into the SdkController target. A missing or malformed
     * "placements" object is caught by the outer handlers, so the controller is not marked
     * initialized. Errors in a single placement are caught per key, so the remaining placements
     * still load.
     */
    override fun p(json: JSONObject) {
        val controller = this.target as SdkController
        try {
            // This throw lands in the outer AdLoadException handler, which logs it and skips every
            // step after the loop.
            if (!json.has("placements")) {
                throw AdLoadException("bad getPlacements() response, no placements")
            }
            val placementsJson = json.getJSONObject("placements")
            // Copies the "userSession" string into lastError, using "" when the key is missing.
            controller.lastError = json.optString("userSession", "")
            val keys = placementsJson.keys()
            while (keys.hasNext()) {
                // Each key has its own try, so one bad entry is logged through logResponse and the
                // loop moves on to the next key.
                try {
                    val name = keys.next()
                    val placementJson = placementsJson.getJSONObject(name)
                    // The type string is upper-cased with Locale.US before conversion, and
                    // "notype" is used when the key is absent.
                    val type = b1_2.x(placementJson.optString("type", "notype").uppercase(Locale.US))
                    var placement: AppException? = null
                    // Results 1, 2, 5 and 7 create an AdException, 3 creates a FlaggedException
                    // with flagged set, 4 a ColorException and 6 a ListException. Result 8 skips
                    // the key, and any other result throws.
                    when (SwitchMapHolder.switchMap[StateComparator.indexOf(type)]) {
                        1 -> {
                            placement = AdException(name)
                        }
                        2 -> {
                            placement = AdException(name)
                        }
                        3 -> {
                            placement = FlaggedException(name)
                            (placement as FlaggedException).flagged = true
                        }
                        4 -> {
                            placement = ColorException(name)
                        }
                        5 -> {
                            placement = AdException(name)
                        }
                        6 -> {
                            placement = ListException(name)
                        }
                        7 -> {
                            placement = AdException(name)
                        }
                        // continue leaves this entry out of placements and goes straight to the
                        // next key without logging.
                        8 -> {
                            continue
                        }
                        else -> {
                            // The inner catch handles this throw, so an unknown type is logged
                            // against the whole response and the next key is processed.
                            throw AdLoadException("Unknown placement type " + b1_2.b(type))
                        }
                    }

                    // load runs before put, so a placement whose load throws is never stored.
                    if (placement != null) {
                        placement!!.load(placementJson)
                        controller.placements.put(name, placement)
                    }
                } catch (e: AdLoadException) {
                    logResponse(e.message, json.toString())
                } catch (e: JSONException) {
                    logResponse(e.message, json.toString())
                } catch (e: IllegalArgumentException) {
                    logResponse(e.message, json.toString())
                } catch (e: Exception) {
                    logResponse(e.message, json.toString())
                    e.printStackTrace()
                }
            }

            // impTrackingPercent (default 60) is stored in retryCount and impTrackingDelay
            // (default 0) in maxRetries.
            controller.retryCount = json.optInt("impTrackingPercent", 60)
            controller.maxRetries = json.optInt("impTrackingDelay", 0)
            // Reached even if every individual placement failed, as long as "placements" was
            // present and was an object.
            controller.initialized = true
            // Only when loading is set does it log the initialization and clear initStarted.
            if (controller.loading) {
                Log.i("com.calsavex.ctrl", "SDK initialized")
                controller.initStarted = false
                SdkController.getInstance().log(3, "SDK initialized. ", "com.calsavex.ctrl")
            }
        } catch (e: AdLoadException) {
            logResponse(e.message, if (json == null) "null" else json.toString())
        } catch (e: JSONException) {
            logResponse(e.message, if (json == null) "null" else json.toString())
        }
    }

    /**
     * Accepts only format 15. It pads the contents with a leading "0" and lets the Ean13Encoder
     * target encode the result with format 8. For example, "03600029145" becomes "003600029145".
     */
    override fun encodeBarcode(contents: String?, format: Int, hints: EnumMap<*, *>?): BitGrid {
        if (format != 15) {
            throw IllegalArgumentException("Can only encode UPC-A, but got " + b1_2.v(format))
        } else {
            // The padded string is always one character longer than contents.
            val padded = "0$contents"
            return (this.target as Ean13Encoder).encodeBarcode(padded, 8, hints)
        }
    }

    /**
     * Handles binary elements. Ids 161 and 163 are blocks decoded in stages driven by blockState:
     * 0 reads the track number, 1 reads the timecode, flags and lacing sizes, and 2 writes
     * samples. The stored state lets a block's header work be done once before its samples are
     * written. Other ids copy bytes into track or seek fields, and an unlisted id throws.
     */
    @Throws(ExceptionUtils::class)
    fun onBlockElement(id: Int, size: Int, input: ReadableInput) {
        val extractor = target as MkvExtractor
        val tracks = extractor.tracks
        if (id == 161 || id == 163) {
            val scratch = extractor.scratch
            // Stage 0 reads the track number varint and remembers its byte length. That length is
            // subtracted from size later to get the payload size.
            if (extractor.blockState == 0) {
                val reader = extractor.varintReader
                extractor.blockTrackNumber = reader.readUnsignedVarint(input, false, true, 8).toInt()
                extractor.blockTrackNumberLength = reader.lastLength
                // blockDurationUs is reset to -9223372036854775807 (one above Long.MIN_VALUE) for
                // every new block, so a duration from the previous block is not reused.
                extractor.blockDurationUs = -9223372036854775807L
                extractor.blockState = 1
                scratch.reset(0)
            }
            // Blocks for a track number that is not in tracks are skipped whole, and the state
            // returns to 0 for the next block.
            val track = tracks.get(extractor.blockTrackNumber) as MkvTrack?
            if (track == null) {
                input.skipFully(size - extractor.blockTrackNumberLength, false)
                extractor.blockState = 0
                return
            }
            // Stage 1 reads three header bytes: two timecode bytes and a flags byte.
            if (extractor.blockState == 1) {
                extractor.readScratch(input, 3)
                // Bits 1 and 2 of the flags byte give the lacing mode from 0 to 3. For example, a
                // flags byte of 0x06 gives 3, EBML lacing.
                val lacing = (scratch.data[2].toInt() and 6) shr 1
                // Without lacing the block holds one sample whose size is the payload minus the
                // track number and the 3 header bytes. The sizes array is only replaced when it is
                // empty.
                if (lacing == 0) {
                    extractor.blockSampleCount = 1
                    var sizes = extractor.blockSampleSizes
                    if (sizes == null) {
                        sizes = IntArray(1)
                    } else if (sizes.size < 1) {
                        sizes = IntArray(Math.max(sizes.size * 2, 1))
                    }
                    extractor.blockSampleSizes = sizes
                    sizes[0] = size - extractor.blockTrackNumberLength - 3
                } else {
                    // A fourth byte holds the sample count minus one, so the count ranges from 1
                    // to 256.
                    extractor.readScratch(input, 4)
                    val sampleCount = (scratch.data[3].toInt() and 0xff) + 1
                    extractor.blockSampleCount = sampleCount
                    var sizes = extractor.blockSampleSizes
                    if (sizes == null) {
                        sizes = IntArray(sampleCount)
                    } else if (sizes.size < sampleCount) {
                        // The sizes array grows to the larger of double its length and the sample
                        // count, without copying old values, because every slot used is rewritten
                        // below. For example, a length of 4 with 10 samples becomes 10, and a
                        // length of 8 with 10 samples becomes 16.
                        sizes = IntArray(Math.max(sizes.size * 2, sampleCount))
                    }
                    extractor.blockSampleSizes = sizes
                    if (lacing != 2) {
                        if (lacing == 1) {
                            // Xiph lacing: each size is a run of 255 bytes ended by a smaller byte
                            var sampleIndex = 0
                            var totalSize = 0
                            var headerSize = 4
                            var lastIndex: Int
                            // All sizes except the last are read from the lace header. The last
                            // sample gets whatever remains of the payload after the track number,
                            // the header and the preceding samples.
                            while (true) {
                                lastIndex = extractor.blockSampleCount - 1
                                if (sampleIndex >= lastIndex) {
                                    break
                                }
                                extractor.blockSampleSizes[sampleIndex] = 0
                                while (true) {
                                    val next = headerSize + 1
                                    extractor.readScratch(input, next)
                                    val byteValue = scratch.data[headerSize].toInt() and 0xff
                                    extractor.blockSampleSizes[sampleIndex] += byteValue
                                    val sampleSize = extractor.blockSampleSizes[sampleIndex]
                                    // A byte below 255 ends the current size. For example, bytes
                                    // 255, 255, 10 give 520 and advance headerSize by 3.
                                    if (byteValue != 255) {
                                        totalSize += sampleSize
                                        sampleIndex++
                                        headerSize = next
                                        break
                                    }
                                    headerSize = next
                                }
                            }
                            // For example, with size 1000, a 1-byte track number, headerSize 7 and
                            // preceding samples totalling 520, the last sample is 472 bytes.
                            extractor.blockSampleSizes[lastIndex] = size - extractor.blockTrackNumberLength - headerSize - totalSize
                        } else {
                            // Lacing mode 3 is the only remaining valid mode, so any other value
                            // throws.
                            if (lacing != 3) {
                                throw ExceptionUtils.create(null, "Unexpected lacing value: $lacing")
                            }
                            // EBML lacing: first size is a varint, the rest are signed differences
                            var sampleIndex = 0
                            var totalSize = 0
                            var headerSize = 4
                            var lastIndex: Int
                            while (true) {
                                lastIndex = extractor.blockSampleCount - 1
                                if (sampleIndex >= lastIndex) {
                                    break
                                }
                                extractor.blockSampleSizes[sampleIndex] = 0
                                var next = headerSize + 1
                                extractor.readScratch(input, next)
                                // A zero first byte has no length-marker bit, so the varint cannot
                                // be decoded and the block is rejected.
                                if (scratch.data[headerSize].toInt() == 0) {
                                    throw ExceptionUtils.create(null, "No valid varint length mask found")
                                }
                                var lengthIndex = 0
                                var end: Int
                                var value: Long
                                while (true) {
                                    if (lengthIndex >= 8) {
                                        value = 0L
                                        end = next
                                        break
                                    }
                                    // The first set bit, counted from the top, marks the varint
                                    // length. lengthIndex 0 means one byte, 1 means two bytes, and
                                    // so on.
                                    val mask = 1 shl (7 - lengthIndex)
                                    if ((scratch.data[headerSize].toInt() and mask) == 0) {
                                        lengthIndex++
                                        continue
                                    }
                                    end = next + lengthIndex
                                    extractor.readScratch(input, end)
                                    // The marker bit is masked off and the following bytes are
                                    // appended big-endian. For example, 0x81 gives 1, and 0x40
                                    // 0x05 gives 5.
                                    value = (scratch.data[headerSize].toInt() and 0xff and mask.inv()).toLong()
                                    while (next < end) {
                                        value = (value shl 8) or (scratch.data[next].toInt() and 0xff).toLong()
                                        next++
                                    }
                                    // Every size after the first is stored as a signed difference,
                                    // so the bias 2^(7*lengthIndex+6)-1 is subtracted. For a
                                    // one-byte 0x81 this is 1 - 63 = -62.
                                    if (sampleIndex > 0) {
                                        value -= (1L shl (lengthIndex * 7 + 6)) - 1L
                                    }
                                    break
                                }
                                // Sizes must fit in an Int before being added to the previous
                                // sample's size.
                                if (value < -2147483648L || value > 2147483647L) {
                                    throw ExceptionUtils.create(null, "EBML lacing sample size out of range.")
                                }
                                var sampleSize = value.toInt()
                                val blockSizes = extractor.blockSampleSizes
                                // Adds the difference to the previous size. For example, a first
                                // sample of 500 followed by a difference of -62 gives 438.
                                if (sampleIndex != 0) {
                                    sampleSize += blockSizes[sampleIndex - 1]
                                }
                                blockSizes[sampleIndex] = sampleSize
                                totalSize += sampleSize
                                sampleIndex++
                                headerSize = end
                            }
                            // The last size is derived the same way as in Xiph lacing, from
                            // whatever remains of the payload.
                            extractor.blockSampleSizes[lastIndex] = size - extractor.blockTrackNumberLength - headerSize - totalSize
                        }
                    } else {
                        // Fixed-size lacing: the remaining bytes are split evenly
                        val remaining = size - extractor.blockTrackNumberLength - 4
                        val count = extractor.blockSampleCount
                        // Each sample gets the payload after the track number and 4 header bytes,
                        // divided evenly with integer division. For example, 1001 remaining bytes
                        // over 4 samples gives 250 each.
                        Arrays.fill(sizes, 0, count, remaining / count)
                    }
                }
                val header = scratch.data
                // header[0] is sign-extended before the shift, so the two bytes form a signed
                // 16-bit relative timecode. For example, bytes 0xFF 0xFE give -2.
                val high = header[0].toInt() shl 8
                val relativeTimecode = (header[1].toInt() and 0xff) or high
                val clusterTimecode = extractor.clusterTimecodeUs
                // The block time is the scaled relative timecode added to the cluster time set by
                // id 231.
                extractor.blockTimeUs = extractor.scaleTimecodeToUs(relativeTimecode.toLong()) + clusterTimecode
                // The flag is 1 for tracks of type 2, or for id 163 when bit 0x80 of the flags
                // byte is set. It is 0 in every other case.
                extractor.blockFlags = if (track.type != 2 && (id != 163 || (scratch.data[2].toInt() and 0x80) != 128)) 0 else 1
                extractor.blockState = 2
                extractor.blockSampleIndex = 0
            }
            // For id 163 each sample is written and committed at once, and the state returns to 0
            // after the last one.
            if (id == 163) {
                while (true) {
                    val sampleIndex = extractor.blockSampleIndex
                    if (sampleIndex >= extractor.blockSampleCount) {
                        break
                    }
                    val written = extractor.writeSampleData(input, track, extractor.blockSampleSizes[sampleIndex], false)
                    // Each later sample is offset by index times defaultSampleDurationNs divided
                    // by 1000. For example, index 2 with 20,000,000 ns adds 40,000.
                    extractor.commitSampleToOutput(track, extractor.blockTimeUs + extractor.blockSampleIndex * track.defaultSampleDurationNs / 1000, extractor.blockFlags, written, 0)
                    extractor.blockSampleIndex++
                }
                extractor.blockState = 0
                return
            }
            // For id 161 the samples are written but not committed here. Each size slot is
            // overwritten with what writeSampleData returned, and blockState stays at 2.
            while (true) {
                val sampleIndex = extractor.blockSampleIndex
                if (sampleIndex >= extractor.blockSampleCount) {
                    return
                }
                val sizes = extractor.blockSampleSizes
                sizes[sampleIndex] = extractor.writeSampleData(input, track, sizes[sampleIndex], true)
                extractor.blockSampleIndex++
            }
        }
        when (id) {
            165 -> {
                // Additional data is handled only while a block is at stage 2. At any other stage
                // the element's bytes are neither read nor skipped here.
                if (extractor.blockState == 2) {
                    val track = tracks.get(extractor.blockTrackNumber) as MkvTrack?
                    if (extractor.blockAdditionalId == 4 && "V_VP9" == track!!.codecId) {
                        // Only a block additional with id 4 on a "V_VP9" track is kept. Its bytes
                        // go into blockAdditionalData, and every other case skips size bytes.
                        val additionalData = extractor.blockAdditionalData
                        additionalData.reset(size)
                        input.readFully(additionalData.data, 0, size, false)
                        return
                    }
                    input.skipFully(size, false)
                }
            }
            16877 -> {
                extractor.assertInTrackEntry(id)
                val track = extractor.currentTrack
                val addIdType = track.blockAddIdType
                // Bytes are read into dolbyVisionConfigBytes only for the two accepted
                // blockAddIdType values; any other type has its bytes skipped.
                if (addIdType != 1685485123 && addIdType != 1685480259) {
                    input.skipFully(size, false)
                    return
                }
                track.dolbyVisionConfigBytes = ByteArray(size)
                input.readFully(track.dolbyVisionConfigBytes, 0, size, false)
            }
            16981 -> {
                extractor.assertInTrackEntry(id)
                extractor.currentTrack.sampleStrippedBytes = ByteArray(size)
                input.readFully(extractor.currentTrack.sampleStrippedBytes, 0, size, false)
            }
            // The bytes are read before the track-entry assertion, so they are consumed even if
            // the assertion then throws.
            18402 -> {
                val keyId = ByteArray(size)
                input.readFully(keyId, 0, size, false)
                extractor.assertInTrackEntry(id)
                extractor.currentTrack.cryptoData = EncryptionData(1, keyId, 0, 0)
            }
            21419 -> {
                val idBytes = extractor.seekEntryIdBytes
                Arrays.fill(idBytes.data, 0.toByte())
                // The bytes are right-aligned in a zeroed 4-byte buffer and read as an unsigned
                // big-endian int. For example, 0x12 0x34 becomes 4660.
                input.readFully(idBytes.data, 4 - size, size, false)
                idBytes.setPosition(0)
                extractor.seekEntryId = idBytes.readUnsignedInt().toInt()
            }
            25506 -> {
                extractor.assertInTrackEntry(id)
                extractor.currentTrack.codecPrivate = ByteArray(size)
                input.readFully(extractor.currentTrack.codecPrivate, 0, size, false)
            }
            30322 -> {
                extractor.assertInTrackEntry(id)
                extractor.currentTrack.projectionData = ByteArray(size)
                input.readFully(extractor.currentTrack.projectionData, 0, size, false)
            }
            else -> throw ExceptionUtils.create(null, "Unexpected id: $id")
        }
    }

    /**
     * Kind 20 reloads the BookListActivity's contest books starting again from page 1. Any other
     * kind reloads the InboxActivity's notifications.
     */
    override fun onTaskRemoved(view: RefreshView) {
        when (this.kind) {
            20 -> {
                val activity = target as BookListActivity
                activity.pageIndex = 1
                activity.loadContestBooks(activity.bookMall.contest)
            }
            else -> {
                val channel = InboxActivity.CHANNEL_BOOK
                (this.target as InboxActivity).loadNotifications()
            }
        }
    }

    /**
     * Passes this instance, which also implements StreamFetcherFactory through openStream, to the
     * new ContentUriLoader.
     */
    override fun createClient(request: LoaderRegistry): Loader = ContentUriLoader(this)

    /**
     * Scans the ArrayList target in order and returns the transcoder of the first entry whose
     * dataClass is serviceClass or a supertype of it. It returns null when no entry matches or the
     * list is empty. The scan runs while holding this instance's monitor.
     */
    @Synchronized
    fun findService(serviceClass: Class<*>): Transcoder? {
        val size = (target as ArrayList<*>).size
        for (index in 0 until size) {
            val entry = (target as ArrayList<*>)[index] as TranscoderEntry
            if (entry.dataClass.isAssignableFrom(serviceClass)) {
                return entry.transcoder
            }
        }
        return null
    }

    /**
     * Turns a page number into a row offset, page times pageSize. For example, page 2 with
     * pageSize 20 reads from offset 40, so page 0 is the first page.
     */
    fun loadPage(page: Int, pageSize: Int, completion: Completion): Any? {
        val dao = (target as AppDatabase).audioDao()
        val query = CollectPageQuery(pageSize, page * pageSize)
        return com.bumptech.glide.c_2.L(dao.database, query, completion, true, false)
    }

    /**
     * Sends the impression event for the AdSession target at most once; a second send while the
     * session is active throws.
     */
    fun sendImpression() {
        val adSession = target as AdSession
        SessionChecks.checkNotFinished(adSession)
        // A failure in start is swallowed. The check below then decides whether anything is sent,
        // so a session that did not start sends nothing and does not throw.
        if (!adSession.started || adSession.finished) {
            try {
                adSession.start()
            } catch (e: Exception) {
            }
        }
        if (adSession.started && !adSession.finished) {
            if (adSession.impressionSent) {
                throw IllegalStateException("Impression event can only be sent once")
            }
            // impressionSent is set only after callMethod returns, so a throwing call leaves the
            // impression unsent and it can be tried again.
            ScriptBridge.callMethod(adSession.publisher.getWebView(), "publishImpressionEvent")
            adSession.impressionSent = true
        }
    }

    /**
     * Handles integer elements. Track fields are guarded by assertInTrackEntry, and several ids
     * reject unsupported values with an exception. Ids with no branch are ignored.
     */
    @Throws(ExceptionUtils::class)
    fun onElementInteger(id: Int, value: Long) {
        val extractor = this.target as MkvExtractor
        when (id) {
            // Ids 20529, 20530, 16980, 17029, 17143, 18401 and 18408 only validate: 0, 1, 3, 1 to
            // 2, 1, 5 and 1 respectively are accepted, and any other value throws.
            20529 -> if (value != 0L) {
                throw ExceptionUtils.create(null, "ContentEncodingOrder $value not supported")
            }
            20530 -> if (value != 1L) {
                throw ExceptionUtils.create(null, "ContentEncodingScope $value not supported")
            }
            131 -> {
                extractor.assertInTrackEntry(id)
                extractor.currentTrack.type = value.toInt()
            }
            136 -> {
                extractor.assertInTrackEntry(id)
                extractor.currentTrack.flagDefault = value == 1L
            }
            // Timecode values are converted with scaleTimecodeToUs, as are cluster times (231) and
            // cue times (179).
            155 -> extractor.blockDurationUs = extractor.scaleTimecodeToUs(value)
            159 -> {
                extractor.assertInTrackEntry(id)
                extractor.currentTrack.channelCount = value.toInt()
            }
            176 -> {
                extractor.assertInTrackEntry(id)
                extractor.currentTrack.width = value.toInt()
            }
            179 -> {
                extractor.assertInCues(id)
                extractor.cueTimesUs.j(extractor.scaleTimecodeToUs(value))
            }
            186 -> {
                extractor.assertInTrackEntry(id)
                extractor.currentTrack.height = value.toInt()
            }
            215 -> {
                extractor.assertInTrackEntry(id)
                extractor.currentTrack.number = value.toInt()
            }
            231 -> extractor.clusterTimecodeUs = extractor.scaleTimecodeToUs(value)
            238 -> extractor.blockAdditionalId = value.toInt()
            // Only the first cluster position after each cue point start is used; any further ones
            // are ignored until id 187 starts again.
            241 -> if (!extractor.cuePointClusterSeen) {
                extractor.assertInCues(id)
                extractor.cueClusterPositions.j(value)
                extractor.cuePointClusterSeen = true
            }
            251 -> extractor.blockHasReferenceBlock = true
            16871 -> {
                extractor.assertInTrackEntry(id)
                extractor.currentTrack.blockAddIdType = value.toInt()
            }
            16980 -> if (value != 3L) {
                throw ExceptionUtils.create(null, "ContentCompAlgo $value not supported")
            }
            17029 -> if (value < 1L || value > 2L) {
                throw ExceptionUtils.create(null, "DocTypeReadVersion $value not supported")
            }
            17143 -> if (value != 1L) {
                throw ExceptionUtils.create(null, "EBMLReadVersion $value not supported")
            }
            18401 -> if (value != 5L) {
                throw ExceptionUtils.create(null, "ContentEncAlgo $value not supported")
            }
            18408 -> if (value != 1L) {
                throw ExceptionUtils.create(null, "AESSettingsCipherMode $value not supported")
            }
            // Seek positions are relative to the segment, so the segment's content position is
            // added.
            21420 -> extractor.seekEntryPosition = value + extractor.segmentContentPosition
            // Values 0, 1, 3 and 15 map to stereo modes 0, 2, 1 and 3. Any other value leaves the
            // track's default of -1.
            21432 -> {
                val mode = value.toInt()
                extractor.assertInTrackEntry(id)
                when (mode) {
                    0 -> extractor.currentTrack.stereoMode = 0
                    1 -> extractor.currentTrack.stereoMode = 2
                    3 -> extractor.currentTrack.stereoMode = 1
                    15 -> extractor.currentTrack.stereoMode = 3
                }
            }
            21680 -> {
                extractor.assertInTrackEntry(id)
                extractor.currentTrack.displayWidth = value.toInt()
            }
            21682 -> {
                extractor.assertInTrackEntry(id)
                extractor.currentTrack.displayUnit = value.toInt()
            }
            21690 -> {
                extractor.assertInTrackEntry(id)
                extractor.currentTrack.displayHeight = value.toInt()
            }
            21930 -> {
                extractor.assertInTrackEntry(id)
                extractor.currentTrack.flagForced = value == 1L
            }
            21938 -> {
                extractor.assertInTrackEntry(id)
                val track = extractor.currentTrack
                track.hasColorInfo = true
                track.bitsPerChannel = value.toInt()
            }
            21998 -> {
                extractor.assertInTrackEntry(id)
                extractor.currentTrack.maxBlockAdditionId = value.toInt()
            }
            22186 -> {
                extractor.assertInTrackEntry(id)
                extractor.currentTrack.codecDelayNs = value
            }
            22203 -> {
                extractor.assertInTrackEntry(id)
                extractor.currentTrack.seekPreRollNs = value
            }
            25188 -> {
                extractor.assertInTrackEntry(id)
                extractor.currentTrack.audioBitDepth = value.toInt()
            }
            30114 -> extractor.blockGroupDiscardPaddingNs = value
            // Projection values 0 to 3 are copied unchanged, and any other value leaves the
            // default of -1.
            30321 -> {
                extractor.assertInTrackEntry(id)
                when (value.toInt()) {
                    0 -> extractor.currentTrack.projectionType = 0
                    1 -> extractor.currentTrack.projectionType = 1
                    2 -> extractor.currentTrack.projectionType = 2
                    3 -> extractor.currentTrack.projectionType = 3
                }
            }
            2352003 -> {
                extractor.assertInTrackEntry(id)
                extractor.currentTrack.defaultSampleDurationNs = value.toInt()
            }
            2807729 -> extractor.timecodeScale = value
            // Values 1 and 2 swap to colorRange 2 and 1; anything else leaves -1.
            21945 -> {
                extractor.assertInTrackEntry(id)
                when (value.toInt()) {
                    1 -> extractor.currentTrack.colorRange = 2
                    2 -> extractor.currentTrack.colorRange = 1
                }
            }
            21946 -> {
                extractor.assertInTrackEntry(id)
                // A -1 from ColorCodes leaves the existing transfer unchanged, and unlike id 21947
                // this does not set hasColorInfo.
                val transfer = ColorCodes.transfer(value.toInt())
                if (transfer != -1) {
                    extractor.currentTrack.colorTransfer = transfer
                }
            }
            // hasColorInfo is set even when the color space code cannot be mapped.
            21947 -> {
                extractor.assertInTrackEntry(id)
                extractor.currentTrack.hasColorInfo = true
                val colorSpace = ColorCodes.colorSpace(value.toInt())
                if (colorSpace != -1) {
                    extractor.currentTrack.colorSpace = colorSpace
                }
            }
            21948 -> {
                extractor.assertInTrackEntry(id)
                extractor.currentTrack.maxContentLuminance = value.toInt()
            }
            21949 -> {
                extractor.assertInTrackEntry(id)
                extractor.currentTrack.maxFrameAverageLuminance = value.toInt()
            }
            else -> {}
        }
    }

    /**
     * Stops the AdTimerController's state. A running countdown gets onFinish and then cancel, in
     * that order. The ad then loses its webView and is muted and stopped.
     */
    fun cancelTimers() {
        val controller = target as AdTimerController
        val countdown = controller.state.countdown
        val state = controller.state
        if (countdown != null) {
            countdown.onFinish()
            state.countdown.cancel()
        }
        // state.ad must be an AdUnit, because the cast is done before any of the calls on it.
        val ad = state.ad
        (ad as AdUnit).webView = null
        ad.mute()
        state.ad.stop()
    }

    /**
     * Only an empty or null name is accepted; the bundle is logged to the EventLogger with origin
     * "auto" and name "_err". Any non-empty name throws.
     */
    override fun onEvent(name: String?, bundle: Bundle?) {
        if (!TextUtils.isEmpty(name)) {
            throw IllegalStateException("Unexpected call on client side")
        }
        (this.target as EventLogger).logEvent(bundle, "auto", "_err")
    }

    companion object {

        /**
         * Creates the single event dispatcher for a session, with kind 25 and the session as
         * target, and stores it on the session's publisher so a second call throws.
         */
        @JvmStatic
        fun createAdEvents(adSession: AdSession): Dispatcher {
            SessionChecks.notNull(adSession, "AdSession is null")
            if (adSession.publisher.adEvents != null) {
                throw IllegalStateException("AdEvents already exists for AdSession")
            } else {
                SessionChecks.checkNotFinished(adSession)
                // Stored before returning, which is why the adEvents check above rejects any later
                // call for the same publisher.
                val adEvents = Dispatcher(adSession, 25)
                adSession.publisher.adEvents = adEvents
                return adEvents
            }
        }
    }
}
