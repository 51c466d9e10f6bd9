/*
 * Iterates one of two sources, chosen by the constructor. Kind 0 generates values from a
 * TransformingSequence's first and second functions until one returns null. Kind 1 yields a
 * SubSequence's elements from startIndex up to endIndex. The state and value fields mean different
 * things per kind: for kind 0 they are the state code and the last generated value, and for kind 1
 * they are the count of elements taken and the underlying iterator. Both hasNext and next advance
 * lazily, so either may be called first.
 */
package app.sequences

class SequenceIterator : Iterator<Any?> {

    val source: Any
    var state: Int
    var value: Any?
    val kind: Int

    constructor(subSequence: SubSequence<*>) {
        this.source = subSequence
        this.state = 0
        // For kind 1, value holds the underlying iterator and state counts the elements taken from
        // it.
        this.value = subSequence.sequence.iterator()
        this.kind = 1
    }

    constructor(transforming: TransformingSequence) {
        this.source = transforming
        // Starting at -2 makes the first hasNext or next call invoke the seed function.
        this.state = -2
        this.value = null
        this.kind = 0
    }

    // State -2: not started, -1: value consumed, 0: finished, 1: value ready
    fun calcNext() {
        val transformingSequence = source as TransformingSequence
        val nextValue = if (this.state == -2) {
            (transformingSequence.first as Function0<*>).invoke()
        } else {
            (transformingSequence.second as Function1<Any?, Any?>).invoke(this.value!!)
        }
        value = nextValue
        // A null result ends the sequence, because state 0 makes hasNext false and makes next
        // throw.
        state = if (nextValue != null) 1 else 0
    }

    override fun hasNext(): Boolean {
        when (kind) {
            0 -> {
                if (state < 0) {
                    calcNext()
                }
                return state == 1
            }
            else -> {
                var currentState = state
                val subSequence = source as SubSequence<*>
                // This skips the elements before startIndex. For example, with startIndex 2 and
                // endIndex 5, two elements are discarded (state becomes 2) and then at most three
                // are returned.
                while (currentState < subSequence.startIndex) {
                    val iter = value as Iterator<*>
                    if (iter.hasNext()) {
                        iter.next()
                        state++
                        currentState = state
                    } else {
                        break
                    }
                }
                if (state < subSequence.endIndex) {
                    val iter = value as Iterator<*>
                    if (iter.hasNext()) {
                        return true
                    }
                }
                return false
            }
        }
    }

    override fun next(): Any? {
        when (kind) {
            0 -> {
                if (state < 0) {
                    calcNext()
                }
                if (state == 0) {
                    throw NoSuchElementException()
                }
                val ret = value
                // This marks the value as consumed, so the next call applies the step function to
                // it.
                state = -1
                return ret
            }
            else -> {
                var currentState = state
                val subSequence = source as SubSequence<*>
                while (currentState < subSequence.startIndex) {
                    val iter = value as Iterator<*>
                    if (iter.hasNext()) {
                        iter.next()
                        state++
                        currentState = state
                    } else {
                        break
                    }
                }
                if (state >= subSequence.endIndex) {
                    throw NoSuchElementException()
                }
                state++
                val iter = value as Iterator<*>
                return iter.next()
            }
        }
    }
}
