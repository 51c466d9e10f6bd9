/*
 * Receives the author's other books for the reader and passes them to the page view after dropping
 * the book being read. Errors are only logged, and nothing happens once the activity is finishing
 * or the page view is absent.
 */
package com.teltavik.romance.free.activity.reader;

import com.teltavik.romance.free.data.bean.BaseEntity;
import com.teltavik.romance.free.data.entitys.AuthorBookEntity;

import java.util.Iterator;

import ui.CommentView;
import app.ads2.RequestObserver;
import app.util.AppUtils;

public final class AuthorBookCallback extends RequestObserver {

    public final ReaderActivity activity;

    public AuthorBookCallback(ReaderActivity activity, CommentView view) {
        // Mode 1 matches the single entity delivered through onEntity.
        super(view, false, 1);
        this.activity = activity;
    }

    @Override
    public final void onRequestError(int code, String uiStatable) {
        AppUtils.logInfo("getBookLikes", "getAuthorBook onError");
    }

    @Override
    public final void onEntity(BaseEntity t) {
        AuthorBookEntity entity = (AuthorBookEntity)t;
        ReaderActivity activity = this.activity;
        ReaderActivity aActivity = this.activity;
        // Any exception from the list or the view is swallowed, so a bad response leaves the
        // author shelf unchanged instead of crashing the reader.
        try {
            if (!aActivity.isFinishing()) {
                AppUtils.logInfo("getBookLikes", "getAuthorBook onSuccess");
                if (entity != null) {
                    PageView pageView = activity.pageView;
                    if (pageView != null) {
                        // Hide the book currently being read from the author's list
                        if (entity.items.size() > 0) {
                            Iterator mListIterator = entity.items.iterator();
                            while (mListIterator.hasNext()) {
                                AuthorBookEntity.ItemsBean item = (AuthorBookEntity.ItemsBean) mListIterator.next();
                                if (item.id.equals(activity.mBookId)) {
                                    entity.items.remove(item);
                                    // Leaving right after the removal means the iterator is never
                                    // advanced over the changed list, and only the first matching
                                    // id is dropped.
                                    break;
                                }
                            }
                        }
                        pageView.setAuthorBooks(entity);
                    }
                }
            }
        } catch (Exception e) { }
    }

    /** Unused: this request delivers one entity (mode 1), never a list. */
    @Override
    public final void onList(java.util.List s) {
    }
}
