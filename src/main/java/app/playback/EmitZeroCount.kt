package app.playback

import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine block that publishes 0 to resumeFlow, the same emission as EmitResetCount.
 */
class EmitZeroCount : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        DetailPlayer.resumeFlow.emit(0)
    }
}
