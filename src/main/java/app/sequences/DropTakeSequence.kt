/*
 * Wraps a sequence so it yields only its first count elements when mode is 0, or skips those
 * elements and yields the rest otherwise. drop and take turn a chained call into one
 * DropTakeSequence or SubSequence over the source, so repeated calls do not pile up layers.
 */
package app.sequences

/**
 * With [mode] 0 yields the first [count] elements of [sequence]; otherwise skips them.
 */
class DropTakeSequence<T>(val sequence: Sequence<T>, val count: Int, val mode: Int) : Sequence<T>, LimitedSequence<T> {

    init {
        require(count >= 0) { "count must be non-negative, but was $count." }
    }

    override fun iterator(): Iterator<T> = when (mode) {
        0 -> DropTakeIterator(this)
        else -> DropTakeIterator(this, 0.toByte())
    }

    override fun drop(n: Int): Sequence<T> {

        return when (mode) {
            0 -> {
                // In take mode, dropping n from the first count elements leaves the index range
                // [n, count), so with count 5, drop(2) gives indices 2 to 4 and drop(5) or more
                // gives EmptySequence.
                val startNew = n

                if (startNew >= count) {
                    EmptySequence
                } else {
                    SubSequence(sequence, startNew, count)
                }
            }

            else -> {
                // Skips add up, so skipping 3 more from a skip of 5 is a skip of 8 over the
                // source. If the sum overflows Int it turns negative, and this instance is wrapped
                // instead.
                val countNew = count + n
                if (countNew < 0)
                    DropTakeSequence(this, n, 1)
                else
                    DropTakeSequence(sequence, countNew, 1)
            }
        }
    }

    override fun take(n: Int): Sequence<T> {
        return when (mode) {
            0 -> {
                if (n >= count) {
                    this
                } else {
                    DropTakeSequence(sequence, n, 0)
                }
            }
            else -> {
                val countNew = count + n
                if (countNew < 0) {
                    DropTakeSequence(this, n, 0)
                } else {
                    // After skipping count, taking n is the range [count, count + n); with count 5
                    // and n 3 that is indices 5 to 7.
                    val startIndex: Int = count
                    val endIndex: Int = countNew
                    SubSequence(sequence, startIndex, endIndex)
                }
            }
        }
    }
}
