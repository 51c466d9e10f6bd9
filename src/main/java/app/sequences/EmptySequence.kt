/*
 * Provides one shared sequence with no elements, whose drop and take return that same object for
 * any count.
 */
package app.sequences

internal object EmptySequence : Sequence<Nothing>, LimitedSequence<Nothing> {

    override fun iterator(): Iterator<Nothing> {
        return emptyList<Nothing>().iterator()
    }

    override fun drop(n: Int): Sequence<Nothing> {
        return EmptySequence
    }

    override fun take(n: Int): Sequence<Nothing> {
        return EmptySequence
    }
}
