package app.audio.player

import app.floating.ChapterListDialog
import app.playback.ExoPlayerController
import com.teltavik.romance.free.audio.ui.detail.AudioPlayActivity

/**
 * With no chapters loaded yet, this call only fetches them; the dialog appears on a later call.
 */
suspend fun AudioPlayActivity.audioPlayLoadCoroutine()
{
    val chapters = this.chapterList

    if (chapters.isNotEmpty()) {

        val builder = ChapterListDialog(this)

        builder.chapters = chapters

        builder.currentPosition = ExoPlayerController.getInstance().currentPosition

        this.pendingPlayer = builder

        this.pendingPlayer?.onItemClick = { index ->
            onChapterSelected(index)
        }

        val alert =
            this.pendingPlayer

        // Skip showing on a finishing or destroyed activity, or when the dialog is already
        // visible.
        if (alert != null &&
            !isFinishing &&
            !isDestroyed &&
            !alert.isShowing
        ) {
            alert.show()
        }

    } else {

        chapterList = mViewModel.fetchChapters(dramaInfoItem.id)

    }
}
