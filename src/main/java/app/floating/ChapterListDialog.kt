/*
 * Shows a book's chapters as a full-width sheet at the bottom of the screen. onCreate reads
 * chapters and currentIndex once, for the title and the first scroll, so the caller sets them
 * before the first show. After that, only handle moves the mark, by rereading the shared player's
 * chapter index and rebinding every row.
 */
package app.floating

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.teltavik.romance.free.R
import com.teltavik.romance.free.audio.bean.ChapterRecord
import com.teltavik.romance.free.databinding.DialogExoPlayerChapterListLayoutBinding
import com.teltavik.romance.free.databinding.ItemDialogChapterListLayoutBinding
import app.env.PlayerHolder
import login.SubscriptionState

/**
 * Bottom sheet of a book's chapters: name and length of each, the playing one (currentIndex)
 * marked, a lock on the ones that need VIP. A tap passes the chapter and its index to onItemClick.
 */
class ChapterListDialog(val activity: Activity) : Dialog(activity, R.style.dialogBg_dark_02) {
    var chapters: List<ChapterRecord> = emptyList()
    /**
     * -1 marks no row as current, since it matches no position.
     */
    var currentIndex = -1
    var onItemClick: ((ChapterRecord, Int) -> Any?)? = null
    /**
     * Set in onCreate, so it is present whenever handle gets past its isShowing check.
     */
    private var list: RecyclerView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DialogExoPlayerChapterListLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window?.let { w ->
            w.setBackgroundDrawableResource(android.R.color.transparent)
            w.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            w.setGravity(Gravity.BOTTOM)
        }
        binding.back.setOnClickListener { dismiss() }
        binding.titleTv.text = "${chapters.size} Episodes"
        binding.RecyclerView.layoutManager = LinearLayoutManager(context)
        binding.RecyclerView.adapter = ChapterAdapter()
        list = binding.RecyclerView
        // An index of -1 or one past the end leaves the list at the top.
        if (currentIndex in chapters.indices) binding.RecyclerView.scrollToPosition(currentIndex)
    }

    /**
     * Shows the dialog over the given activity unless that activity is going away.
     */
    fun showFrom(activity: Activity) {
        // A dialog shown over a finishing or destroyed activity has no live window to attach to,
        // and the isShowing check stops a second show.
        if (!activity.isFinishing && !activity.isDestroyed && !isShowing) show()
    }

    /**
     * After the playing chapter ended or failed to load, marks the chapter the player is on now.
     */
    fun handle(activity: Activity) {
        // The index is reread from the shared player; the activity is only checked for finishing.
        if (!isShowing || activity.isFinishing) return
        currentIndex = PlayerHolder.getInstance().chapterIndex
        list?.adapter?.notifyDataSetChanged()
    }

    inner class ChapterHolder(val binding: ItemDialogChapterListLayoutBinding) : RecyclerView.ViewHolder(binding.root)

    inner class ChapterAdapter : RecyclerView.Adapter<ChapterHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChapterHolder =
            ChapterHolder(ItemDialogChapterListLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount(): Int = chapters.size

        override fun onBindViewHolder(holder: ChapterHolder, position: Int) {
            val chapter = chapters[position]
            holder.binding.audioNameTv.text = chapter.chapterName
            // duration is in seconds, shown as m:ss
            holder.binding.audioTimeTv.text = String.format("%d:%02d", chapter.duration / 60, chapter.duration % 60)
            // VIP state is read at bind time, so a change shows only once the row is rebound.
            val locked = chapter.lockStatus != 1 && !SubscriptionState.vipState.value
            holder.binding.playIv.setImageResource(
                when {
                    // The current row is checked first, so a locked chapter that is playing still
                    // shows the playing icon.
                    position == currentIndex -> R.drawable.player_exo_playing_ic
                    locked -> R.drawable.next_chapter_with_lock_iv
                    else -> R.drawable.player_exo_pause_ic
                }
            )
            holder.binding.rootView.isSelected = position == currentIndex
            // The callback runs before dismiss and also gets taps on locked rows; the dialog
            // itself blocks none.
            holder.itemView.setOnClickListener {
                onItemClick?.invoke(chapter, position)
                dismiss()
            }
        }
    }
}
