package app.reader

import android.content.Context
import android.media.MediaExtractor
import android.media.MediaMetadataRetriever
import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.media3.common.Format

import remote.CallbackFactory
import remote.LoadListener
import remote.ResourceLoader

import com.google.android.gms.common.api.Status
import com.google.android.gms.common.api.internal.StatusExceptionMapper
import com.google.android.gms.common.internal.ApiExceptionUtil
import com.tornerel.ads.core.api.stream.AdapterAdLoadedListener

import gif.GifDataHolder
import gif.GifDrawableResource

import image.ImageEncoder

import subtitle.ResourceEncoder
import androidx.media3.extractor.text.SubtitleParser

import app.util.AppUtils
import app.encoding.EncoderContext
import app.encoding.SegmentListener

import lookahead.CodewordUtils

import bytebuffer.GifWriter

import java.io.File
import java.io.IOException
import java.nio.ByteBuffer

import path.FilePath

import pathresource.PathRoot

import org.json.JSONObject

import load.EncodeOptions
import load.ResourceTranscoder

import player.PlayerConfig
import player.PlaybackAware

import resource.Callback

import theme.ReadBookStyle

import status.StatusListener

import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.BaseQuickAdapter

import app.util3.ByteBufferDataSource
import app.util3.DataSourceProvider

class ReaderPrefsHelper() : AdapterAdLoadedListener, StatusListener, LoadListener, StatusExceptionMapper, ResourceTranscoder, ImageEncoder, ResourceEncoder, SegmentListener, OnItemClickListener, PlaybackAware, DataSourceProvider {

    // Validates the request JSON and stores it in the query bundle
    constructor(requestJson: String, candidateQueryData: Bundle) : this() {
        // org.json's JSONObject accepts only an object, so an array string counts as invalid too.
        val isValidJson = requestJson.isNotEmpty() && try {
            JSONObject(requestJson)
            true
        } catch (e: Exception) {
            false
        }
        if (!isValidJson) {
            throw IllegalArgumentException("requestJson must not be empty, and must be a valid JSON")
        }
        candidateQueryData.putString("androidx.credentials.BUNDLE_KEY_REQUEST_JSON", requestJson)
    }

    override fun createParser(p0: Format): SubtitleParser {
        throw IllegalStateException("This SubtitleParser.Factory doesn't support any formats.")
    }

    override fun isSupported(p0: Format): Boolean {
        return false
    }

    override fun getBehavior(p0: Format): Int {
        return 1
    }

    override fun isBavEnabled(p0: PlayerConfig) = p0.isBavEnabled

    /**
     * `source` must be a ByteBuffer; anything else throws ClassCastException.
     */
    override fun initRetriever(retriever: MediaMetadataRetriever, source: Any) {
        val byteBuffer = source as ByteBuffer
        retriever.setDataSource(ByteBufferDataSource(byteBuffer))
    }

    override fun initExtractor(extractor: MediaExtractor, source: Any) {
        val byteBuffer = source as ByteBuffer
        extractor.setDataSource(ByteBufferDataSource(byteBuffer))
    }

    /**
     * Returns how many values were appended. Branch order matters: later range tests rely on
     * space, digits and capitals already being taken. For example, '0' gives 4, 'A' gives 14, ':'
     * gives shift 1 then 15, and 'a' gives shift 2 then 1.
     */
    fun encodeChar(pos: Char, buffer: StringBuilder): Int {
        if (pos == ' ') { // Space
            buffer.append(3.toChar())
            return 1
        }
        if (pos <= '9' && pos >= '0') { // 数字
            buffer.append((pos.code - 44).toChar())
            return 1
        }
        if (pos <= 'Z' && pos >= 'A') { // 大写字母
            buffer.append((pos.code - 51).toChar())
            return 1
        }
        if (pos.code < 32) {
            buffer.append(0.toChar())
            buffer.append(pos)
            return 2
        }
        if (pos <= '/') { // 英数字符号1
            buffer.append((1.toChar()))
            buffer.append((pos.code - 33).toChar())
            return 2
        }
        if (pos <= '@') { // 英数字符号2
            buffer.append((1.toChar()))
            buffer.append((pos.code - 43).toChar())
            return 2
        }
        if (pos <= '_') { // 英数字符号3
            buffer.append((1.toChar()))
            buffer.append((pos.code - 69).toChar())
            return 2
        }
        if (pos <= 127.toChar()) { // 英数字符号4
            buffer.append((2.toChar()))
            buffer.append((pos.code - 96).toChar())
            return 2
        }
        // Characters above 127 are written as a shift followed by the character minus 128
        buffer.append((1.toChar()))
        buffer.append((30.toChar()))
        val numberOfChars = encodeChar(pos - 128, buffer)
        return numberOfChars + 2
    }

    val step: Int get() = 1

    override fun getException(paramStatus: Status): Exception {
        return ApiExceptionUtil.fromStatus(paramStatus)
    }

    override fun onSegment(ctx: EncoderContext) {
        val buffer = StringBuilder()
        while (ctx.hasMoreChars()) {
            val c = ctx.currentChar
            ctx.pos++

            var c_count = encodeChar(c, buffer)

            // `shl` binds looser than `/`, so this is whole triplets times two codewords; for
            // example, 7 buffered values give 2 triplets and 4 codewords.
            val unwritten = buffer.length / 3 shl 1
            val available = ctx.buffer.length + unwritten
            ctx.updateSymbolInfo(available)
            val remaining = ctx.lineInfo!!.limit - available

            if (!ctx.hasMoreChars()) {
                // Take back trailing characters that cannot complete a triplet
                val removed = StringBuilder()
                // At end of input, two leftover values are dropped unless exactly two codewords
                // remain. The last character is re-encoded into a side buffer so its value count
                // is known again.
                if (buffer.length % 3 == 2 && (remaining < 2 || remaining > 2)) {
                    val end = buffer.length
                    buffer.delete(end - c_count, end)
                    ctx.pos--
                    c_count = encodeChar(ctx.currentChar, removed)
                    ctx.lineInfo = null
                }
                // A single leftover value is dropped unless one codeword remains and it came from
                // a short encoding. Longer multi-value encodings are always dropped.
                while (buffer.length % 3 == 1 && (c_count <= 3 && remaining != 1 || c_count > 3)) {
                    val end = buffer.length
                    buffer.delete(end - c_count, end)
                    ctx.pos--
                    c_count = encodeChar(ctx.currentChar, removed)
                    ctx.lineInfo = null
                }
                break
            }
            if (buffer.length % 3 == 0) {
                // Only checked on a triplet boundary, so no half-filled triplet is abandoned when
                // switching.
                if (CodewordUtils.lookAhead(ctx.message, ctx.pos, step) != step) {
                    ctx.newEncoding = 0
                    break
                }
            }
        }
        flushEncoder(ctx, buffer)
    }

    fun flushEncoder(ctx: EncoderContext, buffer: StringBuilder) {
        val available = ctx.buffer.length + (buffer.length / 3 shl 1)
        val remInfo = buffer.length % 3 // characters left over after full triplets
        ctx.updateSymbolInfo(available)
        val count = ctx.lineInfo!!.limit - available

        // With one value left and one codeword of room, only whole triplets are written. The
        // position steps back so the last character is left for the next encoding.
        if (count == 1 && remInfo == 1) {
            while (buffer.length >= 3) {
                writeEncodedTriplet(ctx, buffer)
            }
            if (ctx.hasMoreChars()) {
                ctx.writeChar(254.toChar())
            }
            ctx.pos--
        } else if (remInfo == 2) {
            // Two leftover values are padded with a zero value to form a full triplet.
            buffer.append(0.toChar()) // pad to a full triplet
            while (buffer.length >= 3) {
                writeEncodedTriplet(ctx, buffer)
            }
            if (ctx.hasMoreChars()) {
                ctx.writeChar(254.toChar())
            }
        } else if (remInfo == 0) {
            while (buffer.length >= 3) {
                writeEncodedTriplet(ctx, buffer)
            }
            // With no leftovers, 254 is still written if room or input remains.
            if (count > 0 || ctx.hasMoreChars()) {
                ctx.writeChar(254.toChar())
            }
        } else {
            throw IllegalStateException("Unexpected case. Please report!")
        }

        ctx.newEncoding = 0
    }

    override fun getEncodeWeight(options: EncodeOptions) = 1

    override fun encodeToFile(data: Any, file: File, options: EncodeOptions): Boolean {
        val drawable = (data as Callback).get() as GifDrawableResource
        var success = false
        try {
            // The read-only view has its own position, so writing does not move the held buffer.
            GifWriter.writeToFile((drawable.state.data as GifDataHolder).header.buffer.asReadOnlyBuffer(), file)
            success = true
        } catch (e: IOException) {
            if (Log.isLoggable("GifEncoder", Log.WARN)) {
                Log.w("GifEncoder", "Failed to encode GIF drawable data", e)
            }
        }
        return success
    }

    override fun onAdLoaded(p0: Int) {}

    override fun onAdRemoved(p0: Int) {}

    override fun onItemClick(p0: BaseQuickAdapter<*, *>, view: View, position: Int) {}

    companion object {
        @JvmField
        @Volatile
        var instance: ReaderPrefsHelper? = null

        @JvmField
        var sharedInstance: ReaderPrefsHelper? = null

        @JvmStatic
        fun isNotClassFile(file: FilePath): Boolean {
            val root = PathRoot.root
            // The comparison ignores case, so "A.CLASS" returns false.
            return !file.name().endsWith(".class", ignoreCase = true)
        }

        @JvmStatic
        fun saveReadBookStyle(readBookStyle: ReadBookStyle){
            if (readBookStyle.name == "night_mode") {
                AppUtils.putInt2("read_book_style_type", 0)
            } else if (readBookStyle.name == "white_mode") {
                AppUtils.putInt2("read_book_style_type", 1)
            } else if (readBookStyle.name == "green_mode") {
                AppUtils.putInt2("read_book_style_type", 2)
            } else if (readBookStyle.name == "yellow_mode") {
                AppUtils.putInt2("read_book_style_type", 3)
            }
        }

        @JvmStatic
        fun getInstance(): ReaderPrefsHelper {
            // Double-checked locking; `instance` is volatile so the second check sees a completed
            // object.
            if (instance == null) {
                synchronized(ReaderPrefsHelper::class.java) {
                    if (instance == null) {
                        instance = ReaderPrefsHelper()
                    }
                }
            }
            return instance!!
        }

        @JvmStatic
        fun getReadBookStyle(): ReadBookStyle {
            val styleType = AppUtils.getInt2("read_book_style_type", 1)
            return when (styleType) {
                0 -> ReadBookStyle.night_mode
                1 -> ReadBookStyle.white_mode
                2 -> ReadBookStyle.green_mode
                3 -> ReadBookStyle.yellow_mode
                else -> ReadBookStyle.white_mode
            }
        }

        @JvmStatic
        fun getTextSize(): Int {
            return AppUtils.getInt2("read_txt_size", 18)
        }

        @JvmStatic
        fun getLineSpacing(): Int {
            // With the default size of 18, this gives 22.
            return getTextSize() + 4
        }

        @JvmStatic
        val isFreeAdsActive: Boolean
            get() {
                // The expiry is in seconds, and a missing value of 0 means inactive.
                val expiredTime = AppUtils.getLong2(0L, "SP_EXPIRE_FREE_ADS_TIME")
                val currentTime = System.currentTimeMillis() / 1000
                return currentTime < expiredTime
            }

        @JvmStatic
        fun FilePath.toRelative(base: FilePath): FilePath {
            // If this path does not start with `base`, it is kept whole.
            val relativePath: String = bytes.utf8().removePrefix(base.bytes.utf8())
            return PathRoot.root.resolve(relativePath.replace('\\', '/'))
        }

        @JvmStatic
        fun writeEncodedTriplet(ctx: EncoderContext, triplet: StringBuilder) {
            // Packs three base-40 values, plus one, into 16 bits. For example, 14, 15, 16 gives
            // 23017, which is written as 89 and 233. The largest value, 39, 39, 39, gives 64000,
            // which still fits.
            val c = 1600 * triplet[0].code + 40 * triplet[1].code + triplet[2].code + 1
            val high = (c / 256).toChar()
            val low = (c % 256).toChar()
            ctx.buffer.append(String(charArrayOf(high, low)))

            // Consumes exactly one triplet, so callers loop while at least three values remain.
            triplet.delete(0, 3)
        }
    }

    override fun loadResult(context: Context, ibaCode: String, callback: ResourceLoader): CallbackFactory {
        val result = CallbackFactory()
        result.PRIMARY = callback.getPrimary(context, ibaCode, true)

        // A nonzero primary gives 1, and the secondary is not queried. If both are zero, `result`
        // is left unset.
        if (result.PRIMARY != 0) {
            result.result = 1
            return result
        }

        result.SECONDARY = callback.getSecondary(context, ibaCode)
        if (result.SECONDARY != 0) {
            result.result = -1
        }

        return result
    }

}
