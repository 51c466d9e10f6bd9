/*
 * Appends a further page of comments to CommentsActivity's adapter, then decides whether more
 * pages remain. After each comment that has replies it adds an extra row built from the reply
 * count, latest replier name, avatar and comment id. onLoadFinished only stops the refresh and
 * load-more indicators and leaves the rows and the load-more switch as they are.
 */
package com.teltavik.romance.free.activity;

import com.teltavik.romance.free.data.entitys.CommentListEntity;

import java.util.ArrayList;
import java.util.List;

public final class CommentsLoadMoreHelper {

    public final CommentsActivity activity;

    public CommentsLoadMoreHelper(CommentsActivity activity) {
        this.activity = activity;
    }

    public final void onLoadMoreResult(CommentListEntity commentListEntity) {
        CommentsActivity activity = this.activity;

        if (commentListEntity != null && commentListEntity.items != null && commentListEntity.items.size() > 0) {
            List<CommentListEntity.ItemsDTO> comments = new ArrayList<>();
            for (int i = 0; i < commentListEntity.items.size(); i++) {
                comments.add(commentListEntity.items.get(i));
                if (commentListEntity.items.get(i).reply_count > 0) {
                    // The last argument is the comment's index within this page only, not its
                    // position in the adapter. For example, a page of 3 comments where only the
                    // second has replies appends 4 rows.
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
            activity.adapter.addData(comments);
        }

        activity.mSmartRefreshLayout.finishRefresh();
        activity.mSmartRefreshLayout.finishLoadMore();

        // Only rows of type 0 are counted against total, so the extra reply rows never make the
        // list look complete too early. For example, 20 comments listed of 35 keeps load-more on,
        // and a null answer turns it off.
        int count = 0;
        List<CommentListEntity.ItemsDTO> data = (List) activity.adapter.getData();
        for (CommentListEntity.ItemsDTO item : data) {
            if (item.type == 0) {
                count++;
            }
        }
        if (commentListEntity != null && count < commentListEntity.total) {
            activity.mSmartRefreshLayout.setEnableLoadMore(true);
        } else {
            activity.mSmartRefreshLayout.setEnableLoadMore( false);
        }
    }

    public final void onLoadFinished() {
        CommentsActivity activity = this.activity;

        activity.mSmartRefreshLayout.finishRefresh();
        activity.mSmartRefreshLayout.finishLoadMore();
    }

}
