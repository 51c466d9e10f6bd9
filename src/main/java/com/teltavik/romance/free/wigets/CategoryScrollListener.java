/*
 * Moves the chapter list's navigate bar so its vertical position mirrors how far the category list
 * has scrolled. On every scroll callback it reads the list's scroll range, visible extent and
 * offset.
 */
package com.teltavik.romance.free.wigets;

import androidx.recyclerview.widget.RecyclerView;

public final class CategoryScrollListener extends RecyclerView.OnScrollListener {
    public final ChapterNavigationView chapterNavigationView;

    public CategoryScrollListener(ChapterNavigationView chapterNavigationView) {
        this.chapterNavigationView = chapterNavigationView;
    }

    // Keeps the navigate bar position in step with the list's scroll offset
    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        ChapterNavigationView chapterNavigationView = this.chapterNavigationView;
        int vRange = chapterNavigationView.categoryRecyclerView.computeVerticalScrollRange();
        int vVisibleHeight = chapterNavigationView.categoryRecyclerView.computeVerticalScrollExtent();
        int offset = chapterNavigationView.categoryRecyclerView.computeVerticalScrollOffset();
        int barMoveDistance = vVisibleHeight - chapterNavigationView.categoryNavigateBar.getHeight();
        // Maps scroll offset to bar travel. For example, range 2000, extent 500 and bar height 100
        // give 400/1500 ≈ 0.267, so offset 750 puts the bar at 200. When the list fits on screen
        // the scale is 0 and the bar stays at the top.
        float scale = vRange > vVisibleHeight ? 1.0f * barMoveDistance / (vRange - vVisibleHeight) : 0f;
        chapterNavigationView.categoryNavigateBar.setY(scale * offset);
    }
}
