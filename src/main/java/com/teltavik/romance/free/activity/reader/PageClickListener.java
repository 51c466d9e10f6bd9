/*
 * One click handler, chosen by kind, serves several page controls. Kind 0 explains the
 * chapter-reading coin reward, kind 1 logs and requests an unlock of the current chapter, and kind
 * 2 opens the VIP screen. Any other kind toggles the reader menu.
 */
package com.teltavik.romance.free.activity.reader;

import android.view.View;

import com.teltavik.romance.free.activity.VIPActivity;

import java.util.HashMap;

import app.analytics.Analytics;
import chapter.ChapterItem;
import app.core.TaskHandler;
import app.util.ToastUtils;

public final class PageClickListener implements View.OnClickListener {

    public final int kind;
    public final PageView pageView;

    public PageClickListener(PageView pageView, int kind) {
        this.kind = kind;
        this.pageView = pageView;
    }

    @Override
    public final void onClick(View view) {
        final PageView pageView = this.pageView;
        switch (this.kind) {
            case 0:
                int i = PageView.defaultType;

                // Progress counts the read chapters in the task config in groups of three. For
                // example, 7 read with a maximum of 10 gives remains 1 and "Read 2 more", while 6
                // gives remains 0 and the "3 more" prompt.
                int size = TaskHandler.getInstance().loadReadTaskConfig().chapters.size();
                int remains = size % 3;
                if (remains == 0) {
                    ToastUtils.showCenterToast("Read 3 more chapters to receive 20 gold coins");
                } else {
                    // Reaching the maximum with a partial group hides the coin icon (8 is
                    // View.GONE) and reports the reward.
                    if (size >= pageView.maxChapterCoin) {
                        pageView.chapterCoin.setVisibility(8);
                        ToastUtils.showCenterToast("Successfully received 20 gold coins!");
                    } else {
                        int i2 = 3 - remains;
                        ToastUtils.showCenterToast(String.format("Read %d more chapters to receive 20 gold coins", i2));
                    }
                }
                return;
            case 1:
                int viewType = PageView.defaultType;
                HashMap hashMap = new HashMap<>();
                ChapterItem chapterBean = pageView.pageLoader.currentChapter;
                hashMap.put("book_name", chapterBean.bookName);
                String str = chapterBean.bookId;
                hashMap.put("book_id", str);
                hashMap.put("chapter_name", chapterBean.chapterName);
                String chapterId = chapterBean.chapterId;
                hashMap.put("chapter_id", chapterId);
                hashMap.put("lock", String.valueOf(chapterBean.unlock));
                Analytics.getInstance().logEventWithParams("Unlock_ThisChapter_Click", hashMap);
                // The chapter's ids go to the content load, and UnlockCallback hides the lock view
                // and runs the coin task whatever the outcome.
                pageView.loadChapterContent(str, chapterId, new UnlockCallback(pageView));
                return;
            case 2:
                ReaderActivity activity = pageView.activity;
                if (activity != null) {
                    // "UnlockThis" tags the source of the VIP screen visit.
                    VIPActivity.gotoActivity(activity, "UnlockThis");
                }
                return;
            default:
                pageView.pageLoader.activity.toggleMenu();
                return;
        }
    }
}
