package app.polling

import app.util.AppUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.retryWhen

class MediaSourceCollector(
    private val source: MediaSourcePolling
) {
    /**
     * Suspends the caller until the polling flow completes; returns at once when a media source is
     * already stored.
     */
    suspend fun collectInto(scope: CoroutineScope) {
        AppUtils.logDebug("polling_flow", "launchWhenResumed ")
        // Polling only runs while no media source has been stored yet
        if (AppUtils.getString2("sp_media_source", "") == "") {
            source.pollingFlow.collect { s ->
                AppUtils.logError("polling_flow", "collect " + s)
                // An empty string is logged but triggers nothing; a media source ends the polling.
                if (s.length > 0) {
                    scope.cancel(null)
                }
            }
        }
    }
}

/**
 * The media-source polling flow that MainActivity's first idle pass collects: PollingEmitter's
 * attempts on a background dispatcher, retried on failure, each value logged, errors logged and
 * swallowed.
 */
class MediaSourcePolling {

    @Suppress("UNCHECKED_CAST")
    val pollingFlow: Flow<String> = flow { PollingEmitter(this@MediaSourcePolling).emitTo(this) }
        .flowOn(Dispatchers.IO)
        // Each operator wraps the previous result: retry, then onEach, then catch outermost.
        .retryWhen(PollingRetryLambda(4, null) as suspend FlowCollector<String>.(Throwable, Long) -> Boolean)
        .onEach(PollingOnEachLogger(2, null) as suspend (String) -> Unit)
        .catch(PollingCatchLogger(3, null) as suspend FlowCollector<String>.(Throwable) -> Unit)
}
