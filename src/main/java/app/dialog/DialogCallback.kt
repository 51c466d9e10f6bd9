/*
 * Serves as a two-argument accumulator-and-element step whose behaviour is picked by kind. Kinds 0
 * to 5 return Unit, kind 6 builds comma-separated text, and all other kinds merge the element into
 * a coroutine context.
 */
package app.dialog

import kotlin.coroutines.CoroutineContext

class DialogCallback(val kind: Int) : Function2<Any, Any, Any> {
    override fun invoke(view: Any, dialog: Any): Any {
        return when (kind) {
            0 -> {}
            1 -> {}
            2 -> {}
            3 -> {}
            4 -> {}
            5 -> {}
            6 -> {
                val acc = view as String
                val element = dialog as CoroutineContext.Element
                // An empty accumulator yields only the element's text, so the first element gets
                // no leading comma: "" then A gives "A", and "A" then B gives "A, B".
                if (acc.isEmpty()) element.toString() else "$acc, $element"
            }
            else -> {
                val acc = view as CoroutineContext
                val element = dialog as CoroutineContext.Element
                // Adds the element while keeping a ContinuationInterceptor last
                acc + element
            }
        }
    }
}
