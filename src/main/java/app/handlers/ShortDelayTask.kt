package app.handlers

import kotlinx.coroutines.delay

/**
 * Suspend coroutine: delay 500ms.
 */
suspend fun shortDelay() {
    // Sets the minimum time the loading dialog stays up in closeCommentDialog.
    delay(500L)
}
