package app.playback

import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine block that publishes 0 to the shared resumeFlow when launched.
 */
class EmitResetCount : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        DetailPlayer.resumeFlow.emit(0)
    }
}
