package app.playback

import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine block for launch that publishes STOPED to the shared playStateFlow.
 */
class EmitStoppedState : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        DetailExoPlayer.playStateFlow.emit(PlayStatus.STOPED)
    }
}
