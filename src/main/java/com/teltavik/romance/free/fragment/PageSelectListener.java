/*
 * Posts a RefreshEvent on the default EventBus each time a ViewPager page becomes selected, so
 * subscribers can reload; scroll callbacks are ignored.
 */
package com.teltavik.romance.free.fragment;

import androidx.viewpager.widget.ViewPager;

import app.model.RefreshEvent;
import org.greenrobot.eventbus.EventBus;

public final class PageSelectListener implements ViewPager.OnPageChangeListener {
  @Override
  public final void onPageScrollStateChanged(int state) {
  }

  @Override
  public final void onPageScrolled(int index, float positionOffset, int positionOffsetPixels) {
  }

  @Override
  public final void onPageSelected(int index) {
    EventBus.getDefault().post(new RefreshEvent());
  }
}
