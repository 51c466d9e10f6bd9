/*
 * Handles taps on the last-page controls of a chapter page. Mode 0 logs a next-chapter analytics
 * event and then loads the next chapter, either directly when it is already unlocked or the reader
 * has ad-free or VIP status, or through a content request that reports to an UnlockResultCallback.
 * Any other mode opens the author center for the page's book. The adapter and page are captured at
 * construction and read on each click.
 */
package app.reader.adapter;

import android.view.View;

import com.teltavik.romance.free.activity.AuthorCenterActivity;
import com.teltavik.romance.free.activity.reader.ChapterPager;
import com.teltavik.romance.free.activity.reader.PageRefreshListener;
import com.teltavik.romance.free.activity.reader.PageView;
import com.teltavik.romance.free.activity.reader.ReaderActivity;
import com.teltavik.romance.free.activity.reader.UnlockResultCallback;
import com.teltavik.romance.free.activity.reader.page.TxtPage;
import com.teltavik.romance.free.data.user.UserPersist;

import app.analytics.Analytics;
import app.reader.ReaderPrefsHelper;
import chapter.ChapterItem;

import java.util.HashMap;

public final class UnlockNextClickListener implements View.OnClickListener {

    public final int mode3;
    public final PageAdapter adapter;
    public final TxtPage page;

    public UnlockNextClickListener(PageAdapter adapter, TxtPage page, int mode) {
        mode3 = mode;
        this.adapter = adapter;
        this.page = page;
    }

    @Override
    public final void onClick(View view) {
        PageAdapter adapter = this.adapter;
        TxtPage page = this.page;
        switch (mode3) {
            // Listed first but reached only for modes other than 0; it reads readerActivity from
            // the adapter at click time.
            default:
                ReaderActivity readerActivity = adapter.readerActivity;
                AuthorCenterActivity.gotoActivity(readerActivity, page.bookName, readerActivity.mBookAuthor, "last page same author");
                break;
            case 0:
                PageRefreshListener refreshListener = adapter.readerAdapter;
                // Without a refresh listener the tap does nothing, not even the analytics event.
                if (refreshListener != null) {
                    int defaultType = PageView.defaultType;
                    PageView pageView = refreshListener.pageView;
                    // The event carries the page's book and chapter names and ids, plus its
                    // next-lock value converted to a string.
                    HashMap params = new HashMap();
                    params.put("book_name", page.bookName);
                    params.put("book_id", page.bookId);
                    params.put("chapter_name", page.chapterName);
                    params.put("chapter_id", page.chapterId);
                    params.put("next_lock", String.valueOf(page.nextNnLock));
                    Analytics.getInstance().logEventWithParams("Unlock_NextChapter_Click", params);

                    // Any exception from the coin check or the chapter loading is caught and only
                    // printed, for example an out-of-range index when the current chapter is the
                    // last one.
                    try {
                        // The coin check runs first on every tap in this mode, before the unlock
                        // decision.
                        pageView.checkGetChapterCoin(page);
                        ReaderPrefsHelper.getInstance();
                        // Ad-free or VIP readers skip the per-chapter unlock test and always take
                        // the direct load.
                        if (!ReaderPrefsHelper.isFreeAdsActive() && !UserPersist.isVip()) {
                            ChapterPager pager = pageView.pageLoader;
                            // The next chapter is the entry right after chapterIndex in the
                            // pager's list, so index 4 when the reader is on index 3.
                            ChapterItem nextChapter = (ChapterItem) pager.chapters.get(pager.chapterIndex + 1);
                            if (nextChapter.unlock) {
                                pageView.loadNextChapter();
                            } else {
                                // A locked chapter is requested by its book and chapter ids, and
                                // the callback gets the page view and that chapter to act on the
                                // result.
                                pageView.loadChapterContent(nextChapter.bookId, nextChapter.chapterId, new UnlockResultCallback(pageView, nextChapter));
                            }
                        } else {
                            pageView.loadNextChapter();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

        }
    }
}
