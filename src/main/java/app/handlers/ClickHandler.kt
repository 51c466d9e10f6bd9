/*
 * Handles clicks for two uses, chosen by kind. With kind 0, the owner is a TabTitleAdapter, first
 * is the tab's red tip and second is the MainActivity; a click records the page and switches the
 * ViewPager. With any other kind, the owner is a BookBannerAdapter2, index is the jump type, and
 * first and second are the link and title used to pick a screen. The types of the Any arguments
 * depend on kind, so a mismatch throws ClassCastException only when the view is clicked.
 */
package app.handlers

import android.content.Intent
import android.view.View
import app.adapter.BookBannerAdapter2
import app.util.ToastUtils
import com.teltavik.romance.free.activity.JoinUsActivity
import com.teltavik.romance.free.activity.MainActivity
import com.teltavik.romance.free.activity.WebEventActivity
import com.teltavik.romance.free.activity.ZanRankActivity

/**
 * Click listener shared by the home tab titles (kind 0) and the banner items (any other kind).
 */
class ClickHandler(
    private val owner: Any,
    private val index: Int,
    private val first: Any,
    private val second: Any,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                // CommonNavigator tab click
                val adapter = owner as TabTitleAdapter
                if (adapter.currentPage != index) {
                    adapter.currentPage = index
                }
                // Tab 2 is the tab whose red tip TabTitleAdapter may show, and clicking it hides
                // that tip.
                if (index == 2) {
                    (first as View).visibility = View.GONE
                }
                val activity = second as MainActivity
                val viewPager = activity.viewPager
                viewPager!!.setCurrentItem(index)
            }
            else -> {
                // BookBanner click
                val context = (owner as BookBannerAdapter2).context
                val jumpType = index
                val link = first as String
                val title = second as String
                if (jumpType == 1) {
                    val intent = Intent(context, JoinUsActivity::class.java)
                    intent.putExtra("link", link)
                    intent.putExtra("title", title)
                    intent.putExtra("from", "BannerEvent")
                    context.startActivity(intent)
                } else if (jumpType == 2) {
                    WebEventActivity.gotoWebActivity(context, title, link)
                } else if (jumpType != 3) {
                    if (jumpType == 5) {
                        ZanRankActivity.gotoActivity(context, "home_big_banner")
                    } else if (jumpType == 6) {
                        WebEventActivity.gotoWebActivity(context, title, link)
                    } else {
                        ToastUtils.showToast(0, "Please upgrade to the latest app version")
                    }
                }
            }
        }
    }
}
