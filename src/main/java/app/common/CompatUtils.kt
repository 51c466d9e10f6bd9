package app.common

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.pm.ProviderInfo
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewAnimationUtils

import exceptions.ExceptionUtils

import com.blankj.utilcode.util.ActivityUtils
import com.bytedance.applog.log.LoggerImpl
import com.teltavik.romance.free.audio.bean.ChapterRecord
import com.tornerel.ads.core.api.utils.LogUtil

import app.database.SuspendBlock

import dbutil.StatementUtils

import emoji.EmojiConfig
import emoji.EmojiFontLoader
import emoji.SignatureReaderApi28

import app.text.StringHelper

import schema.ColumnInfo
import schema.ForeignKey
import schema.ForeignKeyColumn
import schema.IndexInfo
import schema.TableInfo

import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStream
import java.io.OutputStreamWriter
import java.lang.reflect.InvocationTargetException
import java.util.Collections
import java.util.LinkedList
import java.util.Locale

import kotlin.coroutines.EmptyCoroutineContext

import sqlite.AdDatabaseHandle

import app.playback.PlayMediaItem

import font.FontRequest

import exif.ExifReader

import coroutines.CoroutineLaunchers

import preconditions.Preconditions

import support.ConstantFactory
import support.IoUtils
import support.SystemPropertyReader

import collections.SetUtils

import app.mapset.MapBuilder
import app.mapset.SetBuilder

import app.reveal.CircularRevealEvaluator
import app.reveal.CircularRevealInfo
import app.reveal.CircularRevealProperty
import app.reveal.CircularRevealView

import signatures.SignatureReader

abstract class CompatUtils {

    open fun onViewCaptured(view: View, pointerId: Int) {}

    open fun onDragStateChanged(state: Int) {}

    open fun onViewPositionChanged(view: View, left: Int, top: Int) {}

    open fun getHorizontalDragRange(view: View): Int {
        return 0
    }

    open fun getVerticalDragRange(): Int {
        return 0
    }

    open fun onEdgeDragStarted(edgeFlags: Int, pointerId: Int) {}

    open fun onEdgeTouched(edgeFlags: Int) {}

    abstract fun onViewReleased(view: View, velocityX: Float, velocityY: Float)

    abstract fun tryCaptureView(pointerId: Int, view: View): Boolean

    abstract fun clampHorizontal(position: Int, view: View): Int

    abstract fun clampVertical(position: Int, view: View): Int

    companion object {
        private const val TAG = "di.b"

        const val DEFAULT_VALUE = 0

        @JvmField
        val DEFAULT_FACTORY = ConstantFactory(3)

        @JvmStatic
        fun readTableInfo(connection: AdDatabaseHandle, tableName: String): TableInfo {
            val columns: Map<String, ColumnInfo> = connection.prepare("PRAGMA table_info(`$tableName`)").use { statement ->
                if (!statement.step()) {
                    emptyMap()
                } else {
                    val nameIndex = StatementUtils.getColumnIndex(statement, "name")
                    val typeIndex = StatementUtils.getColumnIndex(statement, "type")
                    val notNullIndex = StatementUtils.getColumnIndex(statement, "notnull")
                    val primaryKeyIndex = StatementUtils.getColumnIndex(statement, "pk")
                    val defaultValueIndex = StatementUtils.getColumnIndex(statement, "dflt_value")
                    val builder = MapBuilder<String, ColumnInfo>()
                    do {
                        val name = statement.getText(nameIndex)
                        val type = statement.getText(typeIndex)
                        val notNull = statement.getLong(notNullIndex) != 0L
                        val primaryKeyPosition = statement.getLong(primaryKeyIndex).toInt()
                        val defaultValue = if (statement.isNull(defaultValueIndex)) null else statement.getText(defaultValueIndex)
                        builder[name] = ColumnInfo(primaryKeyPosition, name, type, defaultValue, notNull, 2)
                    } while (statement.step())
                    builder.build()
                }
            }
            val foreignKeys: Set<ForeignKey> = connection.prepare("PRAGMA foreign_key_list(`$tableName`)").use { statement ->
                val idIndex = StatementUtils.getColumnIndex(statement, "id")
                val seqIndex = StatementUtils.getColumnIndex(statement, "seq")
                val tableIndex = StatementUtils.getColumnIndex(statement, "table")
                val onDeleteIndex = StatementUtils.getColumnIndex(statement, "on_delete")
                val onUpdateIndex = StatementUtils.getColumnIndex(statement, "on_update")
                val keyColumns: List<ForeignKeyColumn> = SchemaReader.readForeignKeyColumns(statement)
                statement.reset()
                val builder = SetBuilder<ForeignKey>()
                while (statement.step()) {
                    // Only the first row of each foreign key describes the key itself
                    if (statement.getLong(seqIndex) != 0L) {
                        continue
                    }
                    val id = statement.getLong(idIndex).toInt()
                    val fromColumns = ArrayList<String>()
                    val toColumns = ArrayList<String>()
                    val matchingColumns = ArrayList<ForeignKeyColumn>()
                    for (column in keyColumns) {
                        if (column.id == id) {
                            matchingColumns.add(column)
                        }
                    }
                    for (column in matchingColumns) {
                        fromColumns.add(column.from)
                        toColumns.add(column.to)
                    }
                    builder.add(
                        ForeignKey(
                            statement.getText(tableIndex),
                            statement.getText(onDeleteIndex),
                            statement.getText(onUpdateIndex),
                            fromColumns,
                            toColumns
                        )
                    )
                }
                SetUtils.build(builder)
            }
            val indices: Set<IndexInfo>? = connection.prepare("PRAGMA index_list(`$tableName`)").use { statement ->
                val nameIndex = StatementUtils.getColumnIndex(statement, "name")
                val originIndex = StatementUtils.getColumnIndex(statement, "origin")
                val uniqueIndex = StatementUtils.getColumnIndex(statement, "unique")
                if (nameIndex == -1 || originIndex == -1 || uniqueIndex == -1) {
                    return@use null
                }
                val builder = SetBuilder<IndexInfo>()
                while (statement.step()) {
                    // Only indices created by CREATE INDEX are read
                    if ("c" != statement.getText(originIndex)) {
                        continue
                    }
                    val index = SchemaReader.readIndex(
                        connection,
                        statement.getText(nameIndex),
                        statement.getLong(uniqueIndex) == 1L
                    ) ?: return@use null
                    builder.add(index)
                }
                SetUtils.build(builder)
            }
            return TableInfo(tableName, columns, foreignKeys, indices)
        }

        @JvmStatic
        fun runBlockingClearingInterrupt(block: Function2<*, *, *>): Any? {
            Thread.interrupted()
            val suspendBlock = SuspendBlock(block, null)
            return CoroutineLaunchers.runBlocking(EmptyCoroutineContext, suspendBlock)
        }

        @JvmStatic
        fun runOnMainThread(runnable: Runnable) {
            Handler(Looper.getMainLooper()).postDelayed(runnable, 0L)
        }

        @JvmStatic
        fun halfOffsetOrFallback(fallback: Float, start: Float, size: Float, count: Int): Float {
            if (count > 0) {
                return size / 2.0f + start
            }
            return fallback
        }

        @JvmStatic
        fun writeFile(path: String, content: String): Boolean {
            try {
                val stream = FileOutputStream(path)
                stream.write(content.toByteArray())
                stream.close()
                return true
            } catch (e: Exception) {
                LogUtil.e(TAG, StringHelper.decode(""))
                return false
            }
        }

        @JvmStatic
        fun readFile(path: String): String? {
            val file = File(path)
            try {
                val input = FileInputStream(file)
                val buffer = ByteArray(1024)
                val output = ByteArrayOutputStream()
                var read = input.read(buffer)
                while (read > 0) {
                    output.write(buffer, 0, read)
                    read = input.read(buffer)
                }
                return String(output.toByteArray())
            } catch (e: Exception) {
                LogUtil.e(TAG, StringHelper.decode(""))
                return null
            }
        }

        @JvmStatic
        fun runCommand(commands: Array<String>): ArrayList<String>? {
            synchronized(CompatUtils::class.java) {
                val lines = ArrayList<String>()
                val process = try {
                    LogUtil.d(TAG, StringHelper.decode(""))
                    Runtime.getRuntime().exec(commands)
                } catch (e: Exception) {
                    LogUtil.e(TAG, StringHelper.decode(""))
                    return null
                }
                BufferedWriter(OutputStreamWriter(process.outputStream))
                val reader = BufferedReader(InputStreamReader(process.inputStream))
                try {
                    while (true) {
                        val line = reader.readLine() ?: break
                        LogUtil.d(TAG, StringHelper.decode("") + line)
                        lines.add(line)
                    }
                } catch (e: Exception) {
                    LogUtil.e(TAG, StringHelper.decode(""))
                }
                LogUtil.d(TAG, StringHelper.decode("") + lines)
                return lines
            }
        }

        @JvmStatic
        fun isOppoOrRealme(): Boolean {
            val manufacturer = Build.MANUFACTURER
            if (!TextUtils.isEmpty(manufacturer)) {
                return manufacturer.lowercase(Locale.getDefault()).contains("oppo") ||
                    manufacturer.lowercase(Locale.getDefault()).contains("realme")
            }
            return false
        }

        @JvmStatic
        fun getSystemProperty(key: String?): String? {
            val value = SystemPropertyReader.get(key)
            if (!TextUtils.isEmpty(value)) {
                return value
            }
            if (TextUtils.isEmpty(key)) {
                return ""
            }
            var result: String? = ""
            var reader: BufferedReader? = null
            try {
                val process = Runtime.getRuntime().exec("getprop " + key)
                reader = BufferedReader(InputStreamReader(process.inputStream), 1024)
                result = reader.readLine()
                process.destroy()
            } catch (e: Throwable) {
                LoggerImpl.global().error("getSysPropByExec error", e)
            } finally {
                IoUtils.closeQuietly(reader)
            }
            return result
        }

        @JvmStatic
        fun totalLength(count: Int, start: Float, spacing: Float): Float {
            return Math.max(0, count - 1) * spacing + start
        }

        @JvmStatic
        fun halfOffset(count: Int, start: Float, size: Float): Float {
            if (count > 0) {
                return size / 2.0f + start
            }
            return start
        }

        @JvmStatic
        fun isFlyme(): Boolean {
            val display = Build.DISPLAY
            return !TextUtils.isEmpty(display) && display.contains("Flyme") || "flyme" == Build.USER
        }

        @JvmStatic
        fun createEmojiConfig(context: Context): EmojiConfig? {
            val signatureReader: SignatureReader =
                if (Build.VERSION.SDK_INT >= 28) SignatureReaderApi28() else SignatureReader()
            val packageManager = context.packageManager
            Preconditions.checkNotNull(packageManager, "Package manager required to locate emoji font provider")
            val intent = Intent("androidx.content.action.LOAD_EMOJI_FONT")
            var providerInfo: ProviderInfo? = null
            for (resolveInfo in packageManager.queryIntentContentProviders(intent, 0)) {
                val info = resolveInfo.providerInfo ?: continue
                val applicationInfo = info.applicationInfo
                // Only a provider from a system app is trusted
                if (applicationInfo != null &&
                    (applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM) == ApplicationInfo.FLAG_SYSTEM
                ) {
                    providerInfo = info
                    break
                }
            }
            val fontRequest: FontRequest? = if (providerInfo != null) {
                try {
                    val authority = providerInfo.authority
                    val packageName = providerInfo.packageName
                    val signatures = signatureReader.getSignatures(packageManager, packageName)
                    val certificates = ArrayList<ByteArray>()
                    for (signature in signatures) {
                        certificates.add(signature.toByteArray())
                    }
                    FontRequest(authority, Collections.singletonList(certificates), packageName, "emojicompat-emoji-font")
                } catch (e: PackageManager.NameNotFoundException) {
                    Log.wtf("emoji2.text.DefaultEmojiConfig", e)
                    null
                }
            } else {
                null
            }
            return if (fontRequest != null) EmojiConfig(EmojiFontLoader(context, fontRequest)) else null
        }

        @JvmStatic
        fun createCircularRevealAnimator(
            view: CircularRevealView,
            centerX: Float,
            centerY: Float,
            endRadius: Float
        ): AnimatorSet {
            val revealAnimator = ObjectAnimator.ofObject(
                view,
                CircularRevealProperty.CIRCULAR_REVEAL,
                CircularRevealEvaluator.CIRCULAR_REVEAL,
                CircularRevealInfo(centerX, centerY, endRadius)
            )
            val revealInfo = view.getRevealInfo()
                ?: throw IllegalStateException("Caller must set a non-null RevealInfo before calling this.")
            val startRadius = revealInfo.radius
            val circularReveal = ViewAnimationUtils.createCircularReveal(
                view as View,
                centerX.toInt(),
                centerY.toInt(),
                startRadius,
                endRadius
            )
            val set = AnimatorSet()
            set.playTogether(revealAnimator, circularReveal)
            return set
        }

        @JvmStatic
        fun isMiui(): Boolean {
            try {
                if (Class.forName("miui.os.Build").name.length > 0) {
                    return true
                }
            } catch (e: Throwable) {
                // Not a MIUI build
            }
            return false
        }

        @JvmStatic
        @Throws(IOException::class)
        fun decodeBitmap(length: Int, maxSize: Int, data: ByteArray): Bitmap {
            var rotation = 0
            var orientation = 1
            val options: BitmapFactory.Options?
            if (maxSize != -1) {
                options = BitmapFactory.Options()
                options.inJustDecodeBounds = true
                BitmapFactory.decodeByteArray(data, 0, length, options)
                var size = Math.max(options.outWidth, options.outHeight)
                options.inJustDecodeBounds = false
                options.inSampleSize = 1
                while (size > maxSize) {
                    options.inSampleSize *= 2
                    size /= 2
                }
            } else {
                options = null
            }
            val bitmap = BitmapFactory.decodeByteArray(data, 0, length, options)
            if (options != null) {
                options.inSampleSize = 1
            }
            if (bitmap == null) {
                throw ExceptionUtils.withMessage(IllegalStateException(), "Could not decode image data")
            }
            val exifReader = ByteArrayInputStream(data).use { ExifReader(it) }
            val orientationTag = exifReader.getAttribute("Orientation")
            if (orientationTag != null) {
                try {
                    orientation = orientationTag.getIntValue(exifReader.byteOrder)
                } catch (e: NumberFormatException) {
                    // Keep the default orientation
                }
            }
            when (orientation) {
                3, 4 -> rotation = 180
                5, 8 -> rotation = 270
                6, 7 -> rotation = 90
                else -> {}
            }
            if (rotation != 0) {
                val matrix = Matrix()
                matrix.postRotate(rotation.toFloat())
                return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, false)
            }
            return bitmap
        }

        @JvmStatic
        fun requireKey(bundle: Bundle, key: String) {
            if (!bundle.containsKey(key)) {
                throw IllegalArgumentException("Bundle must contain " + key)
            }
        }

        @JvmStatic
        fun canExecuteShellCommand(): Boolean {
            synchronized(CompatUtils::class.java) {
                var stream: OutputStream? = null
                var process: Process? = null
                try {
                    LogUtil.d(TAG, StringHelper.decode(""))
                    process = Runtime.getRuntime().exec(StringHelper.decode(""))
                    val output = DataOutputStream(process.outputStream)
                    stream = output
                    output.writeBytes(StringHelper.decode(""))
                    output.flush()
                    val exitCode = process.waitFor()
                    LogUtil.d(TAG, StringHelper.decode("") + exitCode)
                    return exitCode == 0
                } catch (e: Exception) {
                    LogUtil.e(TAG, StringHelper.decode(""))
                    return false
                } finally {
                    try {
                        stream?.close()
                        process?.destroy()
                    } catch (e: Exception) {
                        LogUtil.e(TAG, StringHelper.decode(""))
                    }
                }
            }
        }

        @JvmStatic
        fun canRunCommand(): Boolean {
            synchronized(CompatUtils::class.java) {
                try {
                    LogUtil.d(TAG, StringHelper.decode(""))
                    val lines = runCommand(arrayOf(StringHelper.decode(""), StringHelper.decode("")))
                        ?: return false
                    LogUtil.d(TAG, StringHelper.decode("") + lines.toString())
                    return true
                } catch (e: Exception) {
                    LogUtil.e(TAG, StringHelper.decode(""))
                    return false
                }
            }
        }

        @JvmStatic
        fun toPlayMediaItem(record: ChapterRecord): PlayMediaItem {
            val id = record.id
            val chapterName = record.chapterName
            val sequenceNo = record.sequenceNo
            val audioUrl = record.audioUrl
            val lockStatus = record.lockStatus
            return PlayMediaItem(id, chapterName, 0, lockStatus, sequenceNo, "", audioUrl)
        }

        @JvmStatic
        fun getTopActivity(): Activity? {
            return ActivityUtils.getTopActivity()
        }

        @JvmStatic
        fun canWriteAndReadFile(): Boolean {
            synchronized(CompatUtils::class.java) {
                val matches: Boolean
                try {
                    LogUtil.d(TAG, StringHelper.decode(""))
                    val content = StringHelper.decode("")
                    if (writeFile(StringHelper.decode(""), content)) {
                        LogUtil.d(TAG, StringHelper.decode(""))
                    } else {
                        LogUtil.d(TAG, StringHelper.decode(""))
                    }
                    LogUtil.d(TAG, StringHelper.decode(""))
                    val readBack = readFile(StringHelper.decode(""))
                    LogUtil.d(TAG, StringHelper.decode("") + readBack)
                    matches = content == readBack
                } catch (e: Exception) {
                    LogUtil.e(TAG, StringHelper.decode(""))
                    return false
                }
                if (!matches) {
                    return false
                }
            }
            return true
        }

        @JvmStatic
        fun hasMainLooper(): Boolean {
            var available = false
            try {
                if (Class.forName("android.os.Looper").getDeclaredMethod("getMainLooper").invoke(null) != null) {
                    available = true
                }
            } catch (e: ClassNotFoundException) {
            } catch (e: NoSuchMethodException) {
            } catch (e: IllegalAccessException) {
            } catch (e: InvocationTargetException) {
            }
            return available
        }

        // True for any byte that is not a UTF-8 continuation byte (0x80..0xBF)
        @JvmStatic
        fun isNotContinuationByte(value: Byte): Boolean {
            return value > -65
        }
    }
}
