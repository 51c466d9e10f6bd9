/*
 * Holds an abstract set of drag-gesture callbacks and a companion of static helpers. The helpers
 * cover posting to the main thread, small layout arithmetic, whole-file write and read, shell
 * command runs, device-vendor checks, a Bundle key precondition, chapter-record conversion and
 * top-activity lookup. runCommand, canExecuteShellCommand, canRunCommand and canWriteAndReadFile
 * all lock the CompatUtils class monitor, so these probes run one at a time across threads.
 * canRunCommand calls runCommand while already holding that monitor, which works because JVM
 * monitors are reentrant. canWriteAndReadFile writes with writeFile and then reads the same path
 * back with readFile.
 */
package app.common

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View

import com.blankj.utilcode.util.ActivityUtils
import com.teltavik.romance.free.audio.bean.ChapterRecord
import com.tornerel.ads.core.api.utils.LogUtil

import app.text.StringHelper

import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStreamReader
import java.io.OutputStream
import java.io.OutputStreamWriter
import java.lang.reflect.InvocationTargetException
import java.util.Locale

import app.playback.ChapterInfo

/**
 * The app calls getTopActivity (NovelPushBridge). The other parts R8 merged into this class were
 * library internals that no code of the app selects and that need the libraries' private classes:
 * Room's table-info reader, kotlinx.coroutines' interrupt-clearing runBlocking, emoji2's default
 * font config, Material's circular-reveal animator, an EXIF-aware bitmap decoder, ByteDance
 * applog's system-property reader and a default factory constant; those are left out.
 */
abstract class CompatUtils {

    /**
     * Default no-op hook, so a subclass overrides only the drag events it cares about; the four
     * abstract methods below must always be supplied.
     */
    open fun onViewCaptured(view: View, pointerId: Int) {}

    open fun onDragStateChanged(state: Int) {}

    open fun onViewPositionChanged(view: View, left: Int, top: Int) {}

    /**
     * Returns 0 unless overridden, meaning the view reports no horizontal drag range.
     */
    open fun getHorizontalDragRange(view: View): Int {
        return 0
    }

    open fun getVerticalDragRange(): Int {
        return 0
    }

    open fun onEdgeDragStarted(edgeFlags: Int, pointerId: Int) {}

    open fun onEdgeTouched(edgeFlags: Int) {}

    /**
     * Must be implemented by every subclass, along with tryCaptureView and the two clamp methods.
     */
    abstract fun onViewReleased(view: View, velocityX: Float, velocityY: Float)

    abstract fun tryCaptureView(pointerId: Int, view: View): Boolean

    abstract fun clampHorizontal(position: Int, view: View): Int

    abstract fun clampVertical(position: Int, view: View): Int

    companion object {
        /**
         * Every log call in the companion uses this tag.
         */
        private const val TAG = "di.b"

        const val DEFAULT_VALUE = 0

        @JvmStatic
        fun runOnMainThread(runnable: Runnable) {
            // A new Handler on the main looper is created per call, and the runnable is queued
            // even when the caller is already on the main thread. It then runs after the current
            // message instead of inline.
            Handler(Looper.getMainLooper()).postDelayed(runnable, 0L)
        }

        @JvmStatic
        fun halfOffsetOrFallback(fallback: Float, start: Float, size: Float, count: Int): Float {
            // count only gates the result. For example, start 10, size 40 and count 3 give 40/2+10
            // = 30, while count 0 returns fallback unchanged.
            if (count > 0) {
                return size / 2.0f + start
            }
            return fallback
        }

        @JvmStatic
        fun writeFile(path: String, content: String): Boolean {
            // Replaces any existing file content with the string encoded as UTF-8 bytes. Any
            // exception is logged and turned into false.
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
            // Reads in 1024-byte chunks until read returns 0 or -1, then decodes the collected
            // bytes as UTF-8. An empty file yields an empty string, and a missing or unreadable
            // file yields null.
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
            // Returns null only when the process cannot be started. A failure while reading
            // returns whatever lines were collected up to that point.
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
                        // Collects standard output line by line until end of stream; standard
                        // error is never read.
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
                // The manufacturer string is lowercased with the default locale before matching,
                // so "OPPO" or "Realme" both match; an empty or null manufacturer gives false.
                return manufacturer.lowercase(Locale.getDefault()).contains("oppo") ||
                    manufacturer.lowercase(Locale.getDefault()).contains("realme")
            }
            return false
        }

        @JvmStatic
        fun totalLength(count: Int, start: Float, spacing: Float): Float {
            // The start plus spacing times (count - 1), floored at zero gaps. For example, count
            // 5, start 2 and spacing 10 give 4*10+2 = 42, and count 0 or 1 gives just start.
            return Math.max(0, count - 1) * spacing + start
        }

        @JvmStatic
        fun halfOffset(count: Int, start: Float, size: Float): Float {
            // Same arithmetic as halfOffsetOrFallback, but start itself is the fallback when count
            // is 0 or negative.
            if (count > 0) {
                return size / 2.0f + start
            }
            return start
        }

        @JvmStatic
        fun isFlyme(): Boolean {
            val display = Build.DISPLAY
            // && binds tighter than ||, so this is true when DISPLAY is non-empty and contains
            // "Flyme", or when USER equals "flyme" exactly.
            return !TextUtils.isEmpty(display) && display.contains("Flyme") || "flyme" == Build.USER
        }

        @JvmStatic
        fun isMiui(): Boolean {
            try {
                // Loading the class succeeds only if it exists on this device, and a loaded class
                // always has a non-empty name. Any Throwable from the lookup means false.
                if (Class.forName("miui.os.Build").name.length > 0) {
                    return true
                }
            } catch (e: Throwable) {
                // Not a MIUI build
            }
            return false
        }

        @JvmStatic
        fun requireKey(bundle: Bundle, key: String) {
            // Precondition for callers: a missing key throws IllegalArgumentException, while a key
            // mapped to null still passes.
            if (!bundle.containsKey(key)) {
                throw IllegalArgumentException("Bundle must contain " + key)
            }
        }

        @JvmStatic
        fun canExecuteShellCommand(): Boolean {
            // Starts a process, writes one decoded string to its stdin and blocks in waitFor until
            // it exits. It is true only for exit code 0. The finally block closes stdin and
            // destroys the process on every path.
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
            // True whenever runCommand could start the process, whatever it printed, and false if
            // the start failed or an exception escaped.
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
        fun toPlayMediaItem(record: ChapterRecord): ChapterInfo {
            // Copies the record's id, name, sequence number, audio URL and lock status into
            // ChapterInfo. The two remaining constructor arguments are fixed constants.
            val id = record.id
            val chapterName = record.chapterName
            val sequenceNo = record.sequenceNo
            val audioUrl = record.audioUrl
            val lockStatus = record.lockStatus
            return ChapterInfo(id, chapterName, 0, lockStatus, sequenceNo, "", audioUrl)
        }

        @JvmStatic
        fun getTopActivity(): Activity? {
            // May return null when no activity is on top.
            return ActivityUtils.getTopActivity()
        }

        @JvmStatic
        fun canWriteAndReadFile(): Boolean {
            // A failed write is only logged, and the read-back still runs. A null or differing
            // read-back makes the content comparison false, so the method returns true only when
            // the file round-trips the exact text.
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
                // Calls the static getMainLooper reflectively with a null receiver. A missing
                // class or method, or a null looper, leaves the result false, and only the four
                // listed exceptions are swallowed.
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
            // Byte is signed, so 0x80..0xBF map to -128..-65. For example, 0x41 (65) and 0xC3
            // (-61) pass, while 0xA9 (-87) and 0xBF (-65) fail.
            return value > -65
        }
    }
}
