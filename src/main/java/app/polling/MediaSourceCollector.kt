package app.polling

import androidx.slidingpanelayout.widget.a_2
import app.shared.DataHolder
import app.util.AppUtils
import kotlinx.coroutines.CoroutineScope

class MediaSourceCollector(
    private val source: DataHolder
) {
    /**
     * Suspends the caller until the polling flow completes; returns at once when a media source is
     * already stored.
     */
    suspend fun collectInto(scope: CoroutineScope) {
        AppUtils.logDebug("polling_flow", "launchWhenResumed ")
        // Polling only runs while no media source has been stored yet
        if (AppUtils.getString2("sp_media_source", "") == "") {
            source.pollingFlow.collect(a_2(scope, 2))
        }
    }
}
