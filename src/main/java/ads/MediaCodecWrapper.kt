/*
 * Gives one class many unrelated jobs, chosen by the integer kind that each constructor sets, with
 * the two untyped fields primary and secondary holding whatever that job needs. The jobs are:
 * sharing window insets across ViewPager pages, parsing WebVTT subtitles with their CSS style
 * blocks, forwarding codec calls to a MediaCodec, holding a file lock, releasing per-key locks,
 * showing reward tips, checking DAO properties, cancelling a pending measurement task and
 * reporting load results. Every method casts primary and secondary to the types its own job
 * expects. A method called on an instance built for another job therefore fails with a
 * ClassCastException or a null error instead of doing nothing. The only state shared across
 * instances is the lazily created singleton in the companion object.
 */
package ads

import adload.LoadCallback
import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.media.LoudnessCodecController
import android.media.MediaCodec
import android.media.MediaFormat
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.v_2
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.viewpager.widget.ViewPager
import audio.LoudnessHelper
import audio.StatusListener
import callback.ResultCallback
import checks.NullChecks
import codec.CodecAdapter
import codec.FrameRenderedCallback
import com.google.android.gms.ads.internal.util.client.zzo
import com.google.android.gms.ads.internal.util.zze
import com.google.android.gms.internal.ads.zzaqf
import com.google.android.gms.internal.ads.zzaqk
import com.google.android.material.internal.g0_2
import com.google.android.material.internal.h0
import com.teltavik.romance.free.App
import com.onesignal.b1_2
import com.tornerel.ads.core.api.utils.LogUtil
import com.tornerel.ads.core.api.utils.ScreenUtil
import common.QueueContext
import common.QueueHandler
import common.QueuedItem
import common.SubtitleOutputs
import datasource.ContextSource
import datasource.HttpSourceFactory
import datasource.Source
import datasource.SourceFactory
import drm.SampleCryptoInfo
import locks.KeyLock
import measurement.FeatureFlags
import measurement.MeasurementHub
import measurement.PendingTask
import measurement.SessionMonitor
import measurement.StoredState
import mediautil.ByteReader
import mediautil.ColorParser
import mediautil.MediaChecks
import mediautil.MediaUtil
import mediautil.ResultConsumer
import org.greenrobot.greendao.AbstractDao
import org.greenrobot.greendao.DaoException
import org.greenrobot.greendao.Property
import parsing.ParseFailure
import pathutil.PathJoiner
import reward.RewardTip
import strutil.Joiner
import subs.CueTimeline
import subtitle.ParseOptions
import subtitle.ParsedSubtitle
import subtitle.TextParser
import tasks.DelayedAction
import textedit.InputWatcher
import textedit.WatcherEditableFactory
import textutil.TextCase
import tipres.TipIds
import tipres.TipLayouts
import video.FrameListener
import webvtt.CssParser
import webvtt.CssStyle
import webvtt.CueBlockParser
import webvtt.CueInfo
import webvtt.WebvttHeader
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.lang.ref.WeakReference
import java.nio.ByteBuffer
import java.nio.channels.FileChannel
import java.nio.channels.spi.AbstractInterruptibleChannel
import java.nio.charset.StandardCharsets
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import java.util.LinkedList
import java.util.regex.Pattern

/**
 * Holds two values whose meaning depends on [kind]; each kind provides one of the implemented behaviours.
 */
class MediaCodecWrapper : OnApplyWindowInsetsListener, zzaqf, SourceFactory, ResultCallback,
    TextParser, CodecAdapter {
    /**
     * Chooses the job. It is set once by a constructor and only read by onApplyWindowInsets, which
     * checks for 2, and by the kind-only constructor. The other methods rely on the caller to use
     * the right instance.
     */
    @JvmField
    val kind: Int
    /**
     * The first job-specific value. Depending on the kind it is a Rect, a MediaCodec, a lock path,
     * a queue, a map, a DAO, a Context or a listener. secondary holds the partner value for the
     * same job.
     */
    @JvmField
    var primary: Any?
    @JvmField
    var secondary: Any?
    constructor(kind: Int, primary: Any?, secondary: Any?) {
        // Assigns the fields in place, so later methods see them as given. All other constructors
        // delegate here and then adjust the fields.
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
    }

    /**
     * Creates working objects for kinds 11, 12, 14 and 16 and leaves both fields null for any
     * other kind. Kind 11 supplies parseWebVtt's byte reader and CSS parser. Kind 12 supplies the
     * queue that drainPending locks and empties. Kind 14 supplies the key map and the v_2 object
     * that releaseLock uses.
     */
    constructor(kind: Int) : this(kind, null, null) {
        when (kind) {
            11 -> {
                primary = ByteReader()
                secondary = CssParser()
            }

            12 -> {
                primary = LinkedList<Any>()
                secondary = LinkedList<Any>()
            }

            14 -> {
                primary = HashMap<Any?, Any?>()
                secondary = v_2(25)
            }

            16 -> {
                primary = HashMap<Any, Any>()
                secondary = null
            }
        }
    }

    /**
     * The argument order (value first, then kind) is what tells this overload apart from the
     * (String?, Int) one. It is only reached when the value is not statically a String.
     */
    constructor(secondary: Any?, kind: Int) : this(kind, null, secondary)

    /**
     * For kind 5, primary becomes the lock path that lockFile opens, and secondary stays null
     * until a channel is opened. For any other kind, primary holds the fixed label and secondary
     * holds the given string. An empty or null string is stored as null.
     */
    constructor(primary: String?, kind: Int) : this(kind, null, null) {
        when (kind) {
            5 -> {
                this.primary = PathJoiner.concat(primary, ".lck")
            }

            else -> {
                this.primary = "LibraryVersion"
                this.secondary =
                    if (primary == null || primary.isEmpty())
                        null
                    else
                        primary
            }
        }
    }

    /**
     * Kind 13: checkProperty uses the DAO in primary. The empty list in secondary starts empty and
     * is not touched by any method shown.
     */
    constructor(buffer: AbstractDao<*, *>) : this(13, buffer, ArrayList<Any?>())

    /**
     * Kind 7: createSource combines the application context with the HTTP factory each time it is
     * called.
     */
    constructor(app: App) : this(7, app.applicationContext, HttpSourceFactory())

    /**
     * Kind 15, the MediaCodec adapter. On API 35 and above, when a helper is given, the codec is
     * recorded in the helper's set if the helper has no controller or if the controller accepts
     * the codec. checkState fails when the codec was already in that set, because HashSet.add
     * returns false for a duplicate.
     */
    constructor(codec: MediaCodec, controller: LoudnessHelper?) : this(15, codec, controller) {
        if (Build.VERSION.SDK_INT >= 35 && controller != null) {
            val loudnessController = controller.controller as LoudnessCodecController?
            if (loudnessController == null || loudnessController.addMediaCodec(codec))
                MediaChecks.checkState((controller.codecs as HashSet<Any?>).add(codec))
        }
    }

    /**
     * Kind 9: the listener in primary receives true from onSuccess and false from onFailure.
     */
    constructor(helper: LoudnessHelper?, listener: StatusListener?) : this(9, listener, helper)

    /**
     * Kind 10. The watcher is attached before the editable factory is swapped in, so the EditText
     * is observed from the start.
     */
    constructor(view: EditText) : this(10, view, null) {
        val watcher = InputWatcher(view)
        secondary = watcher
        view.addTextChangedListener(watcher)
        // Double-checked creation of the one shared factory. The inner check stops two threads
        // that both saw null from each building one.
        if (WatcherEditableFactory.instance == null) {
            synchronized(WatcherEditableFactory.lock) {
                if (WatcherEditableFactory.instance == null) {
                    val factory = WatcherEditableFactory()
                    try {
                        // Looks the class up without initialising it. If the lookup fails, the
                        // error is swallowed and the factory is still stored, so the lookup is
                        // tried only once per process.
                        WatcherEditableFactory.watcherClass = Class.forName(
                            "android.text.DynamicLayout\$ChangeWatcher",
                            false, WatcherEditableFactory::class.java.classLoader
                        )
                    } catch (th: Throwable) {
                    }
                    WatcherEditableFactory.instance = factory
                }
            }
        }
        view.setEditableFactory(WatcherEditableFactory.instance)
    }

    /**
     * Kind 2. The Rect is a reused scratch buffer for onApplyWindowInsets, and it is overwritten
     * on each call.
     */
    constructor(viewPager: ViewPager) : this(2, Rect(), viewPager)

    /**
     * Kind 2 passes the insets to every ViewPager child and keeps the smallest insets;
     * other kinds hand a copy of the saved padding to the listener.
     */
    override fun onApplyWindowInsets(view: View, compat: WindowInsetsCompat): WindowInsetsCompat {
        when (kind) {
            2 -> {
                // Lets the pager apply the insets itself first. Consumed insets are returned
                // untouched and are not passed to the pages.
                var result = ViewCompat.onApplyWindowInsets(view, compat)
                if (!result.isConsumed) {
                    // Starts from the pager's own insets, so each Math.min below can only lower a
                    // side.
                    val systemWindowInsetLeft = result.systemWindowInsetLeft
                    val rect = primary as Rect
                    rect.left = systemWindowInsetLeft
                    rect.top = result.systemWindowInsetTop
                    rect.right = result.systemWindowInsetRight
                    rect.bottom = result.systemWindowInsetBottom
                    val viewPager = secondary as ViewPager
                    var index = 0
                    val count = viewPager.childCount
                    while (index < count) {
                        // Every page receives the same full insets rather than what an earlier
                        // page left. This way no page's consumption hides the insets from its
                        // siblings.
                        val childInsets = ViewCompat.dispatchApplyWindowInsets(viewPager.getChildAt(index), result)
                        // Keeps the smallest value seen per side. Example: the pager reports left
                        // 48, one page returns left 48 and another returns 0, so rect.left ends at
                        // 0 and the pager reports left 0.
                        rect.left = Math.min(childInsets.systemWindowInsetLeft, rect.left)
                        rect.top = Math.min(childInsets.systemWindowInsetTop, rect.top)
                        rect.right = Math.min(childInsets.systemWindowInsetRight, rect.right)
                        rect.bottom = Math.min(childInsets.systemWindowInsetBottom, rect.bottom)
                        index++
                    }
                    // Reports only the insets no page used up, so the pager's parent sees what is
                    // still left to apply.
                    result = result.replaceSystemWindowInsets(rect.left, rect.top, rect.right, rect.bottom)
                }
                return result
            }
            else -> {
                // Builds a fresh copy so the listener can change the padding without altering the
                // stored one, which later calls reuse.
                val copy = h0(0)
                val padding = secondary as h0
                copy.b = padding.b
                copy.c = padding.c
                copy.d = padding.d
                copy.e = padding.e
                return (primary as g0_2).a(view, compat, copy)
            }
        }
    }

    /**
     * Holds the queue's monitor for the whole drain, so no item can be added between reading the
     * size and clearing the queue. Each item is passed to the handler and then appended to the
     * list in queue order. The return value is the count before clearing, so an empty queue
     * returns 0 and leaves the list unchanged.
     */
    fun drainPending(list: ArrayList<Any?>, context: QueueContext, handler: QueueHandler): Int {
        val n = synchronized(primary as LinkedList<*>) {
            val queue = primary as LinkedList<QueuedItem>
            val n = queue.size
            for (item in queue) {
                handler.handle(context, item, list)
                list.add(item)
            }
            queue.clear()
            n
        }
        return n
    }

    /**
     * Kind 15. The codec is stopped before release only on API 30 to 32. The finally block still
     * unregisters the codec from the loudness helper and releases it when stop throws, and that
     * exception is then passed on.
     */
    override fun release() {
        val helper = secondary as LoudnessHelper?
        val codec = primary as MediaCodec
        try {
            if (Build.VERSION.SDK_INT >= 30
                && Build.VERSION.SDK_INT < 33
            ) codec.stop()
        } finally {
            if (Build.VERSION.SDK_INT >= 35 && helper != null) helper.unregister(codec)
            codec.release()
        }
    }

    /**
     * Kind 15 keeps no state of its own, so there is nothing to reset.
     */
    override fun reset() {
    }

    /**
     * Kind 11. The input runs through the header, STYLE blocks, NOTE blocks and cue blocks in
     * order. Styles gathered so far are passed to every cue parsed after them. The result is one
     * timeline handed to SubtitleOutputs. The shared reader and CSS parser make a single instance
     * unusable from two threads at once.
     */
    override fun parseWebVtt(cueBytes: ByteArray, offset: Int, count: Int, options: ParseOptions, output: ResultConsumer) {
        val input = primary as ByteReader
        // Sets the limit to offset + count, so reads stop at the end of the given slice rather
        // than the end of the array.
        input.reset(offset + count, cueBytes)
        input.setPosition(offset)
        val styles = ArrayList<Any?>()
        try {
            // A missing or bad WebVTT signature ends parsing at once, wrapped as an
            // IllegalArgumentException.
            WebvttHeader.validate(input)
        } catch (e: ParseFailure) {
            throw IllegalArgumentException(e)
        }
        // Skips the rest of the header block up to and including the first blank line, or to the
        // end of input.
        while (!TextUtils.isEmpty(input.readLine(StandardCharsets.UTF_8))) {
        }
        val cues = ArrayList<Any?>()
        while (true) {
            // Block types: 0 end of input, 1 note, 2 style, 3 cue.
            var blockStart = 0
            var blockType = -1
            // Each block's type is decided from its first line. Any line yields a type, so this
            // loop runs once per block.
            while (blockType == -1) {
                blockStart = input.position
                val line = input.readLine(StandardCharsets.UTF_8)
                blockType = if (line == null) 0
                else if ("STYLE" == line) 2
                else if (line.startsWith("NOTE")) 1
                else 3
            }
            // Rewinds to the block's first line so each branch reads the block from its start.
            input.setPosition(blockStart)
            if (blockType == 0) break
            if (blockType == 1) {
                // NOTE blocks are read up to their blank line and dropped.
                while (!TextUtils.isEmpty(input.readLine(StandardCharsets.UTF_8))) {
                }
                continue
            }
            if (blockType == 2) {
                // Styles must come before every cue, because cues already parsed could not be
                // given the later styles.
                if (!cues.isEmpty()) throw IllegalArgumentException("A style block was found after the first cue.")
                // Discards the STYLE line itself.
                input.readLine(StandardCharsets.UTF_8)
                val cssParser = secondary as CssParser
                val tokenBuilder = cssParser.builder
                tokenBuilder.setLength(0)
                val styleStart = input.position
                // Finds where the block ends. The CSS reader below is then limited to exactly this
                // byte range of the same array.
                while (!TextUtils.isEmpty(input.readLine(StandardCharsets.UTF_8))) {
                }
                val data = input.data
                val styleEnd = input.position
                val css = cssParser.input
                css.reset(styleEnd, data)
                css.setPosition(styleStart)
                val blockStyles = ArrayList<Any?>()
                while (true) {
                    CssParser.skipBlank(css)
                    var selector: String? = null
                    // Each rule must start with the literal ::cue prefix. Any other text ends the
                    // block's rule loop.
                    if (css.bytesLeft() >= 5
                        && "::cue" == css.readString(5, StandardCharsets.UTF_8)
                    ) {
                        val selectorStart = css.position
                        val token = CssParser.nextToken(css, tokenBuilder)
                        if (token != null) {
                            // A bare ::cue applies to all cues. The position is rewound so the
                            // brace is read again as the rule opener.
                            if ("{" == token) {
                                css.setPosition(selectorStart)
                                selector = ""
                            } else {
                                // Scans raw bytes for the closing parenthesis. Example: for
                                // ::cue(#a.b) the scan stops just past the closing parenthesis, so
                                // the length pos - 1 - position reads #a.b. That leaves the reader
                                // on the closing parenthesis for the next check.
                                if ("(" == token) {
                                    var pos = css.position
                                    val limit = css.limit
                                    var closed = 0
                                    while (pos < limit && closed == 0) {
                                        val bytes = css.data
                                        val current = pos++
                                        closed = if (
                                            bytes[current].toInt().toChar() == ')'
                                        ) 1 else 0
                                    }
                                    selector = css.readString(pos - 1 - css.position, StandardCharsets.UTF_8).trim()
                                }
                                // Any token other than a closing parenthesis leaves the selector
                                // null, which ends the rule loop.
                                if (")" != CssParser.nextToken(css, tokenBuilder)) selector = null
                            }
                        } else {
                            selector = null
                        }
                    }
                    if (selector == null) break
                    if ("{" != CssParser.nextToken(css, tokenBuilder)) break
                    // Every field starts unset, with -1 standing for not given, so a property
                    // missing from the rule does not override the cue's own formatting.
                    val style = CssStyle()
                    style.id = ""
                    style.tag = ""
                    style.classes = Collections.emptySet()
                    style.voice = ""
                    style.fontFamily = null
                    style.hasFontColor = false
                    style.hasBackgroundColor = false
                    style.lineThrough = -1
                    style.underline = -1
                    style.bold = -1
                    style.italic = -1
                    style.fontSizeUnit = -1
                    style.rubyPosition = -1
                    style.combineUpright = false
                    if (!selector.isEmpty()) {
                        // A bracketed part names a voice. It is matched by voicePattern and then
                        // removed, so it is not taken as a class.
                        val voiceStart = selector.indexOf('[')
                        if (voiceStart != -1) {
                            val matcher = CssParser.voicePattern.matcher(selector.substring(voiceStart))
                            if (matcher.matches()) {
                                val voice = matcher.group(1)
                                style.voice = voice
                            }
                            selector = selector.substring(0, voiceStart)
                        }
                        val info = MediaUtil.info
                        val parts: Array<String> =
                            selector.split(Pattern.compile("\\.").toRegex(), 0).toTypedArray()
                        val tagAndId = parts[0]
                        val hash = tagAndId.indexOf('#')
                        if (hash != -1) {
                            style.tag = tagAndId.substring(0, hash)
                            style.id = tagAndId.substring(hash + 1)
                        } else {
                            style.tag = tagAndId
                        }
                        if (parts.size > 1) {
                            val length = parts.size
                            // Always holds, because length was just taken from parts.size.
                            MediaChecks.checkArgument(length <= parts.size)
                            val classes = Arrays.copyOfRange(parts, 1, length)
                            style.classes = HashSet(Arrays.asList(*classes))
                        }
                    }
                    var token: String? = null
                    var done = 0
                    // Reads declarations until a closing brace or the end of input. In either case
                    // done becomes 1 and the last token is kept for the check after the loop.
                    while (done == 0) {
                        val tokenStart = css.position
                        token = CssParser.nextToken(css, tokenBuilder)
                        done = if (token != null && "}" != token) 0 else 1
                        if (done == 0) {
                            css.setPosition(tokenStart)
                            CssParser.skipBlank(css)
                            // Rewinds and skips whitespace so the property name is read from its
                            // first character.
                            val property = CssParser.readIdentifier(css, tokenBuilder)
                            if (!property.isEmpty() && ":" == CssParser.nextToken(css, tokenBuilder)) {
                                CssParser.skipBlank(css)
                                val builder = StringBuilder()
                                var ended = false
                                // Joins value tokens until a semicolon or closing brace. The
                                // reader is rewound so that terminator is read again below. If
                                // input ends before a terminator, the value is null and the
                                // declaration is dropped.
                                while (!ended) {
                                    val valueStart = css.position
                                    val part = CssParser.nextToken(css, tokenBuilder) ?: break
                                    if ("}" != part && ";" != part) {
                                        builder.append(part)
                                    } else {
                                        css.setPosition(valueStart)
                                        ended = true
                                    }
                                }
                                val value = if (ended) builder.toString() else null
                                if (value != null && !value.isEmpty()) {
                                    val endStart = css.position
                                    val terminator = CssParser.nextToken(css, tokenBuilder)
                                    // A closing brace is put back so the declaration loop sees it
                                    // and ends the rule.
                                    if ("}" == terminator) css.setPosition(endStart)
                                    if (";" == terminator || "}" == terminator) {
                                        if ("color" == property) {
                                            style.fontColor = ColorParser.parseCssColor(value, true)
                                            style.hasFontColor = true
                                        } else {
                                            if ("background-color" == property) {
                                                style.backgroundColor = ColorParser.parseCssColor(value, true)
                                                style.hasBackgroundColor = true
                                            } else if ("ruby-position" == property) {
                                                if ("over" == value) {
                                                    style.rubyPosition = 1
                                                } else if ("under" == value) {
                                                    style.rubyPosition = 2
                                                }
                                            } else if ("text-combine-upright" == property) {
                                                // Only all or a value starting with digits turns
                                                // this on. Any other value turns it off.
                                                style.combineUpright = ("all" == value || value.startsWith("digits"))
                                            } else if ("text-decoration" == property) {
                                                if ("underline" == value) {
                                                    style.underline = 1
                                                }
                                            } else if ("font-family" == property) {
                                                style.fontFamily = TextCase.toLowerAscii(value)
                                            } else if ("font-weight" == property) {
                                                if ("bold" == value) {
                                                    style.bold = 1
                                                }
                                            } else if ("font-style" == property) {
                                                if ("italic" == value) {
                                                    style.italic = 1
                                                }
                                            } else if ("font-size" == property) {
                                                // The unit comes from group 2 and the number from
                                                // group 1 of fontSizePattern. Example: if 120%
                                                // matches with groups 120 and %, the unit is 3 and
                                                // the size is 120.0.
                                                val cssLength = TextCase.toLowerAscii(value)
                                                val sizeMatcher = CssParser.fontSizePattern.matcher(cssLength)
                                                if (!sizeMatcher.matches()) {
                                                    MediaChecks.warn(
                                                        "WebvttCssParser",
                                                        "Invalid font-size: '$value'."
                                                    )
                                                } else {
                                                    val unit = sizeMatcher.group(2)
                                                    when (unit) {
                                                        "%" -> style.fontSizeUnit = 3
                                                        "em" -> style.fontSizeUnit = 2
                                                        "px" -> style.fontSizeUnit = 1
                                                        else -> throw IllegalStateException()
                                                    }
                                                    val size = sizeMatcher.group(1)
                                                    style.fontSize = size.toFloat()
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Only rules that reach their closing brace are kept. A rule cut off by the
                    // end of input is discarded.
                    if ("}" == token) {
                        blockStyles.add(style)
                    }
                }
                // Styles from every STYLE block accumulate in document order.
                styles.addAll(blockStyles)
                continue
            }
            if (blockType == 3) {
                val headerPattern = CueBlockParser.headerPattern
                val charset = StandardCharsets.UTF_8
                val firstLine = input.readLine(charset)
                val cue: CueInfo?
                if (firstLine == null) {
                    cue = null
                } else {
                    val pattern = CueBlockParser.headerPattern
                    val matcher = pattern.matcher(firstLine)
                    // A timing line as the block's first line means the cue has no identifier.
                    if (matcher.matches()) {
                        cue = CueBlockParser.parseCue(null, matcher, input, styles)
                    } else {
                        // Otherwise the first line is taken as the cue identifier, and the timing
                        // line must follow it. A block matching neither layout adds no cue.
                        val secondLine = input.readLine(charset)
                        if (secondLine != null) {
                            val secondMatcher = pattern.matcher(secondLine)
                            cue = if (secondMatcher.matches()) {
                                CueBlockParser.parseCue(firstLine.trim(), secondMatcher, input, styles)
                            } else {
                                null
                            }
                        } else {
                            cue = null
                        }
                    }
                }
                if (cue != null) {
                    cues.add(cue)
                }
            }
        }
        // Builds the lookup tables from the parsed cues. cueTimes holds the start and end of cue i
        // at slots 2i and 2i+1. sortedTimes is a separate sorted copy. Example: cues 0 to 2 s and
        // 1 to 3 s give cueTimes [0, 2000000, 1000000, 3000000] and sortedTimes [0, 1000000,
        // 2000000, 3000000].
        val timeline = CueTimeline()
        timeline.cues = Collections.unmodifiableList(ArrayList(cues))
        timeline.cueTimes = LongArray(cues.size * 2)
        for (index in 0 until cues.size) {
            val cue = cues[index] as CueInfo
            val slot = index * 2
            val cueTimes = timeline.cueTimes as LongArray
            cueTimes[slot] = cue.startUs
            cueTimes[slot + 1] = cue.endUs
        }
        val times = timeline.cueTimes as LongArray
        val copyOf = Arrays.copyOf(times, times.size)
        timeline.sortedTimes = copyOf
        Arrays.sort(copyOf)
        SubtitleOutputs.emit(timeline, options, output)
    }

    override fun toSubtitle(mark: Int, what: Int, data: ByteArray?): ParsedSubtitle {
        return b1_2.a(this, data, what)
    }

    /**
     * Style 1 adds a tip view above the activity content; style 2 shows the tip as a toast.
     */
    fun showRewardTip(tip: RewardTip) {
        val style = tip.style
        if (style != 1) {
            if (style != 2) {
                LogUtil.d("RewardTipsHelper", "Unsupported ad style")
                return
            }
            // The context is read from a weak reference. If it has been collected, null is passed
            // to makeText.
            val toast = Toast.makeText(
                (secondary as WeakReference<*>).get() as Context?,
                tip.message as String?, Toast.LENGTH_LONG
            )
            toast.show()
            // The delayed action, given the toast, is posted on the main looper to run 6000 ms
            // after showing.
            Handler(
                Looper.getMainLooper()
            ).postDelayed(DelayedAction(toast, 10), 6000L)
        } else {
            LogUtil.d("RewardTipsHelper", "addCustomView.")
            // Style 1 needs the activity to still exist. The !! throws a NullPointerException once
            // the weak reference has been cleared.
            val group = (((secondary as WeakReference<*>).get() as Activity?)!!.window.
                decorView.findViewById<View?>(android.R.id.content)) as ViewGroup
            val view = LayoutInflater.from(
                (secondary as WeakReference<*>).get() as Context?
            ).inflate(TipLayouts.rewardvideoad_tip, null) as ViewGroup
            if (!TextUtils.isEmpty(tip.message as String?)) {
                (view.findViewById<View?>(TipIds.reward_video_tip_desc) as TextView).text = tip.message as String?
            }
            // -2 is ViewGroup.LayoutParams.WRAP_CONTENT for both width and height. The top margin
            // places the tip a fifth of the way down the screen, for example 384 px on a 1920 px
            // tall screen.
            val layoutParams: ViewGroup.MarginLayoutParams = FrameLayout.LayoutParams(-2, -2)
            layoutParams.setMargins(
                0, ScreenUtil.getScreenHeight(
                    (secondary as WeakReference<*>).get() as Context?
                ) / 5, 0, 0
            )
            group.addView(view, layoutParams)
        }
    }

    override fun replacementBehavior(): Int {
        return 1
    }

    /**
     * Kind 13. Compares by identity, so an equal Property object that is not one of the DAO's own
     * instances is rejected with a DaoException. With no DAO the check passes silently.
     */
    fun checkProperty(property: Property) {
        val dao = (primary as AbstractDao<*, *>?)
        if (dao != null) {
            for (basePropertyConverter in dao.properties) {
                if (property === basePropertyConverter) {
                    return
                }
            }
            throw DaoException("Property '" + property.name + "' is not part of " + dao)
        }
    }

    /**
     * Kind 5. It does nothing once a channel is held, so repeated calls keep the first lock.
     * Opening a FileOutputStream creates the file or truncates an existing one. FileChannel.lock
     * blocks until the lock is granted.
     */
    @Throws(IOException::class)
    fun lockFile() {
        val path = primary as String
        if (secondary as FileChannel? == null) {
            try {
                val file = File(path)
                val parentFile = file.parentFile
                parentFile?.mkdirs()
                val channel = FileOutputStream(file).channel
                secondary = channel
                channel?.lock()
            } catch (th: Throwable) {
                // On any failure, the channel that may already be open is closed and cleared, so a
                // later call starts over. The cause is kept in the IllegalStateException.
                val openChannel = secondary as AbstractInterruptibleChannel?
                openChannel?.close()
                secondary = null
                throw IllegalStateException(b1_2.k("Unable to lock file: '", path, "'."), th)
            }
        }
    }

    /**
     * Kind 14. The lookup, the holder count and the map removal happen under this object's
     * monitor, so the count and the map stay consistent with each other. A key that is missing
     * fails the null check. A count already below 1 throws before anything changes.
     */
    fun releaseLock(safeKey: String) {
        val keyLock: KeyLock
        synchronized(this) {
            val found = (primary as HashMap<String, KeyLock>).get(safeKey)
            NullChecks.checkNotNull(found, "Argument must not be null")
            keyLock = found as KeyLock
            val holders = keyLock.holders
            if (holders < 1) {
                throw IllegalStateException(
                    "Cannot release a lock that is not held"
                            + ", safeKey: "
                            + safeKey
                            + ", interestedThreads: "
                            + keyLock.holders
                )
            }
            // When the last holder leaves, the entry is removed and the removed lock is passed to
            // secondary's y. The entry must be the same KeyLock, or the call throws.
            keyLock.holders--
            if (keyLock.holders == 0) {
                val removeLock = (primary as HashMap<String, KeyLock>).remove(safeKey) as KeyLock
                if (removeLock != keyLock) {
                    throw IllegalStateException(
                        "Removed the wrong lock"
                                + ", expected to remove: "
                                + keyLock
                                + ", but actually removed: "
                                + removeLock
                                + ", safeKey: "
                                + safeKey
                    )
                }
                (secondary as v_2).y(removeLock)
            }
        }
        // Unlocked outside the synchronized block.
        keyLock.lock.unlock()
    }

    /**
     * Runs the monitor's verify step first. It then removes the pending task from the monitor's
     * handler, if one is stored. The stored pending flag is cleared only when the feature flag is
     * on and the state passes the readiness check.
     */
    fun cancelPending() {
        val monitor = secondary as SessionMonitor
        monitor.verify()
        val task = primary as PendingTask?
        if (task != null) {
            monitor.handler.removeCallbacks(task)
        }
        val hub = monitor.owner as MeasurementHub
        if (hub.config.isEnabled(null, FeatureFlags.clearPending)) {
            val state = hub.state as StoredState
            MeasurementHub.requireReady(state)
            state.pendingFlag.set(false)
        }
    }

    /**
     * Builds the failure text from the URL in primary and the error's string form, logs it, and
     * then tells the load callback with a null argument.
     */
    override fun zza(zzaqk: zzaqk) {
        val error: String = zzaqk.toString()
        val message = Joiner.join(
            StringBuilder("Failed to load URL: "),
            primary as String,
            "\n",
            error
        )
        zze.zza
        zzo.zzj(message)
        (secondary as LoadCallback).zzc(null)
    }

    /**
     * A success value is not forwarded. The listener only learns true.
     */
    override fun onSuccess(value: String) {
        (primary as StatusListener).onStatus(true)
    }

    /**
     * The offset passed to MediaCodec is always 0, so data must start at the beginning of the
     * input buffer. The timestamp is passed in microseconds.
     */
    override fun queueInputBuffer(index: Int, timeUs: Long, size: Int, flags: Int) {
        (primary as MediaCodec).queueInputBuffer(index, 0, size, timeUs, flags)
    }

    override fun onFailure(code: Int) {
        (primary as StatusListener).onStatus(false)
    }

    /**
     * Same as queueInputBuffer, but the sample's platform crypto info lets the codec decrypt it.
     */
    override fun queueSecureInputBuffer(index: Int, info: SampleCryptoInfo, timeUs: Long, flags: Int) {
        val bufferInfo = info.platformInfo
        (primary as MediaCodec).queueSecureInputBuffer(index, 0, bufferInfo, timeUs, flags)
    }

    override fun setParameters(bundle: Bundle) {
        (primary as MediaCodec).setParameters(bundle)
    }

    override fun outputFormat(): MediaFormat {
        return (primary as MediaCodec).outputFormat
    }

    override fun detachOutputSurface() {
        (primary as MediaCodec).detachOutputSurface()
    }

    override fun setVideoScalingMode(scalingMode: Int) {
        (primary as MediaCodec).setVideoScalingMode(scalingMode)
    }

    /** Flush both input and output ports of the codec.  */
    override fun flush() {
        (primary as MediaCodec).flush()
    }

    override fun inputBuffer(index: Int): ByteBuffer? {
        return (primary as MediaCodec).getInputBuffer(index)
    }

    /**
     * Sets the codec's output surface.
     * @param surface The surface the codec renders to.
     */
    override fun setOutputSurface(surface: Surface) {
        (primary as MediaCodec).setOutputSurface(surface)
    }

    /**
     * Each call makes a new HTTP source from the stored factory and wraps it with the stored
     * context.
     */
    override fun createSource(): Source {
        val source = (secondary as HttpSourceFactory).createSource()
        return ContextSource((primary as Context), source)
    }

    override fun setOnFrameRenderedListener(listener: FrameListener, handler: Handler?) {
        // The listener is wrapped together with this adapter, and the codec calls it on the given
        // handler.
        val frameRenderedListener = FrameRenderedCallback(this, listener, 1)
        (primary as MediaCodec).setOnFrameRenderedListener(frameRenderedListener, handler)
    }

    /** Releases the output buffer without rendering it.  */
    override fun dropOutputBuffer(index: Int) {
        (primary as MediaCodec).releaseOutputBuffer(index, false)
    }

    /** Releases the output buffer for rendering at the given timestamp.  */
    override fun renderOutputBuffer(index: Int, renderTimestamp: Long) {
        (primary as MediaCodec).releaseOutputBuffer(index, renderTimestamp)
    }

    /*
     * @return The index of a valid input buffer, or -1 if no such buffer currently exists.
     */
    override fun dequeueInputBufferIndex(): Int {
        // A zero timeout means the call never waits. It returns at once whether or not a buffer is
        // free.
        return (primary as MediaCodec).dequeueInputBuffer(0L)
    }

    /**
     * @param info Receives the buffer info.
     * @return The index of the output buffer that was dequeued, or one of the INFO_* constants.
     */
    override fun dequeueOutputBufferIndex(info: MediaCodec.BufferInfo): Int {
        // Retries straight away whenever the codec reports that its output buffers changed, so
        // callers only ever see a buffer index or another INFO code.
        var r: Int
        do {
            r = (primary as MediaCodec).dequeueOutputBuffer(info, 0L)
        } while (r == -3) //INFO_OUTPUT_BUFFERS_CHANGED = -3
        return r
    }

    /**
     * Rejects every candidate.
     */
    override fun accepts(candidate: com.google.android.gms.auth.api.signin.internal.h_2): Boolean {
        return false
    }

    override fun outputBuffer(index: Int): ByteBuffer? {
        return (primary as MediaCodec).getOutputBuffer(index)
    }

    companion object {
        @Volatile
        @JvmField
        var instance: MediaCodecWrapper? = null

        @JvmStatic
        val instance_: MediaCodecWrapper?
            get() {
                // Double-checked locking. The lock is taken only while no instance exists, and the
                // second check stops a second build.
                if (instance == null) {
                    synchronized(MediaCodecWrapper::class.java) {
                        if (instance == null) {
                            val wrapper = MediaCodecWrapper(0)
                            wrapper.primary = RewardTipsLifecycle(wrapper)
                            instance = wrapper
                        }
                    }
                }
                return instance
            }

    }
}
