/*
 * Measures the page view once after its first layout and gives the pager its width and the height
 * left for text.
 */
package com.teltavik.romance.free.activity.reader;

import android.util.Log;
import android.view.ViewTreeObserver;

import com.teltavik.romance.free.App;
import com.teltavik.romance.free.R;

public final class PageLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final PageView pageView;

    public PageLayoutListener(PageView pageView) {
        this.pageView = pageView;
    }

    @Override
    public final void onGlobalLayout() {
        final PageView pageView = this.pageView;
        ViewTreeObserver viewTreeObserver = pageView.getViewTreeObserver();
        // Removing itself first makes this a one-shot measurement, so later layouts do not resize
        // the pager.
        viewTreeObserver.removeOnGlobalLayoutListener(this);
        pageView.savedFirstIndex = pageView.getWidth();
        pageView.savedSecondIndex = pageView.getHeight();
        Log.d("PageView", "onSizeChanged onGlobalLayout: w:" + pageView.savedFirstIndex + "  h:" + pageView.savedSecondIndex + "  screenHeight:" + App.instance.getResources().getDisplayMetrics().heightPixels);
        // Content height is the view height minus title, page number and banner areas
        float f = App.instance.getResources().getDimension(R.dimen.reader_title_height) + App.instance.getResources().getDimension(R.dimen.reader_page_num_height) + App.instance.getResources().getDimension(R.dimen.reader_banner_ad_height);
        // For example, a 2000 px view whose title, page number and banner heights sum to 300 px
        // leaves 1700 px. PageScrollListener also uses this value for its scroll threshold.
        pageView.pendingPosition = (int) (pageView.savedSecondIndex - f);
        pageView.pageLoader.setViewSize(pageView.savedFirstIndex, pageView.pendingPosition);
    }
}
