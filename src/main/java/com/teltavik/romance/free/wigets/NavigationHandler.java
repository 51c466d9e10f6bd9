/*
 * Handles the navigate bar's show and hide messages on the looper of the thread that creates it,
 * which is the thread constructing the navigation view. Each message sets the bar's visibility and
 * the view's navigateBarVisible flag together.
 */
package com.teltavik.romance.free.wigets;

import android.os.Handler;
import android.os.Message;
import android.view.View;

public final class NavigationHandler extends Handler {
    public final ChapterNavigationView chapterNavigationView;

    public NavigationHandler(ChapterNavigationView chapterNavigationView) {
        this.chapterNavigationView = chapterNavigationView;
    }

    @Override
    public final void handleMessage(Message msg) {
        super.handleMessage(msg);
        ChapterNavigationView chapterNavigationView = this.chapterNavigationView;
        switch (msg.what) {
            case ChapterNavigationView.MSG_NAVIGATE_BAR_SHOW:
                chapterNavigationView.navigateBarVisible = true;
                chapterNavigationView.categoryNavigateBar.setVisibility(View.VISIBLE);
                break;
            case ChapterNavigationView.MSG_NAVIGATE_BAR_HIDE:
                chapterNavigationView.navigateBarVisible = false;
                // Uses GONE rather than INVISIBLE, so the hidden bar also takes no layout space.
                // Unknown message codes are ignored.
                chapterNavigationView.categoryNavigateBar.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }
}
