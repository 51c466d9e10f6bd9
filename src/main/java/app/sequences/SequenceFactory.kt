/*
 * Companion helpers build sequences by wrapping an iterator, returning the shared empty sequence,
 * or pairing a view parent with a step function.
 */
package app.sequences

import android.view.ViewParent
import androidx.core.view.e1_2
import sources.SequenceSource

open class SequenceFactory : SequenceSupport {

    constructor() : super(0)

    constructor(i: Int) : super(0)

    companion object {
        fun asSequence(iterator: Iterator<*>): IteratorSequence<*> {
            // The iterator is held in a SequenceSource created with tag 3 before IteratorSequence
            // wraps it.
            val source = SequenceSource(iterator, 3)
            return IteratorSequence(source)
        }

        fun emptySequence(): Sequence<Nothing> = EmptySequence

        fun ancestorsOf(parent: ViewParent?): Sequence<Any?> {
            val getParent = e1_2.a
            // A null parent returns the empty sequence before any transform is built.
            if (parent == null) {
                return EmptySequence
            }
            val transform = androidx.activity.d_2(parent, 11)
            // The value built from parent is stored as first and getParent as second.
            return TransformingSequence(transform, getParent)
        }
    }
}
