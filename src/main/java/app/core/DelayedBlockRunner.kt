package app.core

import kotlinx.coroutines.delay

/**
 * block runs only after delay(5000L) returns, and is skipped if that throws.
 */
class DelayedBlockRunner(private val block: () -> Unit) {
    suspend fun run() {
        delay(5000L)

        block()
    }
}
