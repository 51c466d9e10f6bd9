/*
 * Builds a listening-history record from the player's current detail and the given chapter, then
 * inserts it through the app database's history DAO while holding the player's mainEvents mutex.
 */
package app.playback

import app.database2.HistoryBean
import com.teltavik.romance.free.audio.database.AppDatabase
import kotlinx.coroutines.sync.withLock

/** Save a listening-history entry for the given chapter */
internal suspend fun saveHistoryJob(
    player: DetailPlayer,
    chapter: ChapterInfo,
    startTime: Long,
    endTime: Long,
    duration: Long,
) {
    // Holding mainEvents keeps this read and insert from interleaving with other code that holds
    // the same mutex.
    player.mainEvents.withLock {
        val detail = player.playingDetail
        // With no playing detail, the detail-derived fields fall back to empty strings and 0.
        val bean = HistoryBean(
            detail?.id ?: "",
            chapter.chapterId,
            detail?.contentName ?: "",
            detail?.contentCoverUrl ?: "",
            chapter.chapterName,
            detail?.chapterNum ?: 0,
            chapter.sequenceNo ?: 0,
            startTime,
            endTime,
            duration,
            chapter.chapterDesc ?: "",
            "",
        )
        // When app is null, nothing is saved and no error is raised.
        player.app?.let {
            AppDatabase.getInstance(it).getHistoryDao().insertHistory(bean)
        }
    }
}
