package app.library

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.database2.HistoryBean
import com.bumptech.glide.Glide
import com.teltavik.romance.free.R
import com.teltavik.romance.free.audio.base.BindingViewHolder
import com.teltavik.romance.free.databinding.ItemCollectViewLayoutBinding

/**
 * Rows come from the public items list, which the owner fills. Any change to it needs a notify
 * call, because getItemCount reads it directly.
 */
class CollectAdapter(val mainActivity: FragmentActivity) : RecyclerView.Adapter<BindingViewHolder>() {

    val items = ArrayList<HistoryBean>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val binding = ItemCollectViewLayoutBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return BindingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val item = items[position]
        val binding = holder.binding as ItemCollectViewLayoutBinding
        binding.apply {
            // An empty cover skips Glide and shows the loading placeholder directly.
            if (item.dramaCover.isEmpty()) {
                ivCover.setImageResource(R.mipmap.ic_book_loading_v)
            } else {
                Glide.with(root.context)
                    .load(item.dramaCover)
                    .e(R.mipmap.ic_book_loading_v)
                    .into(ivCover)
            }
            root.setOnClickListener {
                // removeAt uses the index passed back to openSuccess. A full refresh rebinds every
                // row, so each click listener captures its shifted position.
                HistoryBean.open(mainActivity, item, position, object : HistoryBean.BaseCallBack {
                    override fun openSuccess(position: Int) {
                        items.removeAt(position)
                        notifyDataSetChanged()
                    }
                })
            }
        }
    }

    override fun getItemCount(): Int = items.size
}
