/*
 * Lets the user drag the navigate bar to scroll the chapter list. Down records the start Y and
 * blocks hiding. Each move scrolls the list by the drag, scaled up to list distance, and moves the
 * bar within the list's height. Up or cancel re-enables hiding and queues it. Every event is
 * consumed, so the bar keeps receiving the whole gesture.
 */
package com.teltavik.romance.free.wigets;

import android.view.MotionEvent;
import android.view.View;

public final class NavigateBarTouchListener implements View.OnTouchListener {
    public final ChapterNavigationView chapterNavigationView;

    public NavigateBarTouchListener(ChapterNavigationView chapterNavigationView) {
        this.chapterNavigationView = chapterNavigationView;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        int selectPosition = ChapterNavigationView.selectPosition;
        ChapterNavigationView chapterNavigationView = this.chapterNavigationView;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                chapterNavigationView.hideEnabled = false;
                chapterNavigationView.lastTouchY = event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Scroll the list in proportion to how far the bar was dragged
                float dRawY = event.getRawY() - chapterNavigationView.lastTouchY;
                int vRange = chapterNavigationView.categoryRecyclerView.computeVerticalScrollRange();
                int vVisibleHeight = chapterNavigationView.categoryRecyclerView.computeVerticalScrollExtent();
                int barMoveDistance = vVisibleHeight - chapterNavigationView.categoryNavigateBar.getHeight();
                // The inverse of the scroll listener's scale. For example, range 2000, extent 500
                // and bar height 100 give 1500/400 = 3.75, so a 20 px drag scrolls the list 75 px.
                float scale = (1.0f * (vRange - vVisibleHeight)) / barMoveDistance * 1.0f;
                chapterNavigationView.categoryRecyclerView.scrollBy(0, (int) (scale * dRawY));
                chapterNavigationView.lastTouchY = event.getRawY();
                // Clamps the bar at the bottom so its lower edge sits on the list's bottom edge;
                // the next check clamps it at 0 at the top.
                if (chapterNavigationView.categoryNavigateBar.getY() + dRawY + chapterNavigationView.categoryNavigateBar.getMeasuredHeight() >= chapterNavigationView.categoryRecyclerView.getHeight()) {
                    chapterNavigationView.categoryNavigateBar.setY(chapterNavigationView.categoryRecyclerView.getHeight() - chapterNavigationView.categoryNavigateBar.getMeasuredHeight());
                    return true;
                }
                if (chapterNavigationView.categoryNavigateBar.getY() + dRawY <= 0) {
                    chapterNavigationView.categoryNavigateBar.setY(0f);
                    return true;
                }
                chapterNavigationView.categoryNavigateBar.setY(chapterNavigationView.categoryNavigateBar.getY() + dRawY);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                chapterNavigationView.hideEnabled = true;
                // Dropping pending messages first leaves only this hide queued, due HIDE_DELAY
                // (1000 ms) later.
                chapterNavigationView.navigationHandler.removeCallbacksAndMessages(null);
                chapterNavigationView.navigationHandler.sendEmptyMessageDelayed(ChapterNavigationView.MSG_NAVIGATE_BAR_HIDE, ChapterNavigationView.HIDE_DELAY);
                break;
            default:
                return true;
        }
        return true;
    }
}
