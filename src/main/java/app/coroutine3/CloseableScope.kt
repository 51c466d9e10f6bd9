/*
 * Wraps a coroutine context as a scope whose close() cancels it, so it works with use { }.
 */
package app.coroutine3

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

class CloseableScope(private val context: CoroutineContext) : AutoCloseable, CoroutineScope {
    override val coroutineContext: CoroutineContext get() = context
    override fun close() = context.cancel(null)
}
