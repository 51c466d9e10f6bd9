/*
 * Launched as a coroutine block, wraps the captured position, buffered position and duration in
 * one ProgressSnapshot and publishes it to the shared DetailPlayer.progressFlow.
 */
package app.playback

import kotlinx.coroutines.CoroutineScope

class EmitProgressSnapshot(
    private val position: Long,
    private val bufferedPosition: Long,
    private val duration: Long
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        DetailPlayer.progressFlow.emit(ProgressSnapshot(position, bufferedPosition, duration))
    }
}
