/*
 * Rebuilds the inbox comment list from a fetched page. The list starts with a header row of type 6
 * carrying the total, then each comment, followed by a type-3 reply-summary row when that comment
 * has replies. Load-more is enabled while fewer type-0 rows than the total are shown. If a
 * commentId is pending, the list scrolls to that comment and loads its replies. Both indicators
 * are ended on every call, and onLoadFinished does only that.
 */
package com.teltavik.romance.free.activity;

import android.text.TextUtils;

import com.teltavik.romance.free.data.entitys.CommentListEntity;
import java.util.List;

public final class InboxCommentsUpdater {
    public final InboxCommentsActivity activity;

    public InboxCommentsUpdater(InboxCommentsActivity inboxCommentsActivity) {
        this.activity = inboxCommentsActivity;
    }

    public final void applyComments(CommentListEntity commentListEntity) {
        InboxCommentsActivity inboxCommentsActivity = this.activity;
        // A null or empty page keeps the existing rows and only stops the indicators.
        if (commentListEntity != null && commentListEntity.items != null && commentListEntity.items.size() > 0) {
            inboxCommentsActivity.items.clear();
            int i2 = 0;
            inboxCommentsActivity.items.add(new CommentListEntity.ItemsDTO(6, commentListEntity.total));
            for (int i3 = 0; i3 < commentListEntity.items.size(); i3++) {
                inboxCommentsActivity.items.add(commentListEntity.items.get(i3));
                if (commentListEntity.items.get(i3).reply_count > 0) {
                    // The summary row carries the reply count, the latest replier's name and
                    // avatar, the comment id, and i3, the parent's index within the page rather
                    // than within items.
                    inboxCommentsActivity.items.add(new CommentListEntity.ItemsDTO(3, commentListEntity.items.get(i3).reply_count, commentListEntity.items.get(i3).lastest_uname, commentListEntity.items.get(i3).lastest_avatar, commentListEntity.items.get(i3).comment_id, 0, 1, i3));
                }
            }
            inboxCommentsActivity.commentAdapter.setNewInstance((List) inboxCommentsActivity.items); // the rows are the list the reply loads change
            inboxCommentsActivity.commentAdapter.notifyDataSetChanged(); // setNewInstance returns at once when handed the list it already holds
            // Counts the adapter rows whose type is 0. With a total of 25 and 20 such rows,
            // load-more stays on; at 25 it turns off.
            for (CommentListEntity.ItemsDTO itemsDTO : (List<CommentListEntity.ItemsDTO>) (List) inboxCommentsActivity.commentAdapter.getData()) {

                if (itemsDTO.type == 0) {
                    i2++;
                }
            }
            if (i2 < commentListEntity.total) {
                inboxCommentsActivity.mSmartRefreshLayout.setEnableLoadMore(true);
            } else {
                inboxCommentsActivity.mSmartRefreshLayout.setEnableLoadMore(false);
            }
            if (!TextUtils.isEmpty(inboxCommentsActivity.commentId)) {
                int i4 = 0;
                while (true) {
                    if (i4 >= inboxCommentsActivity.items.size()) {
                        // comment not found: fall back to the first row
                        i4 = 0;
                        break;
                    } else if (inboxCommentsActivity.items.get(i4).type == 0 && inboxCommentsActivity.items.get(i4).comment_id.equals(inboxCommentsActivity.commentId)) {
                        break;
                    } else {
                        i4++;
                    }
                }
                // The replies load, and commentId is cleared, only when the found row has replies.
                // A comment without replies keeps its id for the next call.
                if (inboxCommentsActivity.items.get(i4).reply_count > 0) {
                    inboxCommentsActivity.mRecyclerView.scrollToPosition(i4);
                    // Requests page 1 of replies and passes the comment's row and the row after
                    // it, which holds its summary row, because one is added whenever reply_count
                    // is above 0.
                    InboxCommentsActivity.loadReplies(inboxCommentsActivity, inboxCommentsActivity.commentId, 1, inboxCommentsActivity.pageSize, i4, i4 + 1);
                    inboxCommentsActivity.commentId = "";
                }
            }
        }
        inboxCommentsActivity.mSmartRefreshLayout.finishRefresh();
        inboxCommentsActivity.mSmartRefreshLayout.finishLoadMore();
    }

    public final void onLoadFinished() {
        InboxCommentsActivity inboxCommentsActivity = this.activity;
        inboxCommentsActivity.mSmartRefreshLayout.finishRefresh();
        inboxCommentsActivity.mSmartRefreshLayout.finishLoadMore();
    }
}
