package com.teltavik.romance.free.fragment

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.View
import app.display.CursorUtils
import com.teltavik.romance.free.view.ScaleTransitionPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

class TitleNavigatorAdapter(val fragment: DiscoverFragment) :
    fm.a_2() {
    /**
     * The tab count follows pageList, so a null list gives no tabs.
     */
    override fun a(): Int {
        return fragment.pageList?.size ?: 0
    }

    override fun b(context: Context): fm.c_2 {
        val indicator = LinePagerIndicator(context)
        indicator.setMode(0)
        // The indicator line is 2 dp high, converted to pixels for this context.
        indicator.setLineHeight(CursorUtils.dpToPx(context, 2.0))
        indicator.setColors(Color.parseColor("#996EFF"))
        return indicator
    }

    /**
     * titleList must hold at least pageList.size entries, or get(index) throws.
     */
    override fun c(context: Context, index: Int): fm.d_2 {
        val simplePagerTitleView: ScaleTransitionPagerTitleView =
            ScaleTransitionPagerTitleView(context)
        simplePagerTitleView.setText(fragment.titleList.get(index))
        simplePagerTitleView.setNormalColor(Color.parseColor("#ffffff"))
        simplePagerTitleView.setSelectedColor(Color.parseColor("#996EFF"))
        simplePagerTitleView.setTextSize(
            TypedValue.COMPLEX_UNIT_SP,
            18f
        )
        simplePagerTitleView.setMinScale(0.77f)
        simplePagerTitleView.setOnClickListener(
            View.OnClickListener { fragment.viewPager.setCurrentItem(index) })
        return simplePagerTitleView
    }
}
