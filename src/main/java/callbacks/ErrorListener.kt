package callbacks

import com.youth.banner.listener.OnBannerListener

/**
 * The ad SDK event listener MainActivity sets on SdkController before init (kind 15). It has no
 * callbacks the controller calls.
 *
 * Kind 19 is the book mall's big banner (BigBannerAdapter) click listener: the slides open their
 * books themselves (BookBannerAdapter2's own click), so a click on the banner does nothing more.
 */
class ErrorListener(@JvmField val kind: Int) : OnBannerListener<Any?> {
    override fun OnBannerClick(data: Any?, position: Int) {
    }
}
