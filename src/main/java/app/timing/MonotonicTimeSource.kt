/*
 * Measures time as nanoseconds elapsed since this object was first initialized; System.nanoTime
 * makes readings independent of wall-clock changes.
 */
package app.timing

import kotlin.time.e_2

object MonotonicTimeSource : TimeSource {
    @JvmField
    val startNanos = System.nanoTime()

    @JvmStatic
    fun elapsedNanos(): Long = System.nanoTime() - startNanos

    override fun markNow(): TimeMark = e_2(elapsedNanos())

    override fun toString(): String = "TimeSource(System.nanoTime())"
}
