/*
 * Shows ranked records as numbered cover cells and opens a record on tap. Like the 3x2 grid, it
 * diffs each new list with RecordDiffCallback, here in mode 1. It also marks each row's rank and
 * posts a kind-0 DeferredTask to fill the row's tag strip after the bind returns.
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
import com.teltavik.romance.free.databinding.HomeTypeItemGridNx3CoverTitleBinding
import com.bumptech.glide.Glide

class RankGridAdapter(@JvmField val context: FragmentActivity) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val items: ArrayList<RecordItem> = arrayListOf()
    var sectionTitle: String? = null

    fun updateItems(newTitle: String?, newItems: List<RecordItem>?) {
        // A null list leaves items and title as they are; the diff runs before items is replaced
        // because RecordDiffCallback reads the old list from this adapter.
        if (newItems == null) {
            return
        }
        val diffCallback = RecordDiffCallback(this, newItems, 1)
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
        if (binding is HomeTypeItemGridNx3CoverTitleBinding) {
            binding.tvName.text = item.contentName
            (Glide.with(context)
                .load(item.contentCoverUrl)
                .placeholder(R.mipmap.ic_book_loading_v))
                .into(binding.ivCover)

            binding.root.setOnClickListener { v ->
                val currentPosition = holder.adapterPosition
                // The position is read at tap time so moves from later diffs are reflected;
                // NO_POSITION, meaning a removed row, ignores the tap.
                if (currentPosition != RecyclerView.NO_POSITION) {
                    CommentClickListener(item, currentPosition, this, 1).onClick(v)
                }
            }

            // The rank is the 1-based bind position: position 0 shows "1" with top_1_ic, and
            // position 5 shows "6" with top_other_ic. Every branch sets an image, so a recycled
            // cell never keeps an old rank icon.
            binding.positionTv.text = "${position + 1}"
            when (position) {
                0 -> {
                    binding.positionIv.setImageResource(R.drawable.top_1_ic)
                }
                1 -> {
                    binding.positionIv.setImageResource(R.drawable.top_2_ic)
                }
                2 -> {
                    binding.positionIv.setImageResource(R.drawable.top_3_ic)
                }
                else -> {
                    binding.positionIv.setImageResource(R.drawable.top_other_ic)
                }
            }
            // The item, holder and this adapter become DeferredTask's target, payload and extra;
            // posting on tagLayout runs the tag fill after this bind returns.
            binding.tagLayout.post(DeferredTask(item,holder,this,0))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewBinding = HomeTypeItemGridNx3CoverTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BindingViewHolder(viewBinding)
    }
}
