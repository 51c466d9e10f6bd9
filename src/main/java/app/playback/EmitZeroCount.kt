package app.playback

import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine block that publishes 0 to countFlow, the same emission as EmitResetCount.
 */
class EmitZeroCount : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        DetailExoPlayer.countFlow.emit(0)
    }
}
