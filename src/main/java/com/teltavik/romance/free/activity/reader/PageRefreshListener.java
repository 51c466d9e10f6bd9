/*
 * Pull-to-refresh steps back to the previous chapter, and on the first chapter it only stops the
 * spinner.
 */
package com.teltavik.romance.free.activity.reader;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class PageRefreshListener
        implements SwipeRefreshLayout.OnRefreshListener {

    public final PageView pageView;

    public PageRefreshListener(PageView pageView) {
        this.pageView = pageView;
    }

    @Override
    public void onRefresh() {
        // State 0 makes ScrollToPageRunnable land on the last page of the loaded chapter, so
        // reading continues backwards.
        pageView.loadState = 0;
        final ChapterPager pageLoader = pageView.pageLoader;
        int chapterIndex = pageLoader.chapterIndex;
        if (chapterIndex == 0) {
            pageView.swipeRefreshLayout.setRefreshing(false);
            return;
        }
        pageLoader.chapterIndex = chapterIndex - 1;
        pageLoader.loadChapter();
    }
}
