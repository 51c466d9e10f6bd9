/*
 * Gives a source an Iterable view chosen by kind. Kind 0 casts it to kotlin.text.c_2 and passes it
 * to kotlin.text.b_2, and any other kind iterates it as an array.
 */
package app.sequences

class IterableWrapper(val source: Any, val kind: Int) : Iterable<Any?> {

    override fun iterator(): Iterator<Any?> {
        when (kind) {
            0 -> {
                val text = source as kotlin.text.c_2
                return kotlin.text.b_2(text)
            }
            else -> {
                val items = source as Array<*>
                return items.iterator()
            }
        }
    }
}
