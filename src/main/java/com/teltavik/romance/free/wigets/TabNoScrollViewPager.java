/*
 * ViewPager that ignores touch input, so pages can only be changed from code, for example with
 * setCurrentItem.
 */
package com.teltavik.romance.free.wigets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

public class TabNoScrollViewPager extends ViewPager {
    /**
     * Always true, so both overrides return false. The pager never intercepts its children's
     * touches and never consumes its own, so swipes never turn pages.
     */
    public final boolean swipeDisabled = true;

    public TabNoScrollViewPager(@NonNull Context context) {
        super(context);
    }

    public TabNoScrollViewPager(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(final MotionEvent event) {
        if (swipeDisabled) {
            return false;
        }
        return super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(final MotionEvent event) {
        if (swipeDisabled) return false;
        return super.onTouchEvent(event);
    }
}
