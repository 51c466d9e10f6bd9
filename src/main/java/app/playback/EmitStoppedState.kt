package app.playback

import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine block for launch that publishes STOPED to the shared stateFlow.
 */
class EmitStoppedState : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        DetailPlayer.stateFlow.emit(PlayStatus.STOPED)
    }
}
