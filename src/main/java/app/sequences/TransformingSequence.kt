/*
 * Stores a source in first and an operation in second, with a kind set by the constructor that
 * selects how iterator works. Kind 0 generates values through SequenceIterator. Kind 1 copies a
 * SequenceSource's items into a list and sorts that list. Kind 2 delegates to RequestEvent, and
 * kind 3 delegates to ArcCommand.
 */
package app.sequences

import collections.LineCommand
import com.unity3d.services.core.network.domain.`CleanupDirectory$invoke$$inlined$sortedBy$1`
import sources.SequenceSource

class TransformingSequence : Sequence<Any?> {

    val kind: Int
    val first: Any
    val second: Any

    constructor(sequence: SequenceSource, sorter: `CleanupDirectory$invoke$$inlined$sortedBy$1`) {
        this.kind = 1
        this.first = sequence
        this.second = sorter
    }

    constructor(sequence: Sequence<*>, transformer: (Any?) -> Any?) {
        this.kind = 3
        this.first = sequence
        this.second = transformer
    }

    constructor(sequence: IteratorSequence<*>, predicate: (Any?) -> Any?) {
        this.first = sequence
        this.second = predicate
        this.kind = 2
    }

    /**
     * For kind 0, SequenceIterator calls first once for the seed and calls second on each previous
     * value.
     */
    constructor(getInitialValue: () -> Any?, getNextValue: (Any?) -> Any?) {
        this.kind = 0
        this.first = getInitialValue
        this.second = getNextValue
    }

    override fun iterator(): Iterator<Any?> {
        when (kind) {
            0 -> return SequenceIterator(this)
            1 -> {
                // Kind 1 is eager: every call copies all items and sorts only the copy, so the
                // source must be finite.
                val source = (first as SequenceSource).items as Iterable<*>
                val sourceCollection = source.iterator()
                val destinationCollection = ArrayList<Any?>()
                for (item in sourceCollection) {
                    destinationCollection.add(item)
                }
                val sorter = second as `CleanupDirectory$invoke$$inlined$sortedBy$1`
                LineCommand.sortWith(sorter, destinationCollection)
                return destinationCollection.iterator()
            }
            2 -> return RequestEvent(this) as Iterator<Any?>
            else -> return ArcCommand(this)
        }
    }
}
