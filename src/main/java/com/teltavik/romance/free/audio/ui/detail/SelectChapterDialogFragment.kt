/*
 * Shows the shared player's chapters for one book in a ChapterListDialog and switches playback
 * when a different row is tapped. newInstance puts the book id, the current chapter's id and a
 * chapter number into the arguments. onCreateDialog reads them back and takes the chapter list
 * from PlayerHolder as it is at that moment. A tap on a chapter other than the player's current
 * index plays that chapter from position 0 and logs audiobook_play_start with the book and
 * chapter.
 */
package com.teltavik.romance.free.audio.ui.detail

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import app.analytics.Analytics
import app.env.PlayerHolder
import app.floating.ChapterListDialog
import com.teltavik.romance.free.audio.bean.ChapterRecord

/**
 * The play screen's chapter list: the chapters the shared player holds for this book, the playing
 * one marked. A tap on another chapter plays it from the start; a locked one still needs VIP,
 * which the player checks when it is ready.
 */
class SelectChapterDialogFragment : DialogFragment() {

    companion object {
        fun newInstance(bookId: String, current: ChapterRecord?, chapterNum: Int): SelectChapterDialogFragment {
            val fragment = SelectChapterDialogFragment()
            fragment.arguments = Bundle().apply {
                putString("book_id", bookId)
                putString("current_chapter_id", current?.id)
                putInt("chapter_num", chapterNum)
            }
            return fragment
        }
    }

    fun show(activity: FragmentActivity) {
        show(activity.supportFragmentManager, "SelectChapterDialogFragment")
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bookId = requireArguments().getString("book_id")
        val currentId = requireArguments().getString("current_chapter_id")
        val player = PlayerHolder.getInstance()
        // If the player is on another book or on none, the list is empty rather than showing
        // another book's chapters.
        val chapters = if (player.playingDetail?.id == bookId) player.chapters else emptyList()
        val dialog = ChapterListDialog(requireActivity())
        dialog.chapters = chapters
        // This is -1 when no chapter has that id, for example with an empty list or a null current
        // chapter.
        dialog.currentIndex = chapters.indexOfFirst { it.id == currentId }
        dialog.onItemClick = { chapter, index ->
            if (player.chapterIndex != index) {
                player.playChapterAt(index, 0L)
                val params = mapOf(
                    "audio_id" to player.playingDetail?.id,
                    "book_name" to player.playingDetail?.contentName,
                    "chapter_index" to chapter.sequenceNo.toString(),
                    "is_vip" to chapter.lockStatus.toString(),
                    "play_source" to "chapter_list_play"
                )
                Analytics.getInstance().logEventWithParams("audiobook_play_start", params)
            }
        }
        return dialog
    }
}
