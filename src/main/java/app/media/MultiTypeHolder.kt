/*
 * Keeps three untyped slots, primary, secondary and tertiary, whose meaning depends on which
 * constructor or caller filled them, and most instance methods cast those slots to the types they
 * expect. Depending on that setup, an instance acts as one of several things: a sample writer
 * feeding a track handle, a factory-backed object pool, a single-thread task queue, a line reader
 * with a pushback deque, an image header probe, an image loader that sizes targets and dispatches
 * load tasks, a lifecycle event poster, a constraint-layout measurer, or an emoji matcher walking
 * a glyph tree. A method only works on an instance whose slots hold the layout that method reads.
 * The companion adds stateless helpers for influence JSON and span deletion, plus a lazily created
 * shared instance.
 */
package app.media

import android.animation.ValueAnimator
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.Selection
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.appcompat.app.o0_2
import androidx.appcompat.widget.c4_2
import androidx.appcompat.widget.e_2
import androidx.constraintlayout.widget.d_2
import androidx.lifecycle.b0_2
import androidx.lifecycle.f1_2

import app.core.PlayerHelper

import app.helpers.FormatBuilder
import app.helpers.ImageSize
import app.helpers.MediaUtils

import app.task.ResultTask

import back.BackCallbackApi33
import back.BackCallbackApi34
import back.BackHandlingView

import bytepool.ByteArrayPool

import com.bumptech.glide.load.ImageHeaderParser

import app.impression.ImpController

import app.glue.InviteCodeHandler

import emoji.GlyphHelper
import emoji.GlyphNode
import emoji.SpanFlags
import emoji.SpanSetter
import emoji.SpanWrapper
import emoji.TagBooksObserver

import extractor.AudioTrackHandle
import extractor.TrackFactory

import glyphs.GlyphTreeHolder

import headers.ImageTypeParser

import holders.JsonHolder

import imageio.ArcSegment
import imageio.StreamParser

import influence.InfluenceKind
import influence.InfluenceSource
import influencedata.InfluenceItem

import java.io.BufferedReader
import java.io.FileInputStream
import java.io.IOException
import java.lang.ref.WeakReference
import java.nio.ByteBuffer
import java.util.ArrayDeque
import java.util.Collections
import java.util.WeakHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.ReentrantLock

import androidx.constraintlayout.core.widgets.ConstraintWidget
import androidx.constraintlayout.core.widgets.ConstraintWidget.DimensionBehaviour
import androidx.constraintlayout.core.widgets.WidgetContainer

import measure.Measurer

import mediautil.ChunkLog
import mediautil.DecodeSample
import mediautil.PlaybackClock
import mediautil.TimeMath

import org.json.JSONArray
import org.json.JSONException

import paint.PaintHelper

import payload.SessionEnv
import payload.StreamWriter

import poolsupport.ObjectFactory
import poolsupport.ObjectResetter
import poolsupport.Poolable

import pools.Pool

import app.reader.ReaderPrefsHelper

import sizing.ImageSizeDefaults

import app.measurement.client.DispatchTask

/**
 * The slot layout set up by the constructor decides which of the StreamWriter and ArcSegment
 * methods can be used on an instance.
 */
class MultiTypeHolder : StreamWriter, ArcSegment {
    @JvmField
    var primary: Any? = null

    @JvmField
    var secondary: Any? = null

    @JvmField
    var tertiary: Any? = null

    /**
     * Puts the first string in primary, the second string in secondary and the class in tertiary.
     */
    constructor(type: Class<*>?, first: String?, second: String?) {
        primary = first
        secondary = second
        tertiary = type
    }

    /**
     * Kind 6 builds the task-queue layout used by executeNextTask: a pending ArrayDeque and a
     * ThreadPoolExecutor. Kind 16 points both primary and secondary at the same shared empty list.
     * Any other kind builds the layout used by addAnimatorListener and
     * collectMatchConstraintWidgets: a new ArrayList in primary and an e_2 made from this and 5 in
     * tertiary.
     */
    constructor(kind: Int) {
        when (kind) {
            6 -> {
                secondary = ArrayDeque<Any?>()
                tertiary = null
                val queue = LinkedBlockingQueue<Runnable>()
                // The LinkedBlockingQueue has no fixed capacity, so the pool stays at one thread
                // and extra tasks wait in the queue; the keep-alive is one second.
                primary = ThreadPoolExecutor(1, 1, 1L, TimeUnit.SECONDS, queue)
            }
            16 -> {
                primary = Collections.EMPTY_LIST
                secondary = primary
            }
            else -> {
                primary = ArrayList<Any?>()
                secondary = null
                tertiary = e_2(this, 5)
            }
        }
    }

    /**
     * The cast throws if the FrameLayout does not also implement BackHandlingView. primary gets a
     * BackCallbackApi34 on SDK 34 and later, a BackCallbackApi33 on SDK 33, and stays null on
     * older versions.
     */
    constructor(view: FrameLayout) {
        val host = view as BackHandlingView
        val sdk = Build.VERSION.SDK_INT
        primary = if (sdk >= 34) BackCallbackApi34() else if (sdk >= 33) BackCallbackApi33() else null
        secondary = host
        tertiary = view
    }

    /**
     * Builds the fixed track format that configure sends to the track. The container MIME type is
     * video/mp2t and the sample type is the given one, both normalized, and the result is stored
     * in primary.
     */
    constructor(sampleMimeType: String?) {
        val builder = FormatBuilder()
        builder.containerMimeType = MediaUtils.normalizeMimeType("video/mp2t")
        builder.sampleMimeType = MediaUtils.normalizeMimeType(sampleMimeType)
        primary = androidx.media3.common.b_2(builder)
    }

    /**
     * Sets up the pool layout read by acquire and recycle: the pool in tertiary, the factory in
     * primary and the resetter in secondary.
     */
    constructor(pool: Pool?, factory: ObjectFactory?, resetter: ObjectResetter?) {
        tertiary = pool
        primary = factory
        secondary = resetter
    }

    /**
     * Sets up the line-reader layout: pushed-back lines in secondary and the reader in primary.
     * tertiary stays null, so the first hasNextLine call has to fetch a line.
     */
    constructor(pending: ArrayDeque<*>?, reader: BufferedReader?) {
        secondary = pending
        primary = reader
    }

    constructor()

    /**
     * Must run before writeSample, which reads the clock from secondary and the track handle from
     * tertiary. The id generator is advanced and checked before its trackId is read. The format in
     * primary is then sent to the new track, so this works only on an instance built by the String
     * constructor.
     */
    override fun configure(
        clock: PlaybackClock,
        output: TrackFactory,
        idGenerator: SessionEnv
    ) {
        secondary = clock
        idGenerator.generateNewId()
        idGenerator.checkInitialized()
        val handle = output.track(idGenerator.trackId, 5)
        tertiary = handle
        handle.format(primary as androidx.media3.common.b_2)
    }

    /**
     * Works out a timestamp for the sample and writes the sample's remaining bytes to the track.
     * If either the timestamp or the clock's offset is unset, the sample is dropped and nothing is
     * written.
     */
    override fun writeSample(sample: DecodeSample) {
        ChunkLog.checkNotNull(secondary as PlaybackClock?)
        val label = TimeMath.label
        val clock = secondary as PlaybackClock
        // -9223372036854775807L marks an unset time
        val timestamp = synchronized(clock) {
            val last = clock.lastTimestamp
            if (last != -9223372036854775807L) last + clock.offset else clock.firstTimestamp()
        }
        val audioDuration = (secondary as PlaybackClock).timestampOffset()

        if (timestamp != -9223372036854775807L && audioDuration != -9223372036854775807L) {
            val audioFormat = primary as androidx.media3.common.b_2
            // The format is rebuilt only when the offset differs from the format's s field. With s
            // at 0 and an offset of 2000, a copy with offsetUs 2000 replaces primary and is sent
            // to the track again. Later samples with offset 2000 skip this step.
            if (audioDuration != audioFormat.s) {
                val audioFormatBuilder = audioFormat.a()
                audioFormatBuilder.offsetUs = audioDuration
                val trackFormat = androidx.media3.common.b_2(audioFormatBuilder)
                primary = trackFormat
                (tertiary as AudioTrackHandle).format(trackFormat)
            }
            // The size is read once, so sampleData and sampleMetadata receive the same byte count.
            val size = sample.bytesLeft()
            (tertiary as AudioTrackHandle).sampleData(size, sample)
            (tertiary as AudioTrackHandle).sampleMetadata(timestamp, 1, size, 0, null)
        }
    }

    companion object {
        /**
         * Volatile, so the double-checked lock in getInstance hands other threads a fully built
         * holder.
         */
        @Volatile
        @JvmField
        var instance: MultiTypeHolder? = null

        /**
         * The check outside the lock avoids locking once the holder exists. The second check
         * inside the lock stops two racing threads from both creating one. The shared holder has
         * only tertiary set, to a new ReaderPrefsHelper.
         */
        @JvmStatic
        fun getInstance(): MultiTypeHolder {
            if (instance == null) {
                synchronized(MultiTypeHolder::class.java) {
                    if (instance == null) {
                        val holder = MultiTypeHolder()
                        holder.tertiary = ReaderPrefsHelper()
                        instance = holder
                    }
                }
            }
            return instance!!
        }

        /**
         * Appends one InfluenceItem per array element, and every item shares influenceSource. For
         * ["a", "b"] two items are added in that order. A null or empty array adds nothing. An
         * element whose getString throws JSONException has its stack trace printed and is skipped,
         * so the other elements are still added.
         */
        @JvmStatic
        fun addInfluencesFromJson(
            output: ArrayList<Any>,
            array: JSONArray?,
            influenceSource: InfluenceSource?
        ) {
            if (array != null) {
                val length = array.length()
                if (length > 0) {
                    for (i in 0 until length) {
                        try {
                            val influenceId = array.getString(i)
                            output.add(InfluenceItem(influenceId, influenceSource))
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        }

        /**
         * Removes a whole SpanWrapper span on a key press. It acts only when no modifier keys are
         * held and the selection is a caret, meaning start equals end and neither is -1. A span
         * qualifies when the caret sits at its start while backwards is true, at its end while
         * backwards is false, or strictly inside it. For example, a span over 3..7 with the caret
         * at 5 is deleted whole. The first qualifying span is removed and the method returns true;
         * otherwise it returns false.
         */
        @JvmStatic
        fun deleteSpanAtCursor(
            text: Editable,
            event: KeyEvent,
            backwards: Boolean
        ): Boolean {
            if (KeyEvent.metaStateHasNoModifiers(event.metaState)) {
                val start = Selection.getSelectionStart(text)
                val end = Selection.getSelectionEnd(text)
                if (start != -1 && end != -1 && start == end) {
                    val spans = text.getSpans(start, end, SpanWrapper::class.java)
                    if (spans != null && spans.isNotEmpty()) {
                        for (span in spans) {
                            val spanStart = text.getSpanStart(span)
                            val spanEnd = text.getSpanEnd(span)
                            if (backwards && spanStart == start ||
                                !backwards && spanEnd == start ||
                                start > spanStart && start < spanEnd
                            ) {
                                text.delete(spanStart, spanEnd)
                                return true
                            }
                        }
                    }
                }
            }
            return false
        }

        /**
         * Parses json into the second field of the controller that matches the influence kind:
         * ordinal 0 uses first and ordinal 1 uses second. Any other ordinal returns without
         * parsing. When holder is not null, the updated controller is also stored in the matching
         * holder slot. Because parsing happens before the assignment, invalid JSON throws before
         * any field changes.
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun applyJsonByType(
            influenceKind: InfluenceKind,
            first: ImpController,
            second: ImpController,
            json: String?,
            holder: JsonHolder?
        ) {
            val ordinal = influenceKind.ordinal
            if (ordinal != 0) {
                if (ordinal != 1) {
                    return
                }
                second.second = JSONArray(json)
                if (holder != null) {
                    holder.second = second
                }
                return
            }
            first.second = JSONArray(json)
            if (holder != null) {
                holder.first = first
            }
        }

        /**
         * Uses the same ordinal dispatch as applyJsonByType, but parses into the controller's
         * first field and wraps that controller in a new JsonHolder with the other slot null.
         * Ordinals other than 0 and 1 return null without parsing.
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun createJsonHolder(
            influenceKind: InfluenceKind,
            first: ImpController,
            second: ImpController,
            json: String?
        ): JsonHolder? {
            val ordinal = influenceKind.ordinal
            return if (ordinal != 0) {
                if (ordinal != 1) {
                    null
                } else {
                    second.first = JSONArray(json)
                    JsonHolder(12, null, second, false)
                }
            } else {
                first.first = JSONArray(json)
                JsonHolder(12, first, null, false)
            }
        }
    }

    override fun release() {
    }

    /**
     * Decodes from the file descriptor of rewinder.d() with the caller's options. BitmapFactory
     * returns null when the data cannot be decoded.
     */
    override fun decodeBitmap(options: BitmapFactory.Options): Bitmap? {
        val rewinder = tertiary as com.bumptech.glide.load.data.h_2
        return BitmapFactory.decodeFileDescriptor(rewinder.d().fileDescriptor, null, options)
    }

    /**
     * Resolves a target size, records the memory key bound to the view, and serves a cached bitmap
     * directly. Otherwise it queues a load task on the engine's executor. primary must hold the
     * configuration and secondary the engine. A null primary throws IllegalStateException before
     * anything else happens.
     */
    fun loadImageInto(
        imageUri: String?,
        imageAware: o0_2,
        targetSize: ImageSize?
    ) {
        val configuration = primary as LoginFinishedCallback?
        if (configuration == null) {
            throw IllegalStateException("ImageLoader must be init with configuration before using")
        }
        val listener = tertiary as ReaderPrefsHelper?
        val emptyUri = TextUtils.isEmpty(imageUri)
        val handler: Handler? = null
        val options = configuration.displayOptions

        // An empty or null URI removes the view's key binding. On the main thread it also clears
        // the ImageView drawable, because Android views may only be changed from the thread that
        // owns them.
        if (emptyUri) {
            val engine = secondary as CoroutineOwner
            val view = (imageAware.b as WeakReference<*>).get() as View?
            val key = if (view == null) imageAware.hashCode() else view.hashCode()
            (engine.cacheKeys as MutableMap<Int, String>).remove(key)
            imageAware.e()
            if (Looper.myLooper() == Looper.getMainLooper()) {
                val shownView = (imageAware.b as WeakReference<*>).get() as View?
                if (shownView != null) {
                    (shownView as ImageView).setImageDrawable(null)
                }
            }
            imageAware.e()
            return
        }

        // Without a target size, width and height are each worked out in turn. The first choice is
        // the laid-out size, if checkActualSize is set and the layout dimension is not
        // wrap_content. Next comes the layout param value, then what o0_2.a returns for the max
        // field, and finally the screen size. Example: a match_parent (-1) view on a 1080x1920
        // screen that has not been laid out gets 0, then -1 from its params, and fails each > 0
        // test. Unless o0_2.a returns a positive value, it ends up as 1080x1920.
        val size: ImageSize
        if (targetSize == null) {
            val displayMetrics = (primary as LoginFinishedCallback).resources.displayMetrics
            var widthPixels = displayMetrics.widthPixels
            val heightPixels = displayMetrics.heightPixels
            val defaultSize = ImageSizeDefaults.defaultSize
            val viewRef = imageAware.b as WeakReference<*>
            val view = viewRef.get() as View?
            val checkActualSize = imageAware.a

            var width: Int
            if (view != null) {
                val lp = view.layoutParams
                // Use the view's current width only if configured to and the layout width is not wrap_content (-2).
                width = if (checkActualSize && lp != null && lp.width != -2) {
                    view.width
                } else {
                    0
                }
                // Take the layout params into consideration if they are set.
                if (width <= 0 && lp != null) {
                    width = lp.width
                }
            } else {
                width = 0
            }
            if (width <= 0) {
                val imageView = viewRef.get() as ImageView?
                if (imageView != null) {
                    width = o0_2.a("mMaxWidth", imageView)
                }
            }
            if (width > 0) {
                widthPixels = width
            }

            val heightView = viewRef.get() as View?
            var height: Int
            if (heightView != null) {
                val lp2 = heightView.layoutParams
                // Use the view's current height only if configured to and the layout height is not wrap_content (-2).
                height = if (checkActualSize && lp2 != null && lp2.height != -2) {
                    heightView.height
                } else {
                    0
                }
                // Take the layout params into consideration if they are set.
                if (height <= 0 && lp2 != null) {
                    height = lp2.height
                }
            } else {
                height = 0
            }
            if (height <= 0) {
                val imageView = viewRef.get() as ImageView?
                if (imageView != null) {
                    height = o0_2.a("mMaxHeight", imageView)
                }
            }
            val finalHeight = if (height > 0) height else heightPixels
            size = ImageSize(widthPixels, finalHeight, 1, 0.toByte())
        } else {
            size = targetSize
        }

        // The key combines the URI and the size, for example photo.jpg_300x200, so one URI at two
        // sizes is cached twice. imageUri cannot be null here because empty and null URIs returned
        // above.
        val memoryKey = StringBuilder(imageUri!!).append("_")
            .append(size.width)
            .append("x")
            .append(size.height)
            .toString()

        val engine = secondary as CoroutineOwner
        val view = (imageAware.b as WeakReference<*>).get() as View?
        val key = if (view == null) imageAware.hashCode() else view.hashCode()
        (engine.cacheKeys as MutableMap<Int, String>)[key] = memoryKey
        imageAware.e()

        val bitmap: Bitmap? = (primary as LoginFinishedCallback).memoryCache.get(memoryKey)
        // A recycled bitmap in the cache is ignored and falls through to a new load.
        if (bitmap != null && !bitmap.isRecycled) {
            InviteCodeHandler.applyBitmap(bitmap, imageAware)
            imageAware.e()
            return
        }

        // Each URI string gets one ReentrantLock, created under the map's monitor, so concurrent
        // loads of the same URI share it. WeakHashMap drops an entry once its key string is no
        // longer reachable.
        val uriLocks = (secondary as CoroutineOwner).uriLocks as WeakHashMap<String, ReentrantLock>
        val lock = synchronized(uriLocks) {
            uriLocks.getOrPut(imageUri) { ReentrantLock() }
        }

        val loadingInfo = c4_2(imageUri, imageAware, size, memoryKey, options, listener, lock)
        val taskEngine = secondary as CoroutineOwner
        // A Handler on the main looper is passed only when called on the main thread; on any other
        // thread the callback handler is null.
        val callbackHandler = if (Looper.myLooper() == Looper.getMainLooper()) Handler() else handler
        val task = ZanRankCallback(taskEngine, loadingInfo, callbackHandler)
        val dispatchEngine = secondary as CoroutineOwner
        (dispatchEngine.taskDistributor as ExecutorService).execute(DispatchTask(4, dispatchEngine, task))
    }

    /**
     * Any runnable left from an earlier call is run synchronously first. Then a new f1_2 built
     * from primary and this event replaces it, and that runnable is posted at the front of the
     * Handler queue in secondary.
     */
    fun postLifecycleCallback(event: androidx.lifecycle.o_2) {
        val previous = tertiary as f1_2?
        if (previous != null) {
            previous.run()
        }
        val runnable = f1_2(primary as b0_2, event)
        tertiary = runnable
        (secondary as Handler).postAtFrontOfQueue(runnable)
    }

    /**
     * Adds the listener from tertiary to the animator and appends a new PlayerHelper to the list
     * in primary.
     */
    fun addAnimatorListener(values: IntArray, animator: ValueAnimator) {
        val state = PlayerHelper()
        animator.addListener(tertiary as e_2)
        (primary as ArrayList<Any>).add(state)
    }

    /**
     * Takes the next ResultTask from the pending deque and keeps it in tertiary as the current
     * task. An empty deque leaves tertiary null and runs nothing; otherwise the task runs on the
     * single-thread executor.
     */
    fun executeNextTask() {
        val task = (secondary as ArrayDeque<*>).poll() as ResultTask?
        tertiary = task
        if (task != null) {
            task.executeOnExecutor(primary as ThreadPoolExecutor)
        }
    }

    /**
     * Takes an instance from the pool and falls back to the factory when the pool returns null.
     * Creation is logged only when FactoryPools logging is enabled at level 2. Poolable instances
     * are marked as not recycled before they are handed out.
     */
    fun acquire(): Any? {
        var instance: Any? = (tertiary as Pool).acquire()
        if (instance == null) {
            instance = (primary as ObjectFactory).create()
            if (Log.isLoggable("FactoryPools", 2)) {
                Log.v("FactoryPools", "Created new " + instance.javaClass.toString())
            }
        }
        if (instance is Poolable) {
            instance.stateVerifier().recycled = false
        }
        return instance
    }

    /**
     * A Poolable is marked recycled before the resetter clears it. The instance then goes back to
     * the pool, and the pool's answer is returned.
     */
    fun recycle(instance: Any?): Boolean {
        if (instance is Poolable) {
            instance.stateVerifier().recycled = true
        }
        (secondary as ObjectResetter).reset(instance)
        return (tertiary as Pool).release(instance)
    }

    @Throws(IOException::class)
    override fun getOrientation(): Int {
        val rewinder = tertiary as com.bumptech.glide.load.data.h_2
        val pool = primary as ByteArrayPool
        val parsers = secondary as ArrayList<*>
        val size = parsers.size
        for (i in 0 until size) {
            val parser = parsers[i] as ImageTypeParser
            var stream: StreamParser? = null
            val orientation = try {
                stream = StreamParser(FileInputStream(rewinder.d().fileDescriptor), pool)
                parser.getOrientation(stream, pool)
            } catch (e: Throwable) {
                if (stream != null) {
                    stream.release()
                }
                rewinder.d()
                throw e
            }
            stream!!.release()
            rewinder.d()
            if (orientation != -1) {
                return orientation
            }
        }
        return -1
    }

    @Throws(IOException::class)
    override fun getImageType(): ImageHeaderParser.ImageType {
        val rewinder = tertiary as com.bumptech.glide.load.data.h_2
        val pool = primary as ByteArrayPool
        val parsers = secondary as ArrayList<*>
        val size = parsers.size
        for (i in 0 until size) {
            val parser = parsers[i] as ImageTypeParser
            var stream: StreamParser? = null
            val type = try {
                stream = StreamParser(FileInputStream(rewinder.d().fileDescriptor), pool)
                parser.getType(stream)
            } catch (e: Throwable) {
                if (stream != null) {
                    stream.release()
                }
                rewinder.d()
                throw e
            }
            stream!!.release()
            rewinder.d()
            if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                return type
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN
    }

    /**
     * Tests whether the paint can draw text from start up to end as one glyph. The test runs once
     * per SpanFlags and its result is cached in cacheState, while the bit with value 4 is kept as
     * it was. Example: cacheState 4 with a drawable glyph becomes 6, and from then on 6 and 3
     * gives 2, so later calls return true without touching the paint.
     */
    fun hasGlyphFor(text: CharSequence, start: Int, end: Int, target: SpanFlags): Boolean {
        // The two low bits cache the result: 1 = no glyph, 2 = has glyph.
        if ((target.cacheState and 3) == 0) {
            val helper = tertiary as GlyphHelper
            val item = target.metadataItem()
            val offset = item.offset(8)
            if (offset != 0) {
                (item.buffer as ByteBuffer).getShort(offset + item.position)
            }
            // A StringBuilder per thread is reused for the lookup string, so callers on different
            // threads never share a buffer.
            val builderHolder = GlyphHelper.builderHolder as ThreadLocal<StringBuilder?>
            if (builderHolder.get() == null) {
                builderHolder.set(StringBuilder())
            }
            val builder = builderHolder.get() as StringBuilder
            builder.setLength(0)
            var j = start
            while (j < end) {
                builder.append(text[j])
                j++
            }
            val paint = helper.paint
            val label = builder.toString()
            val paintState = PaintHelper.value
            val hasGlyph = paint.hasGlyph(label)
            val preserved = target.cacheState and 4
            target.cacheState = if (hasGlyph) preserved or 2 else preserved or 1
        }
        return (target.cacheState and 3) == 2
    }

    /**
     * Makes sure tertiary holds the next line without consuming it, so repeated calls return true
     * without reading more. Pushed-back lines from the deque come first and are used exactly as
     * stored. Lines from the reader have their leading and trailing characters up to space
     * trimmed, and blank lines are skipped: reading "  " and then " x " leaves "x". It returns
     * false only at end of stream, with tertiary left null.
     */
    @Throws(IOException::class)
    fun hasNextLine(): Boolean {
        if (tertiary as String? == null) {
            val pending = secondary as ArrayDeque<*>
            if (!pending.isEmpty()) {
                val line = pending.poll() as String
                tertiary = line
                return true
            }
            do {
                val line = (primary as BufferedReader).readLine()
                tertiary = line
                if (line == null) {
                    return false
                }
                val trimmed = line.trim { it <= ' ' }
                tertiary = trimmed
            } while (trimmed.isEmpty())
        }
        return true
    }

    /**
     * Copies the widget's dimension behaviours and current size into the shared Measurer in
     * secondary, then calls measurer.b. The measured size and baseline are written back into the
     * widget. A MATCH_CONSTRAINT side with a positive dimension ratio and match default 4 is
     * measured as FIXED instead. measureStrategy is reset to 0 afterwards because the Measurer is
     * reused by every call. The return value is the solver-pass flag the measurer set.
     */
    fun measureWidget(
        measureStrategy: Int,
        measurer: d_2,
        widget: ConstraintWidget
    ): Boolean {
        val behaviours = widget.dimensionBehaviours
        val measure = secondary as Measurer
        measure.horizontalBehavior = behaviours[0]
        measure.verticalBehavior = behaviours[1]
        measure.horizontalDimension = widget.width()
        measure.verticalDimension = widget.height()
        measure.measuredNeedsSolverPass = false
        measure.measureStrategy = measureStrategy
        val horizontalMatch = measure.horizontalBehavior == DimensionBehaviour.MATCH_CONSTRAINT
        val verticalMatch = measure.verticalBehavior == DimensionBehaviour.MATCH_CONSTRAINT
        val horizontalUseRatio = horizontalMatch && widget.dimensionRatio > 0.0f
        val verticalUseRatio = verticalMatch && widget.dimensionRatio > 0.0f
        val matchDefaults = widget.matchConstraintDefaults
        if (horizontalUseRatio && matchDefaults[0] == 4) {
            measure.horizontalBehavior = DimensionBehaviour.FIXED
        }
        if (verticalUseRatio && matchDefaults[1] == 4) {
            measure.verticalBehavior = DimensionBehaviour.FIXED
        }
        measurer.b(widget, measure)
        widget.setWidth(measure.measuredWidth)
        widget.setHeight(measure.measuredHeight)
        widget.hasBaseline = measure.measuredHasBaseline
        widget.setBaselineDistance(measure.measuredBaseline)
        measure.measureStrategy = 0
        return measure.measuredNeedsSolverPass
    }

    /**
     * Clears tertiary so that the next call loads a new line. At end of input it throws
     * NoSuchElementException.
     */
    @Throws(IOException::class)
    fun nextLine(): String? {
        if (!hasNextLine()) {
            throw NoSuchElementException()
        }
        val line = tertiary as String?
        tertiary = null
        return line
    }

    /**
     * Scans text from start to end with a state machine over the glyph tree in secondary and
     * reports each matched emoji range to handler. Scanning stops when maxEmojiCount matches have
     * been counted or handleEmoji returns false. After a match, the scan resumes at the match's
     * end. After a failed match, it resumes one code point after where that match began. Unless
     * replaceAll is set, a match the paint already draws as one glyph is skipped and not counted.
     * Returns handler.result().
     */
    fun processEmojis(
        text: CharSequence,
        start: Int,
        end: Int,
        maxEmojiCount: Int,
        replaceAll: Boolean,
        handler: SpanSetter
    ): Any? {
        val machine = TagBooksObserver((secondary as GlyphTreeHolder).root as GlyphNode)
        var index = start
        var codePoint = Character.codePointAt(text, index)
        var keepGoing = true
        var emojiCount = 0
        // The outer loop is left only through the return after the inner loop ends. Each
        // continue@outer starts a new segment at the current index.
        outer@ while (true) {
            val segmentStart = index
            while (index < end && emojiCount < maxEmojiCount && keepGoing) {
                val children = machine.currentNode.children
                val next: GlyphNode? = if (children == null) {
                    null
                } else {
                    children.get(codePoint) as GlyphNode?
                }
                // 1 = no match, 2 = keep matching, 3 = emoji found
                val action: Int
                // When the machine is not yet in state 2, a code point with a child node starts a
                // match at depth 1. A code point without one resets the machine and reports no
                // match.
                if (machine.state != 2) {
                    if (next == null) {
                        machine.reset()
                        action = 1
                    } else {
                        machine.state = 2
                        machine.currentNode = next
                        machine.currentDepth = 1
                        action = 2
                    }
                } else if (next != null) {
                    machine.currentNode = next
                    machine.currentDepth++
                    action = 2
                } else if (codePoint == 65038) {
                    machine.reset()
                    action = 1
                } else if (codePoint != 65039) {
                    // Any other code point that cannot extend the match ends it. The node counts
                    // as an emoji if it carries data and either the depth is above 1 or
                    // hasEmojiStyle() is true. flushNode is set before reset(), and the data for
                    // the match is later read from flushNode.
                    val current = machine.currentNode
                    if (current.data != null) {
                        if (machine.currentDepth == 1) {
                            if (!machine.hasEmojiStyle()) {
                                machine.reset()
                                action = 1
                            } else {
                                machine.flushNode = machine.currentNode
                                machine.reset()
                                action = 3
                            }
                        } else {
                            machine.flushNode = current
                            machine.reset()
                            action = 3
                        }
                    } else {
                        machine.reset()
                        action = 1
                    }
                } else {
                    action = 2
                }
                machine.lastCodepoint = codePoint
                if (action != 1) {
                    if (action != 2) {
                        if (action != 3) {
                            continue
                        }
                        if (!replaceAll && hasGlyphFor(text, segmentStart, index, machine.flushNode.data)) {
                            continue@outer
                        }
                        keepGoing = handler.handleEmoji(text, segmentStart, index, machine.flushNode.data)
                        emojiCount++
                        continue@outer
                    }
                    // Advances past the code point, which may take two chars, and reads the next
                    // code point only while the index is still inside the range.
                    index = Character.charCount(codePoint) + index
                    if (index < end) {
                        codePoint = Character.codePointAt(text, index)
                    }
                    continue
                }
                // Restarts one code point after the segment start. If a failed partial match began
                // at "a" in "ab", scanning retries at "b".
                index = Character.charCount(Character.codePointAt(text, segmentStart)) + segmentStart
                if (index < end) {
                    codePoint = Character.codePointAt(text, index)
                }
                continue@outer
            }
            // The text can end in the middle of a match, so a match still open at the end is
            // flushed under the same emoji rules, count limit and glyph check as inside the loop.
            if (machine.state == 2 && machine.currentNode.data != null &&
                (machine.currentDepth > 1 || machine.hasEmojiStyle()) && emojiCount < maxEmojiCount && keepGoing &&
                (replaceAll || !hasGlyphFor(text, segmentStart, index, machine.currentNode.data))
            ) {
                handler.handleEmoji(text, segmentStart, index, machine.currentNode.data)
            }
            return handler.result()
        }
    }

    /**
     * Zeroes the container's minimum sizes before setting the new width and height, so an old
     * minimum cannot raise them. The old minimums are then restored, with negative values clamped
     * to 0: a minWidth of -5 comes back as 0. Finally the root container in tertiary is laid out
     * with the given layoutPass.
     */
    fun resizeContainer(container: WidgetContainer, layoutPass: Int, width: Int, height: Int) {
        val minWidth = container.minWidth
        val minHeight = container.minHeight
        container.minWidth = 0
        container.minHeight = 0
        container.setWidth(width)
        container.setHeight(height)
        if (minWidth < 0) {
            container.minWidth = 0
        } else {
            container.minWidth = minWidth
        }
        if (minHeight < 0) {
            container.minHeight = 0
        } else {
            container.minHeight = minHeight
        }
        val root = tertiary as WidgetContainer
        root.layoutPass = layoutPass
        root.layout()
    }

    /**
     * Refills the list in primary with the container's children that are MATCH_CONSTRAINT on
     * either axis, in child order. It then marks the dependency graph as needing an update.
     */
    fun collectMatchConstraintWidgets(container: WidgetContainer) {
        val widgets = primary as ArrayList<Any?>
        widgets.clear()
        val size = container.children.size
        for (i in 0 until size) {
            val widget = container.children.get(i) as ConstraintWidget
            val behaviours = widget.dimensionBehaviours
            val horizontal = behaviours[0]
            val matchConstraint = DimensionBehaviour.MATCH_CONSTRAINT
            if (horizontal == matchConstraint || behaviours[1] == matchConstraint) {
                widgets.add(widget)
            }
        }
        container.dependencyGraph.needsUpdate = true
    }
}
