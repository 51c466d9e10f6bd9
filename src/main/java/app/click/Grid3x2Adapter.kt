/*
 * Shows a section's records as cover-and-title cells, all inflated from the same grid binding.
 * Tapping a cell opens the record through CommentClickListener with mode 0. New lists are diffed
 * against the current items by RecordDiffCallback before they replace them.
 */
package app.click

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.teltavik.romance.free.R
import com.teltavik.romance.free.audio.base.BindingViewHolder
import com.teltavik.romance.free.audio.bean.RecordItem
import com.teltavik.romance.free.databinding.HomeTypeItemGrid3x2CoverTitleBinding
import com.bumptech.glide.Glide

class Grid3x2Adapter(@JvmField val context: FragmentActivity) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val items: ArrayList<RecordItem> = arrayListOf()
    var sectionTitle: String? = null

    fun updateItems(newTitle: String?, newItems: List<RecordItem>?) {
        // A null list leaves the current items and title unchanged.
        if (newItems == null) {
            return
        }
        // The diff must be computed while items still holds the old list, because
        // RecordDiffCallback reads it from this adapter; dispatching after the swap lets
        // RecyclerView rebind against the new list.
        val diffCallback = RecordDiffCallback(this, newItems, 0)
        val diffResult = DiffUtil.calculateDiff(diffCallback)
        items.clear()
        items.addAll(newItems)
        sectionTitle = newTitle
        diffResult.dispatchUpdatesTo(this)
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as BindingViewHolder
        val item = items[position]
        val binding = holder.binding
        if (binding is HomeTypeItemGrid3x2CoverTitleBinding) {
            binding.tvName.text = item.contentName
            (Glide.with(context)
                .load(item.contentCoverUrl)
                .placeholder(R.mipmap.ic_book_loading_v))
                .into(binding.ivCover)

            binding.root.setOnClickListener { v ->
                val currentPosition = holder.adapterPosition
                // The position is read at click time, not bind time, since later diff updates can
                // move the row; NO_POSITION means the row was removed, so the tap is ignored.
                if (currentPosition != RecyclerView.NO_POSITION) {
                    CommentClickListener(item, currentPosition, this, 0).onClick(v)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewBinding = HomeTypeItemGrid3x2CoverTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BindingViewHolder(viewBinding)
    }


}
