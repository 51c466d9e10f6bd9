/*
 * Supplies the home screen tabs to a MagicIndicator CommonNavigator, one tab per
 * NAIGATIONVIEW_TEXT entry, with no indicator. Each tab is an inflated layout holding the icon
 * from selectedIcons at the same index and a red tip. WorkHub, created with 11, listens for
 * selection changes, and a kind 0 ClickHandler handles taps, reading and writing currentPage.
 */
package app.handlers

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import app.core.TaskHandler
import app.util.AppUtils
import app.workinfo.WorkHub
import com.teltavik.romance.free.R
import com.teltavik.romance.free.activity.MainActivity
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

/**
 * MagicIndicator tab title adapter. Creates tab views with badge red-tip logic.
 */
class TabTitleAdapter(private val activity: MainActivity) : CommonNavigatorAdapter() {

    /**
     * Index of the last clicked tab, set by ClickHandler; it starts at the first tab.
     */
    var currentPage: Int = 0

    override fun getCount(): Int {
        return activity.NAIGATIONVIEW_TEXT.size
    }

    /**
     * Returning null leaves the navigator without an indicator view.
     */
    override fun getIndicator(context: Context): IPagerIndicator? {
        return null
    }

    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
        val title = CommonPagerTitleView(context)
        val rootView = LayoutInflater.from(context).inflate(R.layout.home_tab_layout, null)
        val redTip = rootView.findViewById<View>(R.id.red_tip)

        // Tab 2 shows the red tip until every task flag is set
        if (index == 2) {
            TaskHandler.getInstance()
            // The tip hides only when all seven stored flags are true. A single false or unset
            // flag, such as the login task, keeps it visible.
            if (AppUtils.getBoolean2("sp_today_checked", false) &&
                AppUtils.getBoolean2("sp_task_download", false) &&
                AppUtils.getBoolean2("sp_task_add_library", false) &&
                AppUtils.getBoolean2("sp_task_share_bookorauther", false) &&
                AppUtils.getBoolean2("sp_task_noti", false) &&
                AppUtils.getBoolean2("sp_task_fb_game", false) &&
                AppUtils.getBoolean2("sp_task_login", false)) {
                redTip.visibility = View.GONE
            } else {
                redTip.visibility = View.VISIBLE
            }
        } else {
            redTip.visibility = View.GONE
        }

        val image = rootView.findViewById<ImageView>(R.id.image)
        // selectedIcons needs at least getCount() entries, or this lookup throws.
        image.setImageResource(activity.selectedIcons[index])

        // -2 is WRAP_CONTENT for both width and height, and the content is centred in the title
        // view.
        val params = FrameLayout.LayoutParams(-2, -2)
        params.gravity = Gravity.CENTER
        title.setContentView(rootView, params)
        title.setOnPagerTitleChangeListener(WorkHub(11, image, activity, false))
        title.setOnClickListener(ClickHandler(this, index, redTip, activity, 0))
        return title
    }
}
