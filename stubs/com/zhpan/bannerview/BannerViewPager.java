package com.zhpan.bannerview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.zhpan.indicator.IndicatorView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for zhpan's BannerViewPager (com.zhpan.bannerview), which no registry serves; own code
 * written from the app's callers. A ViewPager2 (id "vp_main" when the app's resources define it)
 * showing a BaseBannerAdapter's pages: the builder setters store the options and create() applies
 * them. It loops over the items when asked, turns pages every interval while auto-play is on and
 * the lifecycle is resumed, shows neighbouring pages by the reveal widths, keeps an IndicatorView
 * in step, and reports page changes and clicks with item positions.
 */
public class BannerViewPager<T> extends RelativeLayout implements DefaultLifecycleObserver {
    private final ViewPager2 viewPager;
    private final CompositePageTransformer transformers = new CompositePageTransformer();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<ViewPager2.OnPageChangeCallback> callbacks = new ArrayList<>();
    private BaseBannerAdapter<T> adapter;
    private IndicatorView indicatorView;
    private OnPageClickListener pageClickListener;
    private MarginPageTransformer marginTransformer;
    private ViewPager2.PageTransformer defaultTransformer;
    private boolean canLoop;
    private boolean autoPlay;
    private boolean looping;
    private boolean disallowParentIntercept;
    private int interval = 3000;
    private int scrollDuration;
    private int pageMargin;
    private int pageStyle;
    private float pageScale = 1f;
    private int revealLeft;
    private int revealRight;
    private int indicatorVisibility = VISIBLE;
    private int indicatorNormalWidth = -1;
    private int indicatorCheckedWidth = -1;
    private int indicatorGap = -1;
    private int indicatorStyle = -1;
    private int indicatorSlideMode = -1;
    private Integer indicatorNormalColor;
    private Integer indicatorCheckedColor;

    private final Runnable loopTask = new Runnable() {
        @Override
        public void run() {
            if (adapter != null && adapter.getListSize() > 1) {
                int next = viewPager.getCurrentItem() + 1;
                if (next >= adapter.getItemCount()) {
                    next = canLoop ? startPosition() : 0;
                    viewPager.setCurrentItem(next, false);
                } else {
                    viewPager.setCurrentItem(next, true);
                }
                handler.postDelayed(this, interval);
            }
        }
    };

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager2(context);
        int id = context.getResources().getIdentifier("vp_main", "id", context.getPackageName());
        viewPager.setId(id != 0 ? id : View.generateViewId());
        viewPager.setPageTransformer(transformers);
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (adapter == null || adapter.getListSize() == 0) {
                    return;
                }
                int real = adapter.getRealPosition(position);
                for (ViewPager2.OnPageChangeCallback callback : callbacks) {
                    callback.onPageScrolled(real, positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                int real = adapter == null ? 0 : adapter.getRealPosition(position);
                if (indicatorView != null) {
                    indicatorView.onPageSelected(real);
                }
                for (ViewPager2.OnPageChangeCallback callback : callbacks) {
                    callback.onPageSelected(real);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                for (ViewPager2.OnPageChangeCallback callback : callbacks) {
                    callback.onPageScrollStateChanged(state);
                }
            }
        });
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public BannerViewPager<T> setAdapter(BaseBannerAdapter<T> adapter) {
        this.adapter = adapter;
        return this;
    }

    public BaseBannerAdapter<T> getAdapter() {
        return adapter;
    }

    public BannerViewPager<T> setCanLoop(boolean canLoop) {
        this.canLoop = canLoop;
        return this;
    }

    public BannerViewPager<T> setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        return this;
    }

    public BannerViewPager<T> setInterval(int interval) {
        this.interval = interval;
        return this;
    }

    /** Kept for the caller; ViewPager2 turns pages at its own speed. */
    public BannerViewPager<T> setScrollDuration(int scrollDuration) {
        this.scrollDuration = scrollDuration;
        return this;
    }

    public BannerViewPager<T> setOffScreenPageLimit(int limit) {
        viewPager.setOffscreenPageLimit(limit);
        return this;
    }

    public BannerViewPager<T> setRevealWidth(int leftRevealWidth, int rightRevealWidth) {
        this.revealLeft = leftRevealWidth;
        this.revealRight = rightRevealWidth;
        return this;
    }

    public BannerViewPager<T> setPageMargin(int pageMargin) {
        this.pageMargin = pageMargin;
        return this;
    }

    /** A scale below 1 shrinks the pages beside the current one to that scale. */
    public BannerViewPager<T> setPageStyle(int pageStyle, float pageScale) {
        this.pageStyle = pageStyle;
        this.pageScale = pageScale;
        return this;
    }

    public BannerViewPager<T> registerLifecycleObserver(Lifecycle lifecycle) {
        lifecycle.addObserver(this);
        return this;
    }

    public BannerViewPager<T> setIndicatorView(IndicatorView indicatorView) {
        this.indicatorView = indicatorView;
        return this;
    }

    public BannerViewPager<T> setIndicatorVisibility(int visibility) {
        this.indicatorVisibility = visibility;
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderWidth(int normalWidth, int checkedWidth) {
        this.indicatorNormalWidth = normalWidth;
        this.indicatorCheckedWidth = checkedWidth;
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderGap(int gap) {
        this.indicatorGap = gap;
        return this;
    }

    public BannerViewPager<T> setIndicatorStyle(int style) {
        this.indicatorStyle = style;
        return this;
    }

    public BannerViewPager<T> setIndicatorSlideMode(int slideMode) {
        this.indicatorSlideMode = slideMode;
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderColor(int normalColor, int checkedColor) {
        this.indicatorNormalColor = normalColor;
        this.indicatorCheckedColor = checkedColor;
        return this;
    }

    public BannerViewPager<T> disallowParentInterceptDownEvent(boolean disallow) {
        this.disallowParentIntercept = disallow;
        return this;
    }

    public BannerViewPager<T> registerOnPageChangeCallback(ViewPager2.OnPageChangeCallback callback) {
        callbacks.add(callback);
        return this;
    }

    public BannerViewPager<T> setOnPageClickListener(OnPageClickListener listener) {
        this.pageClickListener = listener;
        if (adapter != null) {
            adapter.setPageClickListener(listener);
        }
        return this;
    }

    /** Applies the stored options and shows the adapter's current items. */
    public void create() {
        if (adapter == null) {
            throw new IllegalArgumentException("You must set adapter for BannerViewPager");
        }
        adapter.setCanLoop(canLoop);
        adapter.setPageClickListener(pageClickListener);
        if (revealLeft > 0 || revealRight > 0) {
            RecyclerView recyclerView = (RecyclerView) viewPager.getChildAt(0);
            recyclerView.setPadding(revealLeft + pageMargin, 0, revealRight + pageMargin, 0);
            recyclerView.setClipToPadding(false);
        }
        if (pageMargin > 0 && marginTransformer == null) {
            marginTransformer = new MarginPageTransformer(pageMargin);
            transformers.addTransformer(marginTransformer);
        }
        if (pageScale < 1f && defaultTransformer == null) {
            final float scale = pageScale;
            defaultTransformer = (page, position) -> {
                float s = 1f - (1f - scale) * Math.min(1f, Math.abs(position));
                page.setScaleY(s);
            };
            transformers.addTransformer(defaultTransformer);
        }
        if (indicatorView != null) {
            indicatorView.setVisibility(indicatorVisibility);
            if (indicatorNormalWidth >= 0) {
                indicatorView.setSliderWidth(indicatorNormalWidth, indicatorCheckedWidth);
            }
            if (indicatorGap >= 0) {
                indicatorView.setSliderGap(indicatorGap);
            }
            if (indicatorStyle >= 0) {
                indicatorView.setIndicatorStyle(indicatorStyle);
            }
            if (indicatorSlideMode >= 0) {
                indicatorView.setSlideMode(indicatorSlideMode);
            }
            if (indicatorNormalColor != null) {
                indicatorView.setSliderColor(indicatorNormalColor, indicatorCheckedColor);
            }
        }
        viewPager.setAdapter(adapter);
        showData();
    }

    private int startPosition() {
        int size = adapter.getListSize();
        if (!canLoop || size <= 1) {
            return 0;
        }
        int middle = BaseBannerAdapter.LOOP_COUNT / 2;
        return middle - middle % size;
    }

    private void showData() {
        stopLoop();
        if (indicatorView != null) {
            indicatorView.setPageSize(adapter.getListSize());
            indicatorView.onPageSelected(0);
        }
        viewPager.setCurrentItem(startPosition(), false);
        startLoop();
    }

    /** Replaces the items and shows the first one. */
    public void refreshData(List<? extends T> list) {
        if (adapter == null || list == null) {
            return;
        }
        adapter.setData(list);
        adapter.notifyDataSetChanged();
        showData();
    }

    public List<T> getData() {
        return adapter == null ? null : adapter.getData();
    }

    /** The current item's position in the data. */
    public int getCurrentItem() {
        return adapter == null ? 0 : adapter.getRealPosition(viewPager.getCurrentItem());
    }

    public void setCurrentItem(int item) {
        setCurrentItem(item, true);
    }

    /** Moves to the page of the given item position, the nearest such page when looping. */
    public void setCurrentItem(int item, boolean smoothScroll) {
        if (adapter == null || adapter.getListSize() == 0) {
            return;
        }
        int current = viewPager.getCurrentItem();
        int target = current - adapter.getRealPosition(current) + item;
        viewPager.setCurrentItem(target, smoothScroll);
    }

    public void addPageTransformer(ViewPager2.PageTransformer transformer) {
        transformers.addTransformer(transformer);
    }

    public void removeDefaultPageTransformer() {
        if (defaultTransformer != null) {
            transformers.removeTransformer(defaultTransformer);
            defaultTransformer = null;
        }
    }

    public void removeMarginPageTransformer() {
        if (marginTransformer != null) {
            transformers.removeTransformer(marginTransformer);
            marginTransformer = null;
        }
    }

    public void startLoop() {
        if (!looping && autoPlay && adapter != null && adapter.getListSize() > 1) {
            looping = true;
            handler.postDelayed(loopTask, interval);
        }
    }

    public void stopLoop() {
        if (looping) {
            looping = false;
            handler.removeCallbacks(loopTask);
        }
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        startLoop();
    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
        stopLoop();
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        stopLoop();
        owner.getLifecycle().removeObserver(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        stopLoop();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startLoop();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (disallowParentIntercept && getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                stopLoop();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                startLoop();
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    /** Told of a click on a page, with the page's item position. */
    public interface OnPageClickListener {
        void onPageClick(View clickedView, int position);
    }
}
