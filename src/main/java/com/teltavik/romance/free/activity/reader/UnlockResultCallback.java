/*
 * Ends an unlock attempt started for a known chapter. Success logs an event, marks the chapter
 * unlocked and moves the page view to the next chapter, while failure logs an event and shows the
 * message.
 */
package com.teltavik.romance.free.activity.reader;

import ads.AdHelper;
import app.analytics.Analytics;
import chapter.ChapterItem;
import app.util.ToastUtils;

public final class UnlockResultCallback extends AdHelper {

    public final PageView pageView;
    public final ChapterItem chapter;

    public UnlockResultCallback(PageView pageView, ChapterItem chapter) {
        this.pageView = pageView;
        this.chapter = chapter;
    }

    @Override
    public final void onSuccess() {
        Analytics.getInstance().logEvent("UNLOCK_SUCCESS");
        chapter.unlock = true;
        int i = PageView.defaultType;
        pageView.loadNextChapter();
    }

    @Override
    public final void onFailure(String s) {
        Analytics.getInstance().logEvent("UNLOCK_FAIL");
        ToastUtils.showToast(0, s);
    }
}
