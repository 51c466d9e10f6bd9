/*
 * Gives the chapter list to the shared player holder, starts playback at the index and offset held
 * in the refs, then records the activity's drama as the playing detail.
 */
package app.audio.player

import app.env.PlayerHolder
import com.teltavik.romance.free.audio.bean.ChapterRecord
import com.teltavik.romance.free.audio.ui.detail.AudioPlayActivity
import kotlin.jvm.internal.Ref

suspend fun AudioPlayActivity.saveChapterRecords(
    records: MutableList<ChapterRecord>,
    indexRef: Ref.IntRef,
    offsetRef: Ref.LongRef,
) {
    PlayerHolder.get().chapters = records
    PlayerHolder.get().playChapterAt(indexRef.element, offsetRef.element)
    PlayerHolder.get().playingDetail = this@saveChapterRecords.dramaInfoItem
}
