package com.teltavik.romance.free.wigets;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The app's merged scroll listener. Kind 1 is the chapter drawer's: the navigate bar shows while
 * the list scrolls and hides HIDE_DELAY ms after it stops, unless the bar itself is being dragged.
 */
public final class NavigateBarScrollListener extends RecyclerView.OnScrollListener {

    public final Object target;
    public final int kind;

    public NavigateBarScrollListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        if (kind != 1) {
            return;
        }
        ChapterNavigationView view = (ChapterNavigationView) target;
        if (newState != RecyclerView.SCROLL_STATE_IDLE) {
            view.navigationHandler.removeCallbacksAndMessages(null);
            if (!view.navigateBarVisible) {
                view.navigationHandler.sendEmptyMessage(ChapterNavigationView.MSG_NAVIGATE_BAR_SHOW);
            }
        } else if (view.hideEnabled) {
            view.navigationHandler.removeCallbacksAndMessages(null);
            view.navigationHandler.sendEmptyMessageDelayed(ChapterNavigationView.MSG_NAVIGATE_BAR_HIDE,
                    ChapterNavigationView.HIDE_DELAY);
        }
    }
}
