/*
 * Forwards page events from a ViewPager2 to the banner's two optional listeners: a ViewPager2
 * callback in field j and an old-style ViewPager listener in field d. For scroll and select
 * events, the raw page index and the item count (read from banner.i.i) go through c_2.y, and
 * listeners get that value instead of the raw index. A selection also stores that value in
 * banner.a before either listener runs. When looping is on and the raw index is 0 or 999, the
 * selection calls banner.f with it. State changes pass through unchanged.
 */
package app.banner;

import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.zhpan.bannerview.BannerViewPager;

public final class BannerPageChangeListener extends ViewPager2.OnPageChangeCallback {
    /**
     * Shared with every callback; all listener lookups and position state go through this banner.
     */
    public final BannerViewPager banner;

    public BannerPageChangeListener(BannerViewPager bannerViewPager) {
        this.banner = bannerViewPager;
    }

    @Override // androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
    public final void onPageScrolled(int i, float f, int i2) {
        super.onPageScrolled(i, f, i2);
        BannerViewPager bannerViewPager = this.banner;
        int size = bannerViewPager.i.i.size();
        bannerViewPager.g.a().getClass();
        int realPosition = com.bumptech.glide.c_2.y(i, size);
        // Scroll events are dropped entirely when there are no items, while selection and state
        // events are still forwarded.
        if (size > 0) {
            ViewPager2.OnPageChangeCallback onPageChangeCallback = bannerViewPager.j;
            if (onPageChangeCallback != null) {
                onPageChangeCallback.onPageScrolled(realPosition, f, i2);
            }
            ViewPager.OnPageChangeListener onPageChangeListener = bannerViewPager.d;
            if (onPageChangeListener != null) {
                onPageChangeListener.onPageScrolled(realPosition, f, i2);
            }
        }
    }

    @Override // androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
    public final void onPageSelected(int i) {
        super.onPageSelected(i);
        BannerViewPager bannerViewPager = this.banner;
        int size = bannerViewPager.i.i.size();
        boolean loopEnabled = bannerViewPager.g.a().c;
        int realPosition = com.bumptech.glide.c_2.y(i, size);
        // Set before any listener runs, so both listeners, and any code reading banner.a during
        // their callbacks, see the same value.
        bannerViewPager.a = realPosition;
        // When looping, jump back from the edge pages
        if (size > 0 && loopEnabled && (i == 0 || i == 999)) {
            bannerViewPager.f(realPosition);
        }
        // Unlike onPageScrolled, this forwards even when size is 0.
        ViewPager2.OnPageChangeCallback onPageChangeCallback = bannerViewPager.j;
        if (onPageChangeCallback != null) {
            onPageChangeCallback.onPageSelected(bannerViewPager.a);
        }
        ViewPager.OnPageChangeListener onPageChangeListener = bannerViewPager.d;
        if (onPageChangeListener != null) {
            onPageChangeListener.onPageSelected(bannerViewPager.a);
        }
    }

    @Override // androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
    public final void onPageScrollStateChanged(int i) {
        super.onPageScrollStateChanged(i);
        BannerViewPager bannerViewPager = this.banner;
        // The state constant is not a position, so it passes through unconverted; here d is
        // notified before j, the reverse of the other two methods.
        ViewPager.OnPageChangeListener onPageChangeListener = bannerViewPager.d;
        if (onPageChangeListener != null) {
            onPageChangeListener.onPageScrollStateChanged(i);
        }
        ViewPager2.OnPageChangeCallback onPageChangeCallback = bannerViewPager.j;
        if (onPageChangeCallback != null) {
            onPageChangeCallback.onPageScrollStateChanged(i);
        }
    }
}
