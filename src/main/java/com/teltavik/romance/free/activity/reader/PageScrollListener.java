/*
 * Tracks vertical scrolling in the reader's page list to update the page number, log reading
 * analytics and count finished chapters. Scroll movement builds up until it reaches an eighth of
 * the content height, and only then is the current page recomputed. A changed page logs a page
 * view, stops the scroll guide animation and, while a stored flag is still set, logs a first-page
 * event. Reaching the last page logs a chapter view and raises a capped read-chapter count. Any
 * scroll that leaves the idle state hides the reader menu.
 */
package com.teltavik.romance.free.activity.reader;

import android.animation.AnimatorSet;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
import java.util.Locale;

import app.analytics.Analytics;
import chapter.ChapterItem;
import listener.ContentChangeListener;
import app.core.LockHolder;
import app.core.NovelPushBridge;
import app.util.AppUtils;

public final class PageScrollListener extends RecyclerView.OnScrollListener {

    public final PageView pageView;
    /**
     * Holds the page last logged, and -1 makes the first computed page count as a change.
     */
    public int lastPosition;
    /**
     * Holds the signed sum of dy since the last page update.
     */
    public int scrollDistance;
    /**
     * Holds the last chapter counted as finished, and starting at "default" lets the first
     * finished chapter count.
     */
    public String lastChapterId;

    public PageScrollListener(PageView pageView) {
        this.pageView = pageView;
        scrollDistance = 0;
        lastPosition = -1;
        lastChapterId = "default";
    }

    @Override
    public final void onScrollStateChanged(RecyclerView rv, int newstate) {
        if (newstate != 0) {
            // 0 is RecyclerView.SCROLL_STATE_IDLE, so dragging or settling closes the menu.
            pageView.pageLoader.activity.hideMenu();
        }
    }

    @Override
    public final void onScrolled(RecyclerView rv, int dx, int dy) {
        // The compound assignment adds dy before taking the absolute value, so opposite moves
        // cancel out. For example, pendingPosition 1700 gives a threshold of 212, and moves of 150
        // then 80 reach 230 and trigger an update.
        int distance = Math.abs(scrollDistance += dy);
        final PageView pageView = this.pageView;
        // Only react after scrolling an eighth of the content height
        if (!(distance < pageView.pendingPosition / 8))
        {
            scrollDistance = 0;
            // Scrolling up takes the first visible item and scrolling down takes the last, so the
            // page shown is the one being moved into.
            if (dy <= 0) {
                pageView.curPagePosition = pageView.layoutManager.findFirstVisibleItemPosition();
            } else {
                pageView.curPagePosition = pageView.layoutManager.findLastVisibleItemPosition();
            }
            TextView textView = pageView.curPagePositionTv;
            // The label is one-based, so position 4 shows "5".
            String format = String.format(
                    Locale.getDefault(),
                    "%d", pageView.curPagePosition + 1
            );
            textView.setText(format);

            ContentChangeListener contentChangeListener = pageView.contentChangeListener;
            if (contentChangeListener != null) {
                int curPagePosition = pageView.curPagePosition;
                if (lastPosition != curPagePosition) {
                    // The content listener is cast to AddBookshelfCallback to reach the activity.
                    ReaderActivity activity = ((AddBookshelfCallback)contentChangeListener).activity;
                    if (activity.mGuideScollerImg.getVisibility() == View.VISIBLE) {
                        AnimatorSet animatorSet = activity.mMenuAnimatorSet;
                        if (animatorSet != null && animatorSet.isRunning()) {
                            activity.mGuideScollerImg.setVisibility(View.GONE);
                            animatorSet.cancel();
                        }
                    }

                    HashMap params = new HashMap();
                    params.put("book_name", activity.mBookName);
                    params.put("book_id", activity.mBookId);
                    params.put("country", AppUtils.getSavedLanguage());
                    params.put("risk", "" + NovelPushBridge.getInstance().getDeviceLevel());
                    Analytics.getInstance().logEventWithParams("PageView", params);

                    HashMap params2 = new HashMap();
                    params2.put("BookName", activity.mBookName);
                    params2.put("BookID", activity.mBookId);
                    params2.put("Country", AppUtils.getSavedLanguage());
                    params2.put("Risk", "" + NovelPushBridge.getInstance().getDeviceLevel());
                    Analytics.getInstance().getClass();
                    // The stored flag defaults to true and is cleared here, so FIRST_PAGE is
                    // logged only while the flag has not yet been cleared.
                    if (AppUtils.getBoolean2("SP_FIRST_PAGE", true)) {
                        AppUtils.putBoolean2("SP_FIRST_PAGE", false);

                        HashMap params3 = new HashMap();
                        params3.put("book_name", activity.mBookName);
                        params3.put("book_id", activity.mBookId);
                        Analytics.getInstance().logEventWithParams("FIRST_PAGE", params3);
                    }
                    lastPosition = pageView.curPagePosition;
                }
            }
            // Reaching the last page of the current chapter's text list counts as reaching the
            // chapter's end.
            if (pageView.curPagePosition == pageView.mCurTxtList.size() - 1) {

                ChapterItem chapter = pageView.pageLoader.currentChapter;
                HashMap param = new HashMap();
                param.put("book_name", chapter.bookName);
                String bookId = chapter.bookId;
                param.put("book_id", bookId);
                String chapterId = chapter.chapterId;
                param.put("chapter_id", chapterId);
                param.put("chapter_name", chapter.chapterName);
                param.put("country", AppUtils.getSavedLanguage());
                param.put("risk", "" + NovelPushBridge.getInstance().getDeviceLevel());
                Analytics.getInstance().logEventWithParams("ChapterView", param);
                LockHolder.lock.getValue().getClass();
                AppUtils.logInfo("NewUserManger", "set chapterView true ");

                HashMap param2 = new HashMap();
                param2.put("BookName", chapter.bookName);
                param2.put("BookID", bookId);
                param2.put("country", AppUtils.getSavedLanguage());
                param2.put("risk", "" + NovelPushBridge.getInstance().getDeviceLevel());
                Analytics.getInstance().getClass();

                // Count each newly finished chapter, up to three
                if (!TextUtils.isEmpty(lastChapterId) && !TextUtils.isEmpty(chapterId)) {
                    if (!lastChapterId.equals(chapterId)) {
                        AppUtils.logInfo("OX_FINSIH_CHAPTER_1", "1");
                        int readCnt = AppUtils.getInt2("ReadChapterCnt", 0);
                        if (readCnt >= 0 && readCnt < 3) {
                            AppUtils.putInt2("ReadChapterCnt", readCnt + 1);
                            AppUtils.logInfo("OX_FINSIH_CHAPTER_1", "2");
                        }
                        lastChapterId = chapterId;
                    }
                }
            }
        }
    }
}
