/*
 * Handles the result of unlocking a chapter from the lock view. Success hides the lock view (8 is
 * View.GONE), failure shows the message, and both run the page view's coin task if one is set.
 */
package com.teltavik.romance.free.activity.reader;

import ads.AdHelper;
import app.util.ToastUtils;

public final class UnlockCallback extends AdHelper {

    public final PageView pageView;

    public UnlockCallback(PageView pageView) {
        this.pageView = pageView;
    }

    @Override
    public final void onSuccess() {
        PageView pageView = this.pageView;
        pageView.lockChapterView.setVisibility(8);
        SaveReadChaptersTask task = pageView.coinTask;
        if (task != null) {
            task.run();
        }
    }

    @Override
    public final void onFailure(String s) {
        ToastUtils.showToast(0, s);
        SaveReadChaptersTask task = pageView.coinTask;
        if (task != null) {
            task.run();
        }
    }
}
