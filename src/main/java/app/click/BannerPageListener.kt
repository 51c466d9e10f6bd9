/*
 * Keeps the banner's title and introduction text in step with the selected page. It also tells
 * hostState to redraw the previously and newly highlighted items, tracking the last one in
 * bannerAdapter.lastPosition.
 */
package app.click

import androidx.viewpager2.widget.ViewPager2
import android.view.View
import com.teltavik.romance.free.R
import com.teltavik.romance.free.audio.bean.RecordItem
import com.teltavik.romance.free.databinding.HomeTypeBannerLayoutBinding

/**
 * ViewPager2 页面改变回调
 */
class BannerPageListener(
    val binding: HomeTypeBannerLayoutBinding,
    val bannerAdapter: HomeListAdapter,
    val hostState: PagerHostState
) : ViewPager2.OnPageChangeCallback() {
    
    override fun onPageSelected(position: Int) {
        val data = binding.bannerView.data
        if (data != null && data.isNotEmpty()) {
            val item = data[position] as RecordItem
            binding.apply {
                storyTitleTv.text = item.contentName
                contentTv.text = item.introduce
            }
        }

        val mainVp: ViewPager2 = binding.bannerView.findViewById<View>(R.id.vp_main) as ViewPager2
        val changePosition = mainVp.currentItem
        // The old lastPosition is read before it is overwritten so both the old and the new item
        // get notifyItemChanged; e.g. moving from item 2 to item 3 refreshes 2, then 3.
        var lastPosition = bannerAdapter.lastPosition
        bannerAdapter.lastPosition = changePosition

        hostState.apply {
            currentPage = position
            notifyItemChanged(lastPosition)
            notifyItemChanged(changePosition)
        }
    }
}
