package app.core

import app.analytics.Analytics
import android.content.Context
import android.graphics.Bitmap
import android.media.MediaCodec
import android.media.MediaCrypto
import android.media.MediaExtractor
import android.media.MediaFormat
import android.media.MediaMetadataRetriever
import android.os.Build
import android.os.ParcelFileDescriptor
import android.os.Trace
import android.view.Surface
import androidx.appcompat.widget.c0_2
import aztec.AztecEncoder
import aztec.AztecHighLevelEncoder
import aztec.EncoderState
import aztec.EncoderToken
import barcode.BarcodeWriter
import com.google.zxing.EncodeHintType
import com.google.zxing.common.BitArray
import com.google.zxing.common.BitMatrix
import bytes.ByteChecks
import bytes.ByteString
import clock.Clock
import codec.CodecAdapter
import codec.CodecAdapterFactory
import codec.MediaItem
import collections.ArrayCopies
import collections.PairListBuilder
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdReviewListener
import com.bumptech.glide.Glide
import com.business.group.four.push.IPushBridge
import com.teltavik.romance.free.App
import com.teltavik.romance.free.R
import com.teltavik.romance.free.activity.BookDetailActivity
import com.teltavik.romance.free.activity.MainActivity
import com.teltavik.romance.free.activity.SplashActivity
import com.teltavik.romance.free.activity.reader.ReaderActivity
import com.teltavik.romance.free.audio.base.BitmapTarget
import com.teltavik.romance.free.data.db.helper.BookHirstoryHelper
import com.teltavik.romance.free.data.user.UserPersist
import com.onesignal.b1_2
import app.common.CompatUtils
import config.CachePaths
import contracts.BridgeContract
import control.CodecController
import coroutines.CoroutineLaunchers
import coroutines.ExceptionHandlerKey
import coroutines.SharedScope
import androidx.media3.extractor.ExtractorOutput
import androidx.media3.extractor.SeekMap
import androidx.media3.extractor.TrackOutput
import hex.HexDigits
import java.io.IOException
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.EnumMap
import java.util.LinkedList
import java.util.concurrent.ExecutionException
import kotlin.jvm.functions.Function1
import listeners.TaskListener
import media.MediaInitializer
import ads.MediaCodecWrapper
import numbers.IntOps
import callbacks.BookOpenCallback as OpenReaderCallback
import pushreader.NewBookPushExceptionHandler
import pushreader.OpenReaderFromPushBlock
import remote.CallbackFactory
import remote.ModuleVersionPolicy
import remote.ResourceLoader
import app.rx.RxUtils
import tasks.TaskContext
import tracker.EventLogger
import tracker.PlayerConfig
import tracker.PlayerConfigCondition
import app.util.AppUtils
import app.util.TimeFormatter
import v1.ObjectFactory

class NovelPushBridge : androidx.core.widget.g_2, ObjectFactory, Clock, ModuleVersionPolicy,
    MaxAdReviewListener, BarcodeWriter, ExtractorOutput, MediaInitializer, TaskListener,
    PlayerConfigCondition, CodecAdapterFactory, IPushBridge, BridgeContract {

    override fun getSplashActivityClass(): Class<*> {
        return SplashActivity::class.java
    }

    override fun loadBitmap(
        path: String,
        callback: Function1<@ParameterName(name = "bitmap") Bitmap, Unit>
    ) {
        Glide.with(App.instance).asBitmap().override(360, 570).load(path).into(
            BitmapTarget(callback, 1))
    }

    override fun getAppName(): String {
        return App.instance.getResources().getString(com.teltavik.romance.free.R.string.app_name)
    }

    override fun getAppLogoResId(): Int {
        return R.mipmap.logo
    }

    override fun toBookDetailActivity(bookId: String, bookName: String) {
        // With no activity on top, the application context is used instead.
        BookDetailActivity.gotoActivity(
            CompatUtils.getTopActivity() ?: App.instance.getApplicationContext(),
            bookId, bookName, "push"
        )
    }

    override fun toReadActivityFromContinueRead() {
        BookHirstoryHelper.getsInstance().findLeastHistoryBook().apply {
            ReaderActivity.gotoActivity(
                CompatUtils.getTopActivity() ?: App.instance.getApplicationContext(),
                bookId,
                getTitle(),
                author,
                cover,
                "push_continue_read"
            )
        }
    }


    override fun openReaderFromNewBookPush(
        bookId: String,
        callback: OpenReaderCallback
    ) {
        val handler = NewBookPushExceptionHandler(ExceptionHandlerKey.INSTANCE)
        CoroutineLaunchers.launch(
            SharedScope.INSTANCE,
            handler,
            null,
            OpenReaderFromPushBlock(bookId, callback, null),
            2
        )
    }

    override fun toVipActivity() {

    }

    override fun doSignIn(from: String) {
    }

    override fun topActivityIsMainActivity(): Boolean {
        return CompatUtils.getTopActivity() is MainActivity
    }

    override fun getUserName(): String {
        return UserPersist.getPrimaryUser().name
    }

    override fun isVip(): Boolean {
        return UserPersist.isVip()
    }

    override fun getLastReadBookTime(): Long {
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
        // The pattern has no zone, so the stored time is read in the device's default time zone.
        return simpleDateFormat.parse(
            BookHirstoryHelper.getsInstance().findLeastHistoryBook().readTime
        )?.time ?: 0L
    }

    override fun getLaseReadBookCover(): String {
        return BookHirstoryHelper.getsInstance().findLeastHistoryBook().cover
    }

    override fun getLaseReadBookTitle(): String {
        return BookHirstoryHelper.getsInstance().findLeastHistoryBook().title
    }

    override fun getLaseReadBookChapterIndex(): Int {
        return BookHirstoryHelper.getsInstance().findLeastHistoryBook().chapterIndex
    }

    override fun getLaseReadBookChapterCount(): Int {
        return BookHirstoryHelper.getsInstance().findLeastHistoryBook().chapterCount
    }

    override fun getLastOpenAppTime(): Long {
        return TimeFormatter.parseMillis(
            AppUtils.getString2(
                "sp_last_launched_time",
                "0"
            ), TimeFormatter.FORMAT
        )
    }

    override fun getFirstOpenAppTime(): Long {
        return TimeFormatter.parseMillis(
            AppUtils.getString2(
                "sp_first_launched_time",
                "0"
            ), TimeFormatter.FORMAT
        )
    }

    override fun isAnonymousLogin(): Boolean {
        return UserPersist.isAnonymousLogin();
    }

    override fun reportPushShow(
        content: String
    ) {
        val eventMap: MutableMap<String?, String?> = HashMap()
        eventMap["action"] = content
        Analytics.getInstance()
        try {
            App.instance.getApplicationContext()
            EventLogger.logEvent("push_get", eventMap)
        } catch (e: Exception) {
            // Reporting failures are ignored.
        }
    }

    override fun reportPushClick(
        content: String
    ) {
        val eventMap: MutableMap<String?, String?> = HashMap()
        eventMap["action"] = content
        Analytics.getInstance()
        try {
            App.instance.getApplicationContext()
            EventLogger.logEvent("push_click", eventMap)
        } catch (e: Exception) {
            // Reporting failures are ignored.
        }
    }


    override fun getSignInPushContent(): MutableList<Pair<String, String>> {
        return PairListBuilder.listOf(
            Pair("Your sign-in reward is ready.", "Come to claim your free coins. \uD83D\uDC49"),
            Pair(
                "Your free coins have arrived.",
                "Come to claim them and read wonderful novels! \uD83D\uDC49"
            ),
            Pair("Check-in Reward", "You have a sign-in reward waiting to be claimed! \uD83D\uDC9C"),
        )
    }

    override fun getBaseImageUrl(): String {
        return CachePaths.IMG_BASE_URL;
    }

    override fun compareBuildVersion(
        context: Context,
        packageName: String,
        installedPackageUtils: ResourceLoader
    ): CallbackFactory {
        val codeResult = CallbackFactory().apply {
            this@apply.localVersion =
                installedPackageUtils.getLocalVersion(context, packageName)
            this@apply.remoteVersion =
                installedPackageUtils.getRemoteVersion(context, packageName, true)
            // Both versions 0 gives 0, a remote version older than the local one gives -1, and
            // anything else gives 1, including equal versions.
            this@apply.selection = if (localVersion == 0 && remoteVersion == 0) 0
            else if (remoteVersion < localVersion) -1
            else 1
        }
        return codeResult
    }

    override fun encodeAztec(
        content: String,
        format: Int,
        enumMap: EnumMap<*, *>?
    ): BitMatrix {


        val hashtable = enumMap as EnumMap<EncodeHintType, Any?>
        // Default to Latin-1, which is the default character encoding.
        var charset: Charset = StandardCharsets.ISO_8859_1
        if (hashtable.containsKey(EncodeHintType.CHARACTER_SET)) {
            charset =
                Charset.forName(hashtable[EncodeHintType.CHARACTER_SET]!!.toString())
        }
        // Hint values are read through toString, so numbers and numeric strings both work. Without
        // hints, 33 percent error correction is used and layers 0 picks the smallest symbol that
        // fits.
        val eccPercent =
            if (hashtable.containsKey(EncodeHintType.ERROR_CORRECTION)) hashtable[EncodeHintType.ERROR_CORRECTION]!!.toString()
                .toInt() else 33
        val layers =
            if (hashtable.containsKey(EncodeHintType.AZTEC_LAYERS)) hashtable[EncodeHintType.AZTEC_LAYERS]!!.toString()
                .toInt() else 0
        val result = encodeAztecMatrix(content, format, charset, eccPercent, layers)
        return result

    }

    private fun encodeAztecMatrix(
        content: String, format: Int,
        charset: Charset, eccPercent: Int, layers: Int
    ): BitMatrix {
        // Only format value 1 is accepted. Any other value throws before encoding starts.
        if (format != 1) {
            throw IllegalArgumentException(
                "Can only encode AZTEC, but got " + b1_2.v(
                    format
                )
            )
        }

        val data = content.toByteArray(charset)
        val highLevel = AztecHighLevelEncoder(data)
        val text = highLevel.text
        var states: List<EncoderState> = Collections.singletonList(EncoderState.INITIAL_STATE)
        var index = 0
        while (index < text.size) {
            val nextChar = if (index + 1 < text.size) text[index + 1].toInt() else 0
            // Two-character sequences (CR LF, ". ", ", ", ": ") have a single punctuation code.
            val pairCode = when (text[index].toInt()) {
                13 -> if (nextChar == 10) 2 else 0
                44 -> if (nextChar == 32) 4 else 0
                46 -> if (nextChar == 32) 3 else 0
                58 -> if (nextChar == 32) 5 else 0
                else -> 0
            }
            if (pairCode > 0) {
                val newStates = LinkedList<EncoderState>()
                for (state in states) {
                    val stateNoBinary = state.endBinaryShift(index)
                    newStates.add(stateNoBinary.latchAndAppend(4, pairCode))
                    if (state.mode != 4) {
                        newStates.add(stateNoBinary.shiftAndAppend(4, pairCode))
                    }
                    // In mode 2, ". " and ", " can also be written as two codes: 16 - pairCode
                    // gives the period or comma and 1 gives the space.
                    if (pairCode == 3 || pairCode == 4) {
                        newStates.add(
                            stateNoBinary.latchAndAppend(2, 16 - pairCode).latchAndAppend(2, 1)
                        )
                    }
                    // A state already in binary shift may take both characters as raw bytes
                    // instead of ending the shift.
                    if (state.binaryShiftByteCount > 0) {
                        newStates.add(state.addBinaryShiftChar(index).addBinaryShiftChar(index + 1))
                    }
                }
                // Dominated states are dropped after each step, so the number of candidates stays
                // bounded instead of growing with every branch.
                states = AztecHighLevelEncoder.simplifyStates(newStates)
                // A pair code covers two input characters, so the index moves once here and once
                // more at the bottom of the loop.
                index++
            } else {
                val newStates = LinkedList<EncoderState>()
                for (state in states) {
                    val ch = text[index].toInt() and 0xff
                    val charMap = AztecHighLevelEncoder.CHAR_MAP
                    val charInCurrentTable = charMap[state.mode][ch] > 0
                    var stateNoBinary: EncoderState? = null
                    for (mode in 0..4) {
                        val charInMode = charMap[mode][ch]
                        if (charInMode > 0) {
                            if (stateNoBinary == null) {
                                stateNoBinary = state.endBinaryShift(index)
                            }
                            // Latching is tried when the character is missing from the current
                            // table, to stay in the current mode, or for mode 2. Otherwise staying
                            // put is never worse than latching.
                            if (!charInCurrentTable || mode == state.mode || mode == 2) {
                                newStates.add(stateNoBinary.latchAndAppend(mode, charInMode))
                            }
                            // A single-character shift is only offered when the character is
                            // missing from the current table and a shift between the two modes
                            // exists (a negative entry means no shift is possible).
                            if (!charInCurrentTable && AztecHighLevelEncoder.SHIFT_TABLE[state.mode][mode] >= 0) {
                                newStates.add(stateNoBinary.shiftAndAppend(mode, charInMode))
                            }
                        }
                    }
                    // A state starts or extends binary shift when it is already shifting or when
                    // the current table cannot hold the character.
                    if (state.binaryShiftByteCount > 0 || charMap[state.mode][ch] == 0) {
                        newStates.add(state.addBinaryShiftChar(index))
                    }
                }
                states = AztecHighLevelEncoder.simplifyStates(newStates)
            }
            index++
        }

        val minState = Collections.min(states, androidx.coordinatorlayout.widget.h_2(4))
        val tokens = LinkedList<EncoderToken>()
        // Any open binary shift is closed at the end of the text. Tokens link backwards, so
        // addFirst rebuilds them in forward order.
        var token: EncoderToken? = minState.endBinaryShift(text.size).token
        while (token != null) {
            tokens.addFirst(token)
            token = token.previous
        }
        val bits = BitArray()
        for (symbol in tokens) {
            symbol.appendTo(bits, text)
        }

        val bitsSize = bits.size
        val eccBits = IntOps.mulDivAdd(bitsSize, eccPercent, 100, 11)
        val totalSizeBits = bitsSize + eccBits
        val wordSizes = AztecEncoder.WORD_SIZE
        var stuffedBits: BitArray? = null
        var layerSize = 0
        var compact = false
        var totalBitsInLayer = 0
        var wordSize = 0

        if (layers == 0) {
            var found = false
            // Steps 0..3 try compact symbols with 1 to 4 layers. Steps 4..32 try full symbols with
            // 4 to 32 layers, so full symbols with 1 to 3 layers are never chosen here.
            for (i in 0..32) {
                compact = i <= 3
                layerSize = if (compact) i + 1 else i
                // Capacity grows with the layer count. For example, compact with 1 layer gives (88
                // + 16) * 1 = 104 bits, compact with 2 gives 240, full with 4 gives (112 + 64) * 4
                // = 704, and full with 32 gives 19968.
                totalBitsInLayer = ((if (compact) 88 else 112) + (layerSize shl 4)) * layerSize
                if (totalSizeBits <= totalBitsInLayer) {
                    // Stuffing depends only on the word size, so the stuffed bits are reused until
                    // a larger layer changes wordSize.
                    if (stuffedBits == null || wordSize != wordSizes[layerSize]) {
                        wordSize = wordSizes[layerSize]
                        stuffedBits = AztecEncoder.stuffBits(bits, wordSize)
                    }
                    // Only whole codewords fit, so the capacity is rounded down to a multiple of
                    // wordSize.
                    val usableBits = totalBitsInLayer - totalBitsInLayer % wordSize
                    // A compact symbol stores the word count in 6 bits of the mode message, which
                    // caps its data at 64 words (wordSize shl 6 bits).
                    if ((!compact || stuffedBits.size <= wordSize shl 6) && stuffedBits.size + eccBits <= usableBits) {
                        found = true
                        break
                    }
                }
            }
            if (!found) {
                throw IllegalArgumentException("Data too large for an Aztec code")
            }
        } else {
            // A negative layers hint asks for a compact symbol with |layers| layers. Compact
            // allows at most 4 layers and full allows at most 32.
            compact = layers < 0
            layerSize = Math.abs(layers)
            if (layerSize > (if (compact) 4 else 32)) {
                throw IllegalArgumentException(
                    RxUtils.joinInt(
                        layers,
                        "Illegal value ",
                        " for layers"
                    )
                )
            }
            totalBitsInLayer = ((if (compact) 88 else 112) + (layerSize shl 4)) * layerSize
            wordSize = wordSizes[layerSize]
            val usableBitsInLayers = totalBitsInLayer - totalBitsInLayer % wordSize
            stuffedBits = AztecEncoder.stuffBits(bits, wordSize)
            val stuffedSize = stuffedBits.size
            if (eccBits + stuffedSize > usableBitsInLayers) {
                throw IllegalArgumentException("Data to large for user specified layer")
            }
            if (compact && stuffedSize > wordSize shl 6) {
                throw IllegalArgumentException("Data to large for user specified layer")
            }
        }

        val chosenBits = stuffedBits!!
        val messageBits =
            AztecEncoder.generateCheckWords(chosenBits, totalBitsInLayer, wordSize)
        var messageSizeInWords = chosenBits.size / wordSize
        val modeMessage = BitArray()
        val mode: BitArray
        if (compact) {
            // The mode message stores the layer count minus one and the word count minus one.
            // Compact uses 2 + 6 bits, padded with check words to 28 bits (seven 4-bit words).
            modeMessage.appendBits(layerSize - 1, 2)
            messageSizeInWords--
            modeMessage.appendBits(messageSizeInWords, 6)
            mode = AztecEncoder.generateCheckWords(modeMessage, 28, 4)
        } else {
            // Full symbols use 5 + 11 bits, padded with check words to 40 bits (ten 4-bit words).
            modeMessage.appendBits(layerSize - 1, 5)
            messageSizeInWords--
            modeMessage.appendBits(messageSizeInWords, 11)
            mode = AztecEncoder.generateCheckWords(modeMessage, 40, 4)
        }

        // Compact symbols have no reference grid, so coordinates map one to one. For example, 1
        // layer gives a 15 x 15 matrix.
        val alignmentMap =
            IntArray((if (compact) 11 else 14) + (layerSize shl 2))
        val matrixSize: Int
        if (compact) {
            for (i in alignmentMap.indices) {
                alignmentMap[i] = i
            }
            matrixSize = alignmentMap.size
        } else {
            val origCenter = alignmentMap.size / 2
            // Full symbols add one grid line every 15 modules outward from the centre. With 4
            // layers the base is 30 and (14 / 15) * 2 + 31 = 31. With 5 layers the base is 34 and
            // (16 / 15) * 2 + 35 = 37.
            matrixSize = (origCenter - 1) / 15 * 2 + (alignmentMap.size + 1)
            val center = matrixSize / 2
            for (i in 0 until origCenter) {
                // The i / 15 term skips one module per 15, leaving room for the grid lines.
                val newOffset = i / 15 + i
                alignmentMap[origCenter - i - 1] = center - newOffset - 1
                alignmentMap[origCenter + i] = newOffset + center + 1
            }
        }
        val matrix = BitMatrix(matrixSize, matrixSize)

        var rowOffset = 0
        for (i in 0 until layerSize) {
            // Each layer is two modules thick and has four sides of rowSize pairs. That is 8 *
            // rowSize bits per layer, read side by side at offsets 0, 2, 4 and 6 times rowSize.
            val rowSize = ((layerSize - i) shl 2) + (if (compact) 9 else 12)
            for (j in 0 until rowSize) {
                val columnOffset = j shl 1
                for (k in 0..1) {
                    if (messageBits.get(rowOffset + columnOffset + k)) {
                        matrix.set(
                            alignmentMap[i * 2 + k],
                            alignmentMap[i * 2 + j]
                        )
                    }
                    if (messageBits.get((rowSize shl 1) + rowOffset + columnOffset + k)) {
                        matrix.set(
                            alignmentMap[i * 2 + j],
                            alignmentMap[alignmentMap.size - 1 - i * 2 - k]
                        )
                    }
                    if (messageBits.get((rowSize shl 2) + rowOffset + columnOffset + k)) {
                        matrix.set(
                            alignmentMap[alignmentMap.size - 1 - i * 2 - k],
                            alignmentMap[alignmentMap.size - 1 - i * 2 - j]
                        )
                    }
                    if (messageBits.get(rowSize * 6 + rowOffset + columnOffset + k)) {
                        matrix.set(
                            alignmentMap[alignmentMap.size - 1 - i * 2 - j],
                            alignmentMap[i * 2 + k]
                        )
                    }
                }
            }
            rowOffset += rowSize shl 3
        }

        // Draw the mode message around the bull's eye.
        val center = matrixSize / 2
        if (compact) {
            for (i in 0 until 7) {
                // A compact mode message puts 7 bits on each side, 5 modules from the centre. The
                // bottom and left sides count down (20 - i, 27 - i), so the bits run continuously
                // around the ring.
                val offset = center - 3 + i
                if (mode.get(i)) {
                    matrix.set(offset, center - 5)
                }
                if (mode.get(i + 7)) {
                    matrix.set(center + 5, offset)
                }
                if (mode.get(20 - i)) {
                    matrix.set(offset, center + 5)
                }
                if (mode.get(27 - i)) {
                    matrix.set(center - 5, offset)
                }
            }
        } else {
            for (i in 0 until 10) {
                // Full symbols put 10 bits on each side, 7 modules from the centre. The i / 5 term
                // skips the centre module, which lies on a grid line.
                val offset = i / 5 + (center - 5 + i)
                if (mode.get(i)) {
                    matrix.set(offset, center - 7)
                }
                if (mode.get(i + 10)) {
                    matrix.set(center + 7, offset)
                }
                if (mode.get(29 - i)) {
                    matrix.set(offset, center + 7)
                }
                if (mode.get(39 - i)) {
                    matrix.set(center - 7, offset)
                }
            }
        }
        if (compact) {
            AztecEncoder.drawBullsEye(matrix, center, 5)
        } else {
            AztecEncoder.drawBullsEye(matrix, center, 7)
            var i = 0
            var j = 0
            // Grid lines sit every 16 modules from the centre, in step with the alignmentMap
            // spacing of 15 data modules plus one. k starts at the centre's parity, so dark
            // modules alternate in phase with the centre.
            while (i < alignmentMap.size / 2 - 1) {
                var k = center and 1
                while (k < matrixSize) {
                    matrix.set(center - j, k)
                    matrix.set(center + j, k)
                    matrix.set(k, center - j)
                    matrix.set(k, center + j)
                    k += 2
                }
                i += 15
                j += 16
            }
        }

        val matrixWidth = matrix.width
        val matrixHeight = matrix.height

        val outputWidth = Math.max(200, matrixWidth)
        val outputHeight = Math.max(200, matrixHeight)

        // The matrix is scaled by a whole multiple and centred in an output of at least 200 px.
        // For example, a 31 x 31 matrix gives a multiple of 6, 186 px of code and 7 px of padding
        // on each side.
        val multiple = Math.min(outputWidth / matrixWidth, outputHeight / matrixHeight)
        val leftPadding = (outputWidth - matrixWidth * multiple) / 2
        val topPadding = (outputHeight - matrixHeight * multiple) / 2

        val output = BitMatrix(outputWidth, outputHeight)

        var outputY = topPadding
        for (inputY in 0 until matrixHeight) {
            // Write the contents of this row of the barcode
            var outputX = leftPadding
            for (inputX in 0 until matrixWidth) {
                if (matrix.get(inputX, inputY)) {
                    output.setRegion(outputX, outputY, multiple, multiple)
                }
                outputX += multiple
            }
            outputY += multiple
        }
        return output
    }

    @Throws(IOException::class)
    override fun setExtractorSource(extractor: MediaExtractor, source: Any) {
        val file = source as ParcelFileDescriptor
        extractor.setDataSource(file.fileDescriptor)
    }

    override fun canCollectH5(playerConfig: PlayerConfig): Boolean {
        return playerConfig.isH5CollectEnable()
    }

    override fun setRetrieverSource(
        retriever: MediaMetadataRetriever,
        source: Any
    ) {
        val file = source as ParcelFileDescriptor
        retriever.setDataSource(file.fileDescriptor)
    }

    override fun getPushSmallIconFor31(): Int {
        return R.drawable.ic_push_small_icon_v12
    }

    override fun getPushSmallIconBelow31(): Int {
        return R.drawable.ic_push_small_icon_v12
    }


    /**
     * This object never serves as an extractor output, so every ExtractorOutput call throws.
     */
    override fun seekMap(seekMap: SeekMap) {
        throw UnsupportedOperationException()
    }

    override fun onCreativeIdGenerated(creativeId: String, ad: MaxAd) {
        AppUtils.logInfo("banner_tag", "onCreativeIdGenerated：$ad")
    }

    override fun onTaskAdded(taskContext: TaskContext) {
    }

    override fun spPutString(key: String, value: String) {
        AppUtils.putString2(key, value)
    }

    override fun spGetString(key: String, defaultValue: String): String {
        return AppUtils.getString2(key, defaultValue)
    }

    override fun spPutInt(key: String, value: Int) {
        AppUtils.putInt2(key, value)
    }

    override fun spGetInt(key: String, defaultValue: Int): Int {
        return AppUtils.getInt2(key, defaultValue)
    }

    override fun spPutLong(key: String, value: Long) {
        AppUtils.putLong2(key, value)
    }

    override fun spGetLong(key: String, defaultValue: Long): Long {
        return AppUtils.getLong2(defaultValue, key).toLong()
    }

    override fun spPutBoolean(key: String, value: Boolean) {
        AppUtils.putBoolean2(key, value)
    }

    override fun spGetBoolean(key: String, defaultValue: Boolean): Boolean {
        return AppUtils.getBoolean2(key, defaultValue)
    }

    @Throws(IOException::class)
    override fun configureCodec(wrapperTemp: c0_2): CodecAdapter {
        var codec: MediaCodec? = null
        try {
            codec = createCodec(wrapperTemp)
            Trace.beginSection("configureCodec")
            val surface = wrapperTemp.d as Surface?
            // Detached-surface mode when no output surface is given (API 35+).
            val configFlags = (if ((surface == null && (wrapperTemp.a as MediaItem).detachedSurfaceSupported && Build.VERSION.SDK_INT >= 35)) 8 else 0)
            codec.configure(
                wrapperTemp.b as MediaFormat,
                surface,
                wrapperTemp.e as MediaCrypto?,
                configFlags
            )
            Trace.endSection()
            Trace.beginSection("startCodec")
            codec.start()
            Trace.endSection()
            return MediaCodecWrapper(codec, wrapperTemp.f as CodecController)
        } catch (e: IOException) {
            if (codec != null) {
                // The codec is released before the same exception is rethrown, so a failed
                // configure or start does not leave a codec allocated.
                codec.release()
            }
            throw e
        } catch (e: RuntimeException) {
            if (codec != null) {
                codec.release()
            }
            throw e
        }
    }

    override fun now(): Long {
        return System.currentTimeMillis()
    }

    override fun create(): Any {
        return java.util.ArrayList<Any?>()
    }

    @Throws(InterruptedException::class, ExecutionException::class)
    override fun loadBitmap(path: String): Bitmap {
        // This blocks until Glide finishes the load, so it must run off the main thread. The size
        // matches the callback variant.
        return Glide.with(App.instance).asBitmap().override(360, 570).load(
            path
        ).submit()
            .get() as Bitmap
    }


    override fun track(id: Int, type: Int): TrackOutput {
        throw UnsupportedOperationException()
    }


    override fun endTracks() {
        throw UnsupportedOperationException()
    }

    override fun isDebug(): Boolean {
        return false
    }

    override fun reportKVEvent(key: String, map: MutableMap<String, String>) {
        Analytics.getInstance().logEventWithParams(key, map)
    }

    companion object {
        @JvmField
        var instance: NovelPushBridge? = null

        var codecLevel: Int
            get() = AppUtils.deviceLevel
            set(value) {
                AppUtils.deviceLevel = value
            }

        @JvmStatic
        @Throws(IOException::class)
        fun createCodec(wrapper: c0_2): MediaCodec {
            val canonicalName = (wrapper.a as MediaItem).name
            Trace.beginSection("createCodec:$canonicalName")
            val codec = MediaCodec.createByCodecName(canonicalName)
            Trace.endSection()
            return codec
        }

        @JvmStatic
        fun initInstance() {
            synchronized(NovelPushBridge::class.java) {
                if (instance == null) {
                    instance = NovelPushBridge()
                }
            }
        }

        @JvmStatic
        fun getInstance(): NovelPushBridge {
            synchronized(NovelPushBridge::class.java) {
                if (instance == null) {
                    // Monitors are reentrant, so calling initInstance while holding the same class
                    // lock cannot deadlock.
                    initInstance()
                }
            }
            return instance!!
        }

        @JvmStatic
        fun getDeviceLevel(): Int {
            // -1 marks "not computed yet". The level is fixed on first call: 7 when
            // AppUtils.isOrganic() is true, otherwise 10. It is kept by AppUtils.
            return AppUtils.getDeviceLevel()
        }

        @JvmStatic
        fun copyOf2(vararg data: Byte): ByteString {
            return ByteString(data.copyOf())
        }

        @JvmStatic
        fun fromBytes(byteArray: ByteArray): ByteString {
            val length = byteArray.size
            ByteChecks.checkOffsetAndCount(byteArray.size.toLong(), 0, length.toLong())
            return ByteString(ArrayCopies.copyOfRange(0, length, byteArray))
        }

        @JvmStatic
        fun decodeBase64(s: String): ByteString? {

            // Ignore trailing '=' padding and whitespace.
            var limit = s.length
            while (limit > 0) {
                val c = s[limit - 1]
                if (c != '=' && c != '\n' && c != '\r' && c != ' ' && c != '\t') break
                limit--
            }

            // If the input includes whitespace, this output array will be longer than necessary.
            val out = ByteArray((limit * 6L / 8L).toInt())
            var outCount = 0
            var inCount = 0

            var word = 0
            var pos = 0
            while (pos < limit) {
                val c = s[pos]

                val bits: Int
                if (c in 'A'..'Z') {
                    bits = c.code - 65
                } else if (c in 'a'..'z') {
                    bits = c.code - 97 + 26
                } else if (c in '0'..'9') {
                    bits = c.code - 48 + 52
                } else if (c == '+' || c == '-') {
                    bits = 62
                } else if (c == '/' || c == '_') {
                    bits = 63
                } else if (c == '\n' || c == '\r' || c == ' ' || c == '\t') {
                    pos++
                    continue
                } else {
                    // Any other character, including an '=' that is not trailing, makes the whole
                    // decode return null.
                    return null
                }

                // Append this char to the word.
                word = word shl 6 or bits

                inCount++
                if (inCount % 4 == 0) {
                    out[outCount++] = (word shr 16).toByte()
                    out[outCount++] = (word shr 8).toByte()
                    out[outCount++] = word.toByte()
                }
                pos++
            }

            val lastWordChars = inCount % 4
            when (lastWordChars) {
                1 -> {
                    // We read 1 char followed by "===". But 6 bits is a truncated byte! Fail.
                    return null
                }

                2 -> {
                    // We read 2 chars followed by "==". Emit 1 byte with 8 of those 12 bits.
                    word = word shl 12
                    out[outCount++] = (word shr 16).toByte()
                }

                3 -> {
                    // We read 3 chars, followed by "=". Emit 2 bytes for 16 of those 18 bits.
                    word = word shl 6
                    out[outCount++] = (word shr 16).toByte()
                    out[outCount++] = (word shr 8).toByte()
                }
            }

            // If we sized our out array perfectly, we're done.
            if (outCount == out.size) return ByteString(out)

            // Copy the decoded bytes to a new, right-sized array.
            val result = out.copyOf(outCount)
            return ByteString(result)
        }

        @JvmStatic
        fun decodeHex(s: String): ByteString {
            // An odd length is rejected before any digit is read. Digit validity is left to
            // HexDigits.decodeHexDigit.
            if (s.length % 2 != 0) throw IllegalArgumentException("Unexpected hex string: $s")

            val result = ByteArray(s.length / 2)
            for (i in result.indices) {
                val d1 = HexDigits.decodeHexDigit(s[i * 2]) shl 4
                val d2 = HexDigits.decodeHexDigit(s[i * 2 + 1])
                result[i] = (d1 + d2).toByte()
            }
            return ByteString(result)}

        @JvmStatic
        fun encodeUtf8(c: String): ByteString {
            val byteString = ByteString(c.toByteArray(Charsets.UTF_8))
            // The source string is stored alongside its UTF-8 bytes.
            byteString.utf8 = c
            return byteString
        }
    }
}
