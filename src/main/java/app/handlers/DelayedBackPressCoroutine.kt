/*
 * Waits six seconds without blocking a thread, then runs the callback; cancelling the coroutine
 * during the wait means the callback never runs.
 */
package app.handlers

suspend fun delayedBackPressCoroutine(callback: () -> Unit) {
    kotlinx.coroutines.delay(6000L)

    callback.invoke()
}
