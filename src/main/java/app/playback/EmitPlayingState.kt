package app.playback

import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine block for launch that publishes PLAYING to the shared playStateFlow.
 */
class EmitPlayingState : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        DetailExoPlayer.playStateFlow.emit(PlayStatus.PLAYING)
    }
}
