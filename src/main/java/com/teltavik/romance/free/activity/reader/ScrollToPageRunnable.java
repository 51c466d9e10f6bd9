/*
 * Positions the page list after a chapter's pages are set, according to the page view's loadState,
 * then refreshes the one-based page label.
 */
package com.teltavik.romance.free.activity.reader;

import android.widget.TextView;

import java.util.List;
import java.util.Locale;

public final class ScrollToPageRunnable implements Runnable {

    public final PageView pageView;
    public final List pages;

    public ScrollToPageRunnable(PageView pageView, List pages) {
        this.pageView = pageView;
        this.pages = pages;
    }

    @Override
    public final void run() {
        final PageView pageView = this.pageView;
        int loadState = pageView.loadState;
        // State 0 (the previous chapter, loaded by pull-to-refresh) jumps to the last item, states
        // 1 and 2 jump to the top, and state 3 keeps the current page, clamped to the new page
        // count. Any other value leaves the position unchanged.
        if (loadState == 0) {
            pageView.curPagePosition = pageView.chapterAdapter.getItemCount() - 1;
            pageView.readRecyclerView.scrollToPosition(pageView.curPagePosition);
        } else {
            if (loadState == 1) {
                pageView.curPagePosition = 0;
                pageView.readRecyclerView.scrollToPosition(0);
            } else {
                if (loadState == 2) {
                    pageView.curPagePosition = 0;
                    pageView.readRecyclerView.scrollToPosition(0);
                } else {
                    if (loadState == 3) {
                        // For example, with 5 pages and curPagePosition 7, the position becomes 4
                        // and the label shows "5".
                        if (pageView.curPagePosition >= pages.size() - 1)
                            pageView.curPagePosition = pages.size() - 1;
                        pageView.scrollToPosition(pageView.curPagePosition);
                    }
                }
            }
        }
        TextView textView = pageView.curPagePositionTv;
        String format = String.format(Locale.getDefault(), "%d", pageView.curPagePosition + 1);
        textView.setText(format);
    }
}
