/*
 * Fills grid cells from items: the title, the cover through Glide, and a fresh
 * CommentClickListener carrying the item, its position and this adapter.
 */
package app.library

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.click.CommentClickListener
import app.database2.CollectBean
import com.bumptech.glide.Glide
import com.teltavik.romance.free.R
import com.teltavik.romance.free.audio.base.BindingViewHolder
import com.teltavik.romance.free.databinding.ItemCollectGridLayoutBinding

/**
 * The audiobook favourites of CollectFragment, one cover and title per cell. A tap opens the
 * audiobook's detail page (CommentClickListener kind 3, source "bookCollect").
 */
class CollectListAdapter(@JvmField val activity: FragmentActivity) : RecyclerView.Adapter<BindingViewHolder>() {

    /**
     * Mutable so CollectFragment can clear it on refresh and append each loaded page; getItemCount
     * and binding read it directly, so every change needs a notify.
     */
    val items = ArrayList<CollectBean>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val binding = ItemCollectGridLayoutBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return BindingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val item = items[position]
        // The cast holds because onCreateViewHolder builds every holder from
        // ItemCollectGridLayoutBinding.
        val binding = holder.binding as ItemCollectGridLayoutBinding
        binding.tvName.text = item.dramaTitle
        // An empty cover skips Glide and shows the loading placeholder directly.
        if (item.dramaCover.isEmpty()) {
            binding.ivCover.setImageResource(R.mipmap.ic_book_loading_v)
        } else {
            Glide.with(binding.root.context)
                .load(item.dramaCover)
                .placeholder(R.mipmap.ic_book_loading_v)
                .into(binding.ivCover)
        }
        // A new listener on each bind keeps the item and position of the row's current content,
        // since recycled views are rebound.
        binding.root.setOnClickListener(CommentClickListener(item, position, this, 3))
    }

    override fun getItemCount(): Int = items.size
}
