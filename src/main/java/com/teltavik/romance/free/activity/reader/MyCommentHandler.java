/*
 * Shows the user's own comment in the reader: if the activity is still running and the response
 * holds at least one item, the first item goes to the page view.
 */
package com.teltavik.romance.free.activity.reader;

import com.teltavik.romance.free.data.entitys.CommentListEntity;

import java.util.List;

import app.util.AppUtils;

public final class MyCommentHandler {

    public final ReaderActivity activity;

    public MyCommentHandler(ReaderActivity activity) {
        this.activity = activity;
    }

    public final void handleComment(CommentListEntity entity) {
        ReaderActivity a = this.activity;
        if (!a.isFinishing()) {
            AppUtils.logInfo("getBookLikes", "my comment get onSuccess");
            if (entity != null) {
                List<CommentListEntity.ItemsDTO> items = entity.items;
                if (items != null && items.size() > 0) {
                    PageView pageView = a.pageView;
                    if (pageView != null) {
                        // Only the first entry is used, and any further items are ignored.
                        pageView.setMyCommentData(entity.items.get(0));
                    }
                }
            }
        }
    }
}
