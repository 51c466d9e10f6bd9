package app.playback

import app.common.ViewFinder
import kotlinx.coroutines.CoroutineScope

/**
 * Runs after a listening session of at least one second ends. The session's length already went
 * out with the "audiobook_play_duration" event; the listen API has no play-time call, so this
 * only logs it with the chapter it belongs to.
 */
class ReportPlayTimeTask(
    private val player: DetailPlayer,
    private val listenedSeconds: Long
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ViewFinder.log(
            "DetailMedia3ExoPlay",
            "reportPlayTime: ${player.playingDetail?.id} ${player.currentChapter?.chapterId} $listenedSeconds s"
        )
    }
}
