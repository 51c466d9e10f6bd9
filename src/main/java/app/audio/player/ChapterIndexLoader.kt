/*
 * Sets the resume point for the activity's drama from its saved history row: a zero-based chapter
 * index and a start offset, both written into the given refs. With no history row, both refs stay
 * unchanged.
 */
package app.audio.player

import com.teltavik.romance.free.audio.database.AppDatabase
import com.teltavik.romance.free.audio.ui.detail.AudioPlayActivity
import kotlin.jvm.internal.Ref

suspend fun AudioPlayActivity.loadChapterIndex(indexRef: Ref.IntRef, offsetRef: Ref.LongRef) {
    val history = AppDatabase.getInstance(this@loadChapterIndex).getHistoryDao()
        .queryDrama(this.dramaInfoItem.id) ?: return
    // sequence_no is one-based, so 3 becomes index 2, and 0 becomes -1, which the next line clamps
    // to 0.
    indexRef.element = history.sequence_no - 1
    if (indexRef.element < 0) indexRef.element = 0
    val last = history.sequence_no
    val max = this.dramaInfoItem.chapterNum ?: 0
    // The saved progress is kept only before the last chapter. For example, episode 5 of 5
    // restarts at 0, and a null chapterNum counts as 0, which also gives an offset of 0.
    offsetRef.element = if (last < max) history.progress else 0L
}
