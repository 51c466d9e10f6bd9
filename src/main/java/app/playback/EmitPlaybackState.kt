/*
 * Launched as a coroutine block, publishes the captured player state integer to the shared
 * DetailPlayer.tickFlow.
 */
package app.playback

import kotlinx.coroutines.CoroutineScope

class EmitPlaybackState(private val playbackState: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        DetailPlayer.tickFlow.emit(playbackState)
    }
}
