package app.banner

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.click.PagerHostState
import com.applovin.impl.sdk.ad.g_2
import com.bumptech.glide.Glide
import com.bumptech.glide.c_2
import com.teltavik.romance.free.R
import com.teltavik.romance.free.audio.bean.RecordItem
import com.teltavik.romance.free.fragment.ActionClickListener
import s7.k_2

abstract class BannerAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var infinite = false
    lateinit var items: ArrayList<Any>
    var adRef: g_2? = null

    /**
     * When infinite and holding more than one item, the count is fixed at 1,000, so positions run
     * past items.size.
     */
    final override fun getItemCount() = if (infinite && items.size > 1) 1_000 else items.size

    final override fun getItemViewType(position: Int): Int {
        c_2.y(position, items.size)
        return 0
    }

    final override fun onCreateViewHolder(group: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return BannerViewHolder(LayoutInflater.from(group.context).inflate(R.layout.item_banner_foryou, group, false)).apply {
            itemView.setOnClickListener(ActionClickListener(5, this@BannerAdapter, this))
        }
    }

    final override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as BannerViewHolder
        // Items are indexed by the c_2.y result, never by the raw adapter position.
        val itemPosition = c_2.y(position, items.size)
        // Every entry in items must be a RecordItem, or this cast throws.
        val item = items[itemPosition] as RecordItem
        // Subclasses must implement PagerHostState, or this cast throws ClassCastException.
        val pagerHost = this as PagerHostState

        // Views are looked up once and then kept in the holder's cache
        val views = viewHolder.views
        var cover = views.get(R.id.ivImg) as View?
        if (cover == null) {
            cover = viewHolder.itemView.findViewById<View>(R.id.ivImg)
            views.put(R.id.ivImg, cover)
        }
        val imageView = cover as ImageView
        val contentCoverUrl = item.contentCoverUrl
        if (!contentCoverUrl.isNullOrEmpty()) {
            Glide.with(imageView)
                .load(contentCoverUrl)
                .j(R.mipmap.ic_book_loading_v)
                .d(k_2.b)
                .into(imageView)
        }

        var alphaView = views.get(R.id.v_alpha) as View?
        if (alphaView == null) {
            alphaView = viewHolder.itemView.findViewById<View>(R.id.v_alpha)
            views.put(R.id.v_alpha, alphaView)
        }
        // The overlay shows only where the item index equals the selected position, so every
        // looped copy of that item matches.
        alphaView!!.visibility = if (pagerHost.selectedPosition == itemPosition) View.VISIBLE else View.GONE
    }
}
