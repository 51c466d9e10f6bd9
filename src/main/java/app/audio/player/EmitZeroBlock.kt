/*
 * Sends the value 0 into DetailPlayer.resumeFlow; this is a suspend call, so it needs a coroutine.
 */
package app.audio.player

import app.playback.DetailPlayer

suspend fun emitZero() {
    DetailPlayer.resumeFlow.emit(0)
}
