/*
 * Shows a grid or list of collected audiobooks from HistoryBean records held in items. Each row is
 * inflated from ItemCollectViewLayoutBinding and wrapped in a BindingViewHolder. On bind, the
 * cover is loaded with Glide and a CommentClickListener is attached that carries the record, its
 * position and this adapter. The adapter never fills items itself, so owners must change the list
 * and notify the adapter.
 */
package app.library

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.click.CommentClickListener
import app.database2.HistoryBean
import com.bumptech.glide.Glide
import com.teltavik.romance.free.R
import com.teltavik.romance.free.audio.base.BindingViewHolder
import com.teltavik.romance.free.databinding.ItemCollectViewLayoutBinding

class CollectAdapter(@JvmField val activity: FragmentActivity) : RecyclerView.Adapter<BindingViewHolder>() {

    /**
     * Owners replace this list and call a notify method, because the adapter reads it directly for
     * both count and binding.
     */
    val items = ArrayList<HistoryBean>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val binding = ItemCollectViewLayoutBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return BindingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val item = items[position]
        // The cast holds because onCreateViewHolder only ever creates holders around this binding
        // type.
        val binding = holder.binding as ItemCollectViewLayoutBinding
        binding.apply {
            // With an empty cover URL, the placeholder is set directly, without a Glide request.
            if (item.drama_cover.isEmpty()) {
                ivCover.setImageResource(R.mipmap.ic_book_loading_v)
            } else {
                // Glide shows the placeholder until the image arrives and ties the request to the
                // root view's context.
                Glide.with(root.context)
                    .load(item.drama_cover)
                    .placeholder(R.mipmap.ic_book_loading_v)
                    .into(ivCover)
            }
            // Opens the audiobook's detail page (CommentClickListener kind 4, source
            // "bookCollectHistory").
            root.setOnClickListener(CommentClickListener(item, position, this@CollectAdapter, 4))
        }
    }

    override fun getItemCount(): Int = items.size
}
