/*
 * Opens the chapter list dialog for an AudioDetailActivity once its chapters are loaded, and
 * otherwise asks the activity to load them. The dialog is stored on the activity, marked with the
 * playing chapter, and wired to ChapterActionFunction kind 0 for taps.
 */
package app.audio.player

import app.env.PlayerHolder
import app.floating.ChapterListDialog
import app.playback.DetailPlayer
import com.teltavik.romance.free.audio.ui.detail.AudioDetailActivity

class ChapterListDialogCoroutine(private val activity: AudioDetailActivity) {
    suspend fun execute() {
        // 显示章节列表弹窗
        if (activity.mChapterRecords.isNotEmpty()) {
            val state = DetailPlayer.progressFlow
            // 查找当前播放章节索引
            val item = PlayerHolder.player.playingDetail
            // The index is -1 when the player holds another book or nothing, so no row is marked
            // current.
            val currentIndex = if (item?.id == activity.bookId) PlayerHolder.player.chapterIndex else -1
            val dialog = ChapterListDialog(activity)
            dialog.chapters = activity.mChapterRecords
            dialog.currentIndex = currentIndex
            activity.chapterDialog = dialog
            activity.chapterDialog?.onItemClick = ChapterActionFunction(activity, 0)
            activity.chapterDialog?.takeIf { !activity.isFinishing && !activity.isDestroyed && !it.isShowing }?.show()
        } else {
            activity.loadChapters(activity.bookId)
        }
    }
}
