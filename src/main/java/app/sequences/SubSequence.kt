/*
 * Yields the elements of sequence whose indices lie from startIndex up to, but not including,
 * endIndex. Both bounds are checked at construction. drop and take return narrower SubSequences
 * over the same source, or this instance, or EmptySequence, so chained calls do not add wrappers.
 */
package app.sequences

class SubSequence<T>(val sequence: Sequence<T>,
                     val startIndex: Int,
                     val endIndex: Int) : Sequence<T>, LimitedSequence<T> {
    init {
        require(startIndex >= 0)   { "startIndex should be non-negative, but is $startIndex" }
        require(endIndex >= 0)     { "endIndex should be non-negative, but is $endIndex" }
        require(endIndex >= startIndex) { "endIndex should be not less than startIndex, but was $endIndex < $startIndex" }
    }

    override fun drop(n: Int): Sequence<T> {
        // endNew is the current length. With start 2 and end 7 it is 5, so drop(5) or more is
        // empty, while drop(2) gives the range [4, 7).
        val endNew: Int = this.endIndex - this.startIndex
        val startNew: Int = this.startIndex + n
        if (n >= endNew) {
            return EmptySequence
        }
        return SubSequence(this.sequence, startNew, this.endIndex)
    }

    override fun take(n: Int): Sequence<T> {
        val endNew: Int = this.endIndex - this.startIndex
        // Taking at least the current length changes nothing, so the same instance is returned.
        if (n >= endNew) {
            return this
        }
        return SubSequence(this.sequence, this.startIndex, this.startIndex + n)
    }

    override fun iterator(): Iterator<T> {
        return SequenceIterator(this)
    }
}
