package app.banner

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.click.PagerHostState
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.teltavik.romance.free.R
import com.teltavik.romance.free.audio.bean.RecordItem
import com.zhpan.bannerview.BaseBannerAdapter

/**
 * The Audio tab's banner pages. When looping with more than one item the pager sees
 * BaseBannerAdapter.LOOP_COUNT pages, so positions run past the item count; page clicks reach the
 * banner's page-click listener (BaseBannerAdapter).
 */
abstract class BannerAdapter2 : BaseBannerAdapter<RecordItem>() {

    final override fun getItemViewType(position: Int): Int {
        return 0
    }

    final override fun onCreateViewHolder(group: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return BannerViewHolder(LayoutInflater.from(group.context).inflate(R.layout.item_banner_foryou, group, false))
    }

    final override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as BannerViewHolder
        // Items are indexed by the real position, never by the raw adapter position.
        val itemPosition = getRealPosition(position)
        val item = mList[itemPosition]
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
                .placeholder(R.mipmap.ic_book_loading_v)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(imageView)
        } else {
            Glide.with(imageView).clear(imageView)
            imageView.setImageResource(R.mipmap.ic_book_loading_v)
        }

        var alphaView = views.get(R.id.v_alpha) as View?
        if (alphaView == null) {
            alphaView = viewHolder.itemView.findViewById<View>(R.id.v_alpha)
            views.put(R.id.v_alpha, alphaView)
        }
        // The overlay shows only where the item index equals the selected position, so every
        // looped copy of that item matches.
        alphaView!!.visibility = if (pagerHost.currentPage == itemPosition) View.VISIBLE else View.GONE
    }
}
