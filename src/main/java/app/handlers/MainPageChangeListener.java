/*
 * Reacts to a page selection in a ViewPager: it runs the SunTimes check, posts a RefreshEvent on
 * the default EventBus and logs a tab analytics event. The scroll callbacks do nothing.
 */
package app.handlers;

import androidx.viewpager.widget.ViewPager;
import app.analytics.Analytics;
import app.core.SunTimes;
import app.model.RefreshEvent;
import org.greenrobot.eventbus.EventBus;

public final class MainPageChangeListener implements ViewPager.OnPageChangeListener {
    public MainPageChangeListener() {
    }

    @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
    public final void onPageSelected(int position) {
        SunTimes.getInstance().checkAndNotify();
        RefreshEvent refresh = new RefreshEvent();
        EventBus.getDefault().post(refresh);
        // Page 2 also logs audio_tab_click, so selecting it produces two events; the tab event
        // carries the position as text, for example "2".
        if (position == 2) {
            Analytics.getInstance().logEvent("audio_tab_click");
        }
        Analytics.getInstance().logEventWithParam("mian_page_tab_click", String.valueOf(position));
    }

    @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
    public final void onPageScrollStateChanged(int state) {
    }
}
