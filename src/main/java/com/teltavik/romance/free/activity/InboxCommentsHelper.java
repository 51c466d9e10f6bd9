/*
 * Appends a further page of comments to InboxCommentsActivity's commentAdapter. After each comment
 * that has replies it inserts an extra row holding the reply count, latest replier name and
 * avatar, the comment id and the comment's index within the page. Load-more then stays on only
 * while the number of type 0 rows in the adapter is below the answer's total; a null answer turns
 * it off. onLoadFinished only stops both indicators.
 */
package com.teltavik.romance.free.activity;

import com.teltavik.romance.free.data.entitys.CommentListEntity;

import java.util.ArrayList;
import java.util.List;

public final class InboxCommentsHelper {

    public final InboxCommentsActivity activity;

    public InboxCommentsHelper(InboxCommentsActivity activity) {
        this.activity = activity;
    }

    public final void onLoadMoreResult(CommentListEntity commentListEntity) {

        InboxCommentsActivity activity = this.activity;

        if (commentListEntity != null && commentListEntity.items != null && commentListEntity.items.size() > 0) {
            List<CommentListEntity.ItemsDTO> comments = new ArrayList<>();
            for (int i = 0; i < commentListEntity.items.size(); i++) {
                comments.add(commentListEntity.items.get(i));
                if (commentListEntity.items.get(i).reply_count > 0) {
                    // For example, a page of 5 comments where two have replies appends 7 rows, but
                    // only the 5 comment rows count toward total.
                    comments.add(new CommentListEntity.ItemsDTO(3,
                            commentListEntity.items.get(i).reply_count,
                            commentListEntity.items.get(i).lastest_uname,
                            commentListEntity.items.get(i).lastest_avatar,
                            commentListEntity.items.get(i).comment_id,
                            0,
                            1,
                            i));
                }
            }
            activity.commentAdapter.addData(comments);
        }

        activity.mSmartRefreshLayout.finishRefresh();
        activity.mSmartRefreshLayout.finishLoadMore();

        int count = 0;
        List<CommentListEntity.ItemsDTO> data = (List) activity.commentAdapter.getData();
        for (CommentListEntity.ItemsDTO item : data) {
            if (item.type == 0) {
                count++;
            }
        }
        // For example, 40 comment rows against a total of 40 turns load-more off.
        if (commentListEntity != null && count < commentListEntity.total) {
            activity.mSmartRefreshLayout.setEnableLoadMore(true);
        } else {
            activity.mSmartRefreshLayout.setEnableLoadMore(false);
        }
    }

    public final void onLoadFinished() {

        InboxCommentsActivity activity = this.activity;

        activity.mSmartRefreshLayout.finishRefresh();
        activity.mSmartRefreshLayout.finishLoadMore();
    }

}
