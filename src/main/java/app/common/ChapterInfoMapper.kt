package app.common

import app.playback.ChapterInfo
import com.teltavik.romance.free.audio.bean.ChapterRecord

/**
 * The player's view of a listed chapter: its id, name, lock state, number and audio path; the
 * chapter count and description are not part of a listed chapter.
 */
fun ChapterRecord.toChapterInfo(): ChapterInfo =
    ChapterInfo(id, chapterName, 0, lockStatus, sequenceNo, "", audioUrl)
