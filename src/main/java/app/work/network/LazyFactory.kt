/*
 * Produces a value on demand, chosen by caseIndex, from the single untyped value. Cases either
 * return the value cast to a type, call a nested LazyFactory, or build something new. The new
 * objects are a slot array, a handler thread or a packed number, and one case removes a file path
 * and returns Unit.
 */
package app.work.network

import android.os.Handler
import android.os.HandlerThread
import androidx.lifecycle.l1_2
import flows.StreamSource
import holder.OwnerHolder
import host.OwnerHost
import java.io.File
import java.math.BigInteger
import kotlin.Unit
import segments.SegmentedNumber
import store.ActiveFiles
import tracker.LinkCallback

class LazyFactory(
    val value: Any?,
    val caseIndex: Int
) : Function0<Any?> {

    override fun invoke(): Any? = when (caseIndex) {
        // Returns one null slot per source, so three sources give an array of three nulls.
        0 -> arrayOfNulls<ConstraintsState>((value as Array<StreamSource>).size)
        1 -> {
            val file = value as File
            // Removing the path under the shared lock keeps ActiveFiles.paths consistent for other
            // threads that take that lock.
            synchronized(ActiveFiles.lock) {
                ActiveFiles.paths.remove(file.absolutePath)
            }
            Unit
        }
        2 -> value as OwnerHost
        3 -> (value as LazyFactory).invoke() as l1_2
        4 -> value as OwnerHolder
        5 -> (value as LazyFactory).invoke() as l1_2
        6 -> {
            // Each call starts a new thread that nothing here stops.
            val handlerThread = HandlerThread("bd_tracker_alink")
            handlerThread.start()
            Handler(handlerThread.looper, value as LinkCallback)
        }
        else -> {
            // Packs the three parts into one number, highest part first.
            val uuid = value as SegmentedNumber
            // For high 1, middle 2 and low 3 the result is (1·2^32 + 2)·2^32 + 3, which is 2^64 +
            // 2·2^32 + 3.
            BigInteger.valueOf(uuid.high).shiftLeft(32)
                .or(BigInteger.valueOf(uuid.middle))
                .shiftLeft(32)
                .or(BigInteger.valueOf(uuid.low))
        }
    }
}
