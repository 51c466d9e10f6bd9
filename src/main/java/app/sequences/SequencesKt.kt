package app.sequences

/**
 * Returns a sequence containing only elements matching the given [predicate].
 */
fun <T> Sequence<T>.filter(predicate: (T) -> Boolean): FilteringSequence<T> {
    return FilteringSequence(this, true, predicate)
}

/**
 * Joins the string forms of all elements, putting [separator] between them.
 */
fun <T> Sequence<T>.joinToString(separator: String): String {
    val builder = StringBuilder()
    builder.append("")
    var count = 0
    for (item in this) {
        // The separator goes before every element but the first: three elements give two
        // separators, and an empty sequence gives "".
        if (++count > 1) builder.append(separator)
        builder.append(item)
    }
    builder.append("")
    return builder.toString()
}

fun <T, R> Sequence<T>.map(transform: (T) -> R): Sequence<R> {
    return TransformingSequence(this, transform as (Any?) -> Any?) as Sequence<R>
}

fun <T> Sequence<T>.take(n: Int): Sequence<T> {
    require(n >= 0) { "Requested element count $n is less than zero." }
    // Zero never touches the source. Limited sequences narrow their own bounds instead of being
    // wrapped again.
    if (n == 0) return EmptySequence
    if (this is LimitedSequence<T>) return this.take(n)
    return DropTakeSequence(this, n, 0)
}


/**
 * Returns a [List] containing all elements.
 */
fun <T> Sequence<T>.toList(): List<T> {
    val iterator = this.iterator()
    // Empty and one-element results skip allocating an ArrayList.
    if (!iterator.hasNext()) {
        return emptyList()
    }
    val first = iterator.next()
    if (!iterator.hasNext()) {
        return listOf(first)
    }
    val list = ArrayList<T>()
    list.add(first)
    while (iterator.hasNext()) {
        list.add(iterator.next())
    }
    return list
}
