/*
 * Feeds the horizontal row of fixed-width covers inside a single-line home section. updateRecords
 * diffs the new records against the current list and dispatches the changes, and each bound card
 * takes its width from cardWidth and opens through CommentClickListener on tap.
 */
package app.click

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.teltavik.romance.free.R
import com.teltavik.romance.free.audio.base.dpToPx
import com.teltavik.romance.free.audio.base.BindingViewHolder
import com.teltavik.romance.free.audio.bean.RecordItem
import com.teltavik.romance.free.databinding.HomeTypeItemSingleLineBinding

class SingleLineAdapter(@JvmField val activity: FragmentActivity) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val items = ArrayList<RecordItem>()
    var title: String? = null

    // 计算卡片实际宽度（像素）
    val cardWidth: Int by lazy {
        // Converted on first access and then reused for every card of this adapter.
        val dpToPx =
                dpToPx(111).toInt()
        dpToPx
    }

    override fun getItemCount() = items.size

    fun updateRecords(title: String?, records: List<RecordItem>?) {
        // Null leaves items and title unchanged; an empty list still goes through the diff and
        // removes every card.
        if (records == null) return

        // The diff is calculated before items is replaced, so anything RecordDiffCallback reads
        // from this adapter is still the old list; dispatchUpdatesTo runs only once items holds
        // the new list, as the notify calls it issues require.
        val result = DiffUtil.calculateDiff(
                RecordDiffCallback(this, records, 3)
            )
        items.clear()
        items.addAll(records)
        this.title = title
        result.dispatchUpdatesTo(this)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        viewHolder as BindingViewHolder
        val item = items[position]
        when (val binding = viewHolder.binding) {
            is HomeTypeItemSingleLineBinding -> {
                binding.tvName.text = item.contentName


                Glide.with(activity)
                    .load(item.contentCoverUrl)
                    .placeholder(R.mipmap.ic_book_loading_v)
                    .into(binding.ivCover)

                // 设置卡片宽度
                val cardLayoutParams = binding.card.layoutParams
                // Set on every bind so each recycled card gets the same fixed width.
                cardLayoutParams.width = cardWidth
                binding.card.layoutParams = cardLayoutParams

                // 点击事件
                binding.root.setOnClickListener { v ->
                    val currentPosition = viewHolder.adapterPosition
                    if (currentPosition != RecyclerView.NO_POSITION) {
                        CommentClickListener(item, currentPosition, this, 2).onClick(v)
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = HomeTypeItemSingleLineBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BindingViewHolder(binding)
    }
}
