/*
 * Stores a source, a predicate and a sendWhen flag, and hands iteration to a RequestEvent built
 * from this object.
 */
package app.sequences

class FilteringSequence<T>(
    val sequence: Sequence<T>,
    val sendWhen: Boolean,
    val predicate: (T) -> Boolean
) : Sequence<T> {

    override fun iterator(): Iterator<T> {
        return RequestEvent(this as FilteringSequence<Any?>) as Iterator<T>
    }
}
