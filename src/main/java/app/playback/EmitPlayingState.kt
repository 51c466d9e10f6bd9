package app.playback

import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine block for launch that publishes PLAYING to the shared stateFlow.
 */
class EmitPlayingState : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        DetailPlayer.stateFlow.emit(PlayStatus.PLAYING)
    }
}
