package app.sequences

// Yields the initial pair, then each running accumulation over the source
suspend fun YieldScope<Any?>.sequenceCoroutine(pair: Pair<*, *>, source: TransformingSequence, operation: (Any?, Any?) -> Any?) {
    var accumulator: Any? = pair
    // The pair is yielded before the source is read, so the output has one more item than the
    // source.
    yield(accumulator)
    val sourceCollection = source.iterator()
    while (sourceCollection.hasNext()) {
        val obj = sourceCollection.next()
        val result = operation(accumulator, obj)
        yield(result)
        accumulator = result
    }
}
