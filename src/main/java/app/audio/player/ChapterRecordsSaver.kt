package app.audio.player

import app.env.PlayerHolder
import app.playback.PlayMediaItem
import com.teltavik.romance.free.audio.ui.detail.AudioPlayActivity
import kotlin.jvm.internal.Ref

suspend fun AudioPlayActivity.saveChapterRecords(
    records: MutableList<PlayMediaItem>,
    indexRef: Ref.IntRef,
    offsetRef: Ref.LongRef,
) {
    // Set before playChapterAt so the index and offset apply to these records.
    PlayerHolder.get().chapterRecords = records
    PlayerHolder.get().playChapterAt(indexRef.element, offsetRef.element)
    PlayerHolder.get().selfPlayInfo = this@saveChapterRecords.dramaInfoItem
}
