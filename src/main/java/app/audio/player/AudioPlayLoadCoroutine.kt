/*
 * Shows the chapter list dialog when chapters are loaded, marking the player's current chapter;
 * tapping an item plays that chapter from 0 ms. With no chapters it only fetches them.
 */
package app.audio.player

import app.floating.ChapterListDialog
import app.env.PlayerHolder
import com.teltavik.romance.free.audio.ui.detail.AudioPlayActivity

suspend fun AudioPlayActivity.audioPlayLoadCoroutine()
{
    val chapters = this.chapterList

    if (chapters.isNotEmpty()) {

        val builder = ChapterListDialog(this)

        builder.chapters = chapters

        builder.currentIndex = PlayerHolder.getInstance().chapterIndex

        this.pendingPlayer = builder

        this.pendingPlayer?.onItemClick = { _, index ->
            PlayerHolder.getInstance().playChapterAt(index, 0L)
        }

        val alert =
            this.pendingPlayer

        // The dialog is not shown while the activity is finishing or destroyed, or if it is
        // already visible.
        if (alert != null &&
            !isFinishing &&
            !isDestroyed &&
            !alert.isShowing
        ) {
            alert.show()
        }

    } else {

        chapterList = viewModel.fetchChapters(dramaInfoItem.id)

    }
}
