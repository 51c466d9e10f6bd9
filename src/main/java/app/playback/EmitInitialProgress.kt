/*
 * Launched as a coroutine block, publishes ProgressSnapshot(0, 0, 1) to the shared
 * DetailPlayer.progressFlow.
 */
package app.playback

import kotlinx.coroutines.CoroutineScope

class EmitInitialProgress : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        DetailPlayer.progressFlow.emit(ProgressSnapshot(0L, 0L, 1L))
    }
}
