package app.core

import pl.q0_2

/**
 * block runs only after q0_2.a(5000L) returns, and is skipped if that throws.
 */
class DelayedBlockRunner(private val block: () -> Unit) {
    suspend fun run() {
        q0_2.a(5000L)
        block()
    }
}
