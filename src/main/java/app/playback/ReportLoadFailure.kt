/*
 * Handles a playback error for a DetailPlayer by spending one unit of retryLimit, waiting a
 * second, emitting 2004 on tickFlow, reloading the current chapter and logging a load-failure
 * event. Once retryLimit reaches 0, it does nothing, and the limit stays spent until STATE_READY
 * refills it.
 */
package app.playback

import androidx.media3.common.PlaybackException
import app.analytics.Analytics
import com.teltavik.romance.free.audio.base.getNetworkTypeName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ReportLoadFailure(
    private val owner: DetailPlayer,
    private val playerError: PlaybackException
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (owner.retryLimit <= 0) {
            return
        }
        // The budget is taken before the delay, so a second error arriving during the wait already
        // sees the reduced limit.
        owner.retryLimit--
        delay(1000L)
        DetailPlayer.tickFlow.emit(2004)
        val chapter = owner.currentChapter
        // With no current chapter nothing is reloaded, but the failure is still logged.
        if (chapter != null) {
            // Retry loading the current chapter
            owner.scope.launch(Dispatchers.Main) { setMediaItemJob(owner, chapter, true, 0L) }
        }
        // Fields are read after the one-second delay, so they reflect the player as it is then,
        // not as it was when the error occurred.
        val params = mapOf(
            "audio_id" to owner.playingDetail?.id,
            "book_name" to owner.playingDetail?.contentName,
            "chapter_index" to owner.copyCurrentChapter()?.sequenceNo.toString(),
            "is_vip" to owner.currentChapter?.lockStatus.toString(),
            "error_code" to playerError.errorCode.toString(),
            "error_message" to playerError.message.toString(),
            "network_type" to getNetworkTypeName()
        )
        Analytics.getInstance().logEventWithParams("audio_play_load_fail", params)
    }
}
