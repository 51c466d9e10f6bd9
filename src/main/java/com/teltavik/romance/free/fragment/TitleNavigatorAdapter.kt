/*
 * Supplies the MagicIndicator tab strip for DiscoverFragment, with one title view per page in
 * fragmentList, text taken from titleList at the same index, and a single line indicator. Tapping
 * a title moves the fragment's ViewPager to that index.
 */
package com.teltavik.romance.free.fragment

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.View
import app.display.CursorUtils
import com.teltavik.romance.free.view.ScaleTransitionPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

class TitleNavigatorAdapter(val fragment: DiscoverFragment) :
    CommonNavigatorAdapter() {
    /**
     * The tab count follows fragmentList, so no pages give no tabs.
     */
    override fun getCount(): Int {
        return fragment.fragmentList.size
    }

    override fun getIndicator(context: Context): IPagerIndicator {
        val indicator = LinePagerIndicator(context)
        indicator.setMode(0)
        // The line height is CursorUtils.dpToPx applied to 2.0 for this context, and the line
        // color matches the selected title color.
        indicator.setLineHeight(CursorUtils.dpToPx(context, 2.0))
        indicator.setColors(Color.parseColor("#996EFF"))
        return indicator
    }

    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
        val simplePagerTitleView: ScaleTransitionPagerTitleView =
            ScaleTransitionPagerTitleView(context)
        // titleList needs at least as many entries as fragmentList, since getCount uses
        // fragmentList and get throws past the end of titleList.
        simplePagerTitleView.setText(fragment.titleList.get(index))
        simplePagerTitleView.setNormalColor(Color.parseColor("#ffffff"))
        simplePagerTitleView.setSelectedColor(Color.parseColor("#996EFF"))
        simplePagerTitleView.setTextSize(
            TypedValue.COMPLEX_UNIT_SP,
            18f
        )
        simplePagerTitleView.setMinScale(0.77f)
        // index is captured separately for each view; if mViewPager is null, the tap does nothing.
        simplePagerTitleView.setOnClickListener(
            View.OnClickListener { fragment.mViewPager?.setCurrentItem(index) })
        return simplePagerTitleView
    }
}
