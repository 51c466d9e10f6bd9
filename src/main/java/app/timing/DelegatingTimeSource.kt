/*
 * Time source whose marks and name come from MonotonicTimeSource, reading its elapsed nanoseconds
 * at each markNow call.
 */
package app.timing

import kotlin.time.e_2

object DelegatingTimeSource : TimeSource {
    override fun markNow(): TimeMark = e_2(MonotonicTimeSource.elapsedNanos())

    override fun toString(): String = MonotonicTimeSource.toString()
}
