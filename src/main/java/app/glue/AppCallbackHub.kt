package app.glue

import ads.mediation.MediationLineItem
import android.graphics.BitmapFactory
import android.text.format.Time
import android.util.Log
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.CreateWeakListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.WeakListener
import app.ads2.HttpClientManager
import app.bridge.Bridge
import app.core.NovelPushBridge
import barcode.BarcodeEncoder
import barcode.EncodeException
import cache.FileCache
import callbacks.EventCallback
import capping.ImpCap
import capping.ImpCapManager
import com.google.android.material.internal.ViewUtils
import com.teltavik.romance.free.activity.SearchActivity
import com.teltavik.romance.free.net.api.BookService
import com.tornerel.ads.core.api.utils.LogUtil
import decoding.ConsentData
import digest.DigestUpdater
import app.ads.loader.Dispatcher
import encoders.FixedEncoder
import encoders.GroupEncoder
import encoders.ModeEncoder
import app.path.FileNameGenerator
import ads.loader.AdFilter
import io.reactivex.rxjava3.core.ObservableSource
import com.teltavik.romance.free.data.entitys.SearchLenovoResultEntity
import helpers.StateComparator
import imaging.Dimension
import app.impression.ImpController
import listeners.ErrorListener
import logging.EventLogger
import com.google.zxing.common.BitMatrix
import app.rx.RxUtils
import sampling.FitTypeMappings
import sampling.SamplingLimits
import io.reactivex.rxjava3.schedulers.Schedulers
import strings.StringBuilders
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.io.File
import java.io.Serializable
import java.lang.ref.ReferenceQueue
import java.util.EnumMap
import java.util.logging.Level

/**
 * onEvent, clear, release and onUpdate do nothing, and getFile always returns null.
 */
class AppCallbackHub : CreateWeakListener, EventCallback, com.blankj.utilcode.util.o_2, kotlin.coroutines.g_2,
    BarcodeEncoder, EventLogger, io.reactivex.rxjava3.functions.Function<Any, ObservableSource<SearchLenovoResultEntity>>, ViewUtils.OnApplyWindowInsetsListener, FileCache,
    ImpCap, AdFilter {

    /**
     * Adds the system bar insets onto the initial padding. Left and right are swapped under RTL,
     * so start and end follow layout direction. Example: RTL with a right inset of 48 adds 48 to
     * start.
     */
    override fun onApplyWindowInsets(
        view: View,
        insets: WindowInsetsCompat,
        initialPadding: ViewUtils.RelativePadding
    ): WindowInsetsCompat {
        initialPadding.bottom += insets.systemWindowInsetBottom
        val isRtl = ViewCompat.getLayoutDirection(view) == ViewCompat.LAYOUT_DIRECTION_RTL
        val startPadding = if (isRtl) insets.systemWindowInsetRight else insets.systemWindowInsetLeft
        val endPadding = if (isRtl) insets.systemWindowInsetLeft else insets.systemWindowInsetRight
        initialPadding.start += startPadding
        initialPadding.end += endPadding
        ViewCompat.setPaddingRelative(view, initialPadding.start, initialPadding.top, initialPadding.end, initialPadding.bottom)
        return insets
    }
    /**
     * Input must be a String; anything else makes the cast throw. The returned stream subscribes
     * on the IO scheduler and delivers on the main thread.
     */
    override fun apply(input: Any): ObservableSource<SearchLenovoResultEntity> {
        val keyWord = input as String
        val DEFAULT_CODE = SearchActivity.DEFAULT_CODE
        if (HttpClientManager.instance == null) {
            // Double-checked creation keeps a single shared HttpClientManager across threads.
            synchronized(HttpClientManager::class.java) {
                if (HttpClientManager.instance == null) {
                    HttpClientManager.instance = HttpClientManager()
                }
            }
        }
        val HttpClientManager = HttpClientManager.instance!!.retrofit.create(
            BookService::class.java
        ).searchLenovoWords(keyWord)
        RxUtils.track(HttpClientManager)
        return HttpClientManager.subscribeOn(Schedulers.io()).observeOn(
            AndroidSchedulers.mainThread())
    }
    override fun onEvent(code: Int, data: Serializable?) {
    }
    override fun clear() {
    }
    override fun release() {

    }
    /**
     * Accepts every non-null ad object.
     */
    override fun matches(adObject: com.tornerel.ads.core.internal.b.e_2?): Boolean {
        return adObject != null
    }

    override fun onUpdate(updater: DigestUpdater, manager: ImpCapManager) {
    }

    override fun getFile(updater: DigestUpdater): File? {
        return null
    }

    /**
     * scaleMode 1 never samples. Mode 2 divides by the maximum size and rounds up: 4000x3000
     * against 2048x2048 gives max(ceil 1.95, ceil 1.46) = 2. Other modes go by fit type, then grow
     * until within the maximum size.
     */
    fun computeSampleOptions(decodeResourceEntry: Dimension, decodeRequest: ConsentData): BitmapFactory.Options {
        var sampleSize: Int
        val format = decodeRequest.scaleMode
        if (format != 1) {
            var sampleSize1: Int
            val inputLength2 = decodeResourceEntry.height
            val inputLength1 = decodeResourceEntry.width
            if (format != 2) {
                val isSampling = format == 3
                val extraParams = SamplingLimits.maxSize
                val source = decodeRequest.targetSize as Dimension
                sampleSize1 = when (FitTypeMappings.mapping[StateComparator.formatIndex(decodeRequest.fitType)]) {
                    // Power-of-two search on half dimensions that stops once both halves fit.
                    // Example: 4000x3000 against a 1000x1000 target gives halves 2000x1500, and
                    // the result is 2.
                    1 -> if (isSampling) {
                        val halfWidth = inputLength1 / 2
                        val halfHeight = inputLength2 / 2
                        val targetWidth = source.width
                        val targetHeight = source.height
                        var sampleSize2 = 1
                        while (halfWidth / sampleSize2 > targetWidth || halfHeight / sampleSize2 > targetHeight) {
                            sampleSize2 *= 2
                        }
                        sampleSize2
                    } else Math.max(inputLength1 / source.width, inputLength2 / source.height)
                    2 -> if (isSampling) {
                        val originalAspectRatio = inputLength1 / 2
                        val height = inputLength2 / 2
                        val normalWidth = source.width
                        val normalHeight = source.height
                        var sampleSize2 = 1
                        // Unlike the first branch, this stops once either half fits the target.
                        while (originalAspectRatio / sampleSize2 > normalWidth && height / sampleSize2 > normalHeight) {
                            sampleSize2 *= 2
                        }
                        sampleSize2
                    } else Math.min(inputLength1 / source.width, inputLength2 / source.height)
                    else -> 1
                }
                // Integer division gives 0 when the image is smaller than the target, so clamp to
                // 1.
                if (sampleSize1 < 1) sampleSize1 = 1
                // Grow the sample size until the result fits within the maximum size
                val y = SamplingLimits.maxSize
                while (true) {
                    sampleSize = sampleSize1
                    if (inputLength1 / sampleSize1 <= y.width && inputLength2 / sampleSize1 <= y.height) break
                    // Mode 3 doubles to stay a power of two; other modes step by one.
                    sampleSize1 = if (isSampling) sampleSize1 * 2 else sampleSize1 + 1
                }
            } else {
                val extraParams = SamplingLimits.maxSize
                val ka = SamplingLimits.maxSize
                sampleSize = Math.max(Math.ceil((inputLength1.toFloat() / ka.width.toFloat()).toDouble()).toInt(), Math.ceil((inputLength2.toFloat() / ka.height.toFloat()).toDouble()).toInt())
            }
        } else {
            sampleSize = 1
        }
        val options = decodeRequest.options as BitmapFactory.Options
        options.inSampleSize = sampleSize
        return options
    }
    companion object {
        /**
         * Uses java.util.logging thresholds. FINER and finer map to VERBOSE, FINE and CONFIG to
         * DEBUG, INFO to INFO, WARNING to WARN, and SEVERE or above to ERROR. OFF would map to
         * ERROR, so callers return before calling this.
         */
        fun toAndroidPriority(level: Level): Int {
            val lvl = level.intValue()
            return if (lvl < 800) {
                if (lvl < 500) {
                    Log.VERBOSE
                } else {
                    Log.DEBUG
                }
            } else if (lvl < 900) {
                Log.INFO
            } else if (lvl < 1000) {
                Log.WARN
            } else {
                Log.ERROR
            }
        }
    }

    override fun logWithStack(level: Level, message: String, throwable: Throwable?) {
        if (level == Level.OFF) return
        val type = toAndroidPriority(level)
        // A null throwable contributes no stack trace text.
        Log.println(type, "EventBus", StateComparator.stringBuilderOf(message, "\n").append(Log.getStackTraceString(throwable)).toString())
    }

    override fun logMessage(level: Level, message: String) {
        if (level == Level.OFF) return
        val type = toAndroidPriority(level)
        Log.println(type, "EventBus", message)
    }

    override fun formatTime(now: Time): String {
        // Time.month is zero-based, so January prints as 0.
        val year = StringBuilder().append(now.year).append("-").append(now.month).append("-")
            .append(now.monthDay).append(":")
        return StringBuilders.appendTail(year, now.hour, "h")
    }

    /**
     * True when the last impression and now fall in different local clock hours. Example: 10:59
     * and 11:00 differ although one minute apart. A last time of 0 always differs.
     */
    override fun isHourCapped(mediationLineItem: MediationLineItem): Boolean {
        val lastImpTime =
            ImpController.getInstance().getLastImpTime(mediationLineItem)
        val now = Time()
        now.set(lastImpTime)
        val lastYear = now.year
        val lastMonth = now.month
        val lastMonthDay = now.monthDay
        val lastHour = now.hour
        LogUtil.d("HourCap", "Last Imp Time: " + formatTime(now))
        now.set(System.currentTimeMillis())
        LogUtil.d("HourCap", "Current Time: " + formatTime(now))
        return lastYear != now.year ||
                lastMonth != now.month ||
                lastMonthDay != now.monthDay ||
                lastHour != now.hour
    }

    @Throws(EncodeException::class)
    override fun encodeBarcode(contents: String, format: Int, hints: EnumMap<*, *>?): BitMatrix? {
        // The switch is keyed on formatIndex, not on the raw format. Indices without a branch,
        // such as 9, 12 and 13, throw IllegalArgumentException.
        val encoder: BarcodeEncoder = when (StateComparator.formatIndex(format)) {
            0 -> NovelPushBridge()
            1 -> FixedEncoder()
            2 -> ModeEncoder(2)
            3 -> ModeEncoder(3)
            4 -> ModeEncoder(1)
            5 -> InviteCodeHandler()
            6 -> GroupEncoder(1)
            7 -> GroupEncoder(0)
            8 -> ModeEncoder(0)
            10 -> FileNameGenerator()
            11 -> ErrorListener(14)
            14 -> Dispatcher(16)
            15 -> GroupEncoder(2)
            else -> throw IllegalArgumentException(
                "No encoder available for format " + com.onesignal.b1_2.v(
                    format
                )
            )
        }
        return encoder.encodeBarcode(contents, format, hints)
    }

    override fun create(root: ViewDataBinding?, localFieldId: Int, observer: ReferenceQueue<ViewDataBinding>?): WeakListener<*>? {
        val binding = Bridge()
        // The listener is built with the Bridge as its target, then stored back as the Bridge's
        // delegate, so each references the other.
        binding.delegate = WeakListener(root, localFieldId, binding, observer)
        return binding.delegate as WeakListener<*>
    }
}
