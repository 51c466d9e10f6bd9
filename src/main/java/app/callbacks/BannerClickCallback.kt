package app.callbacks

import android.view.View
import app.audio.player.AudioDetailNavigator
import app.click.HomeListAdapter
import com.teltavik.romance.free.audio.bean.RecordItem
import com.teltavik.romance.free.databinding.HomeTypeBannerLayoutBinding
import com.zhpan.bannerview.BannerViewPager

/**
 * Page clicks of the Audio tab's banner (kind 10, the only kind the app builds): opens the
 * audiobook's detail page for the record on the clicked page.
 */
class BannerClickCallback(
    val kind: Int,
    val binding: HomeTypeBannerLayoutBinding,
    val adapter: HomeListAdapter
) : BannerViewPager.OnPageClickListener {

    override fun onPageClick(clickedView: View, position: Int) {
        val data = binding.bannerView.data ?: return
        if (position < 0 || position >= data.size) {
            return
        }
        val item = data[position] as RecordItem
        AudioDetailNavigator.startAudioDetail(
            adapter.activity,
            item.id,
            mapOf(
                "audio_id" to item.id,
                "book_name" to item.contentName,
                "position" to position.toString(),
                "source" to "banner"
            )
        )
    }
}
