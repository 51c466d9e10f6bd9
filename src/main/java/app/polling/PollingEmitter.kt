package app.polling

import app.util.AppUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class PollingEmitter(
    private val source: MediaSourcePolling
) {

    // Emits up to three times, waiting a little longer after each attempt
    suspend fun emitTo(collector: FlowCollector<String>) {
        for (attempt in 1..3) {
            AppUtils.logDebug("polling_flow", "emit $attempt")
            val text = ""
            collector.emit(text)
            if (text.isNotEmpty()) return

            // Waits 5 s, then 10 s, then 15 s, which is 30 s in all across three attempts.
            delay(attempt * 5_000L)
        }
    }
}
