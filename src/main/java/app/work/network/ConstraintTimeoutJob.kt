/*
 * Suspends for one second in the given scope, then logs and offers a ConstraintsNotMet state to
 * the sink, which must be a ScopedSink. If the scope is cancelled during the delay, delay throws
 * and nothing is offered.
 */
package app.work.network

import channels.ElementSink
import channels.ScopedSink
import kotlin.Unit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import work.ExoPlayerEngine

class ConstraintTimeoutJob(
    val controller: NetworkRequestConstraintController,
    val callback: ElementSink
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        delay(1000L)
        val anyEvent = ConstraintsNotMet(7)
        ExoPlayerEngine.get().log(
            DetailExoPlayer.tag,
            "NetworkRequestConstraintController didn't receive neither onCapabilitiesChanged/onLost callback, sending `ConstraintsNotMet` after 1000 ms"
        )
        (callback as ScopedSink).offer(anyEvent)
    }
}
