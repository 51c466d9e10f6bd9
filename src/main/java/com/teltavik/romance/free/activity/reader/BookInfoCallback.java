/*
 * Handles two reader requests, chosen by kind. Kind 0 receives book details and fills in the
 * author, the finished state, recommendations and the audio button. Any other kind receives
 * chapter like counts for the page view. Errors only log which request failed, and every success
 * path first checks that the activity is not finishing.
 */
package com.teltavik.romance.free.activity.reader;

import com.teltavik.romance.free.data.bean.BaseEntity;
import com.teltavik.romance.free.data.entitys.BookDetailEntity;
import com.teltavik.romance.free.data.entitys.LikeBookChapterCountEntity;
import com.teltavik.romance.free.data.entitys.RecommendationEntity;

import java.util.List;

import ui.CommentView;
import app.ads2.RequestObserver;
import app.util.AppUtils;

public final class BookInfoCallback extends RequestObserver {

    /**
     * 0 selects the book-detail handling and every other value selects the like-count handling, in
     * both callbacks.
     */
    public final int kind;
    public final ReaderActivity activity;

    public BookInfoCallback(ReaderActivity activity, CommentView commentView, int kind) {
        super(commentView, false, 1);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onRequestError(int code, String uiStatable) {
        switch (kind) {
            case 0:
                AppUtils.logInfo("getBookLikes", "bookInfo onError");
                return;
            default:
                AppUtils.logInfo("getBookLikes", "getBookChapterLikes onError");
        }
    }

    @Override
    public final void onEntity(BaseEntity t) {
        switch (kind) {
            case 0: {
                BookDetailEntity bookDetailEntity = (BookDetailEntity)t;
                ReaderActivity activity = this.activity;
                ReaderActivity aActivity = this.activity;
                try {
                    if (!aActivity.isFinishing()) {
                        AppUtils.logInfo("getBookLikes", "bookInfo onSuccess");
                        if (bookDetailEntity != null) {
                            activity.bookDetail = bookDetailEntity;
                            String author = bookDetailEntity.author;
                            activity.mBookAuthor = author;
                            activity.readChapterNavigationView.setAuthor(author);
                            int intValue = bookDetailEntity.finished;
                            // This only clears the flag, so a finished value of 1 leaves whatever
                            // the activity already holds.
                            if (intValue != 1)
                                activity.mFinishedBook = false;
                            List<RecommendationEntity> booksList = ((BookDetailEntity)t).recommendation;
                            // Recommendations reach the page view only when the list has at least
                            // one entry, so an empty list keeps earlier data.
                            if (booksList != null && booksList.size() > 0) {
                                PageView pageView = activity.pageView;
                                if (pageView != null)
                                    pageView.setRecommendData(bookDetailEntity.recommendation);
                            }
                            ReaderActivity activity2 = activity;
                            boolean audioMode = bookDetailEntity.with_audio;
                            activity2.isAudioMode = audioMode;
                            // With audio, the button is shown only while the foot menu is visible
                            // (0 is View.VISIBLE), and a hidden menu leaves the button as it is.
                            // Without audio the button is hidden (8 is View.GONE).
                            if (audioMode) {
                                if (activity2.footMenuLayout.getVisibility() == 0) {
                                    activity2.mAudiobBtn.setVisibility(0);
                                    return;
                                }
                            } else {
                                activity2.mAudiobBtn.setVisibility(8);
                                return;
                            }
                        }
                    }
                    return;
                } catch (Exception e) {
                    return;
                }
            }
            default: {
                LikeBookChapterCountEntity entity = (LikeBookChapterCountEntity)t;
                ReaderActivity activity = this.activity;
                // Unlike kind 0, this branch has no try block, so exceptions from the page view
                // propagate.
                if (!activity.isFinishing()) {
                    AppUtils.logInfo("getBookLikes", "getBookChapterLikes onSuccess");
                    if (entity != null) {
                        PageView pageView = activity.pageView;
                        if (pageView != null)
                            pageView.setLikeData(entity);
                    }
                }
                return;
            }
        }
    }

    /** Unused: this request delivers one entity (mode 1), never a list. */
    @Override
    public final void onList(java.util.List s) {
    }
}
