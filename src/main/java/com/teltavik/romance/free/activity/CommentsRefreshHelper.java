/*
 * Rebuilds CommentsActivity's comment list from a first-page answer, in the activity's comments
 * list that the adapter shares. The list gets a header row carrying the total, then each comment
 * followed by a reply row when it has replies. Load-more is then set by comparing the count of
 * comment rows with the total. When the activity was opened for a particular comment, it scrolls
 * to that comment and starts loading its replies. An empty or null answer leaves the rows and
 * load-more state untouched and only stops the indicators.
 */
package com.teltavik.romance.free.activity;

import android.text.TextUtils;

import com.teltavik.romance.free.data.entitys.CommentListEntity;

import java.util.List;

public final class CommentsRefreshHelper {

    public final CommentsActivity activity;

    public CommentsRefreshHelper(CommentsActivity activity) {
        this.activity = activity;
    }

    public final void onRefreshResult(CommentListEntity commentListEntity) {
        CommentsActivity activity = this.activity;

        if (commentListEntity != null && commentListEntity.items != null && commentListEntity.items.size() > 0) {
            // The old rows are cleared only after a non-empty page has arrived, so an empty answer
            // keeps them on screen.
            activity.comments.clear();
            activity.comments.add(new CommentListEntity.ItemsDTO(5, commentListEntity.total));
            for (int i = 0; i < commentListEntity.items.size(); i++) {
                activity.comments.add(commentListEntity.items.get(i));
                if (commentListEntity.items.get(i).reply_count > 0) {
                    activity.comments.add(new CommentListEntity.ItemsDTO(3,
                            commentListEntity.items.get(i).reply_count,
                            commentListEntity.items.get(i).lastest_uname,
                            commentListEntity.items.get(i).lastest_avatar,
                            commentListEntity.items.get(i).comment_id,
                            0,
                            1,
                            i));
                }
            }
            activity.adapter.setNewInstance((List) activity.comments); // the rows are the list that addReply and the reply loads change
            activity.adapter.notifyDataSetChanged(); // setNewInstance returns at once when handed the list it already holds

            int count = 0;
            List<CommentListEntity.ItemsDTO> data = (List) activity.adapter.getData();
            for (CommentListEntity.ItemsDTO item : data) {
                if (item.type == 0) {
                    count++;
                }
            }
            if (count < commentListEntity.total) {
                activity.mSmartRefreshLayout.setEnableLoadMore(true);
            } else {
                activity.mSmartRefreshLayout.setEnableLoadMore(false);
            }

            if (!TextUtils.isEmpty(activity.commentId)) {
                int position = 0;
                // Only rows of type 0 are matched. position stays 0 when no comment matches, so
                // the list scrolls to the top and no replies are requested.
                for (int i = 0; i < activity.comments.size(); i++) {
                    if (activity.comments.get(i).type == 0) {
                        if (activity.comments.get(i).comment_id.equals(activity.commentId)) {
                            position = i;
                            break;
                        }
                    }
                }

                activity.mRecyclerView.scrollToPosition(position);
                if (position > 0) {
                    // Replies are requested for the matched comment as page 1 with the activity's
                    // page size, passing the comment's row and the row just after it.
                    CommentsActivity.loadReplies(activity, activity.commentId, 1, activity.pageSize, position, position + 1);
                }

                // Clearing commentId makes later refreshes skip the scroll and the reply load.
                activity.commentId = "";
            }
        }

        activity.mSmartRefreshLayout.finishRefresh();
        activity.mSmartRefreshLayout.finishLoadMore();
    }

    public final void onLoadFinished() {
        CommentsActivity activity = this.activity;

        activity.mSmartRefreshLayout.finishRefresh();
        activity.mSmartRefreshLayout.finishLoadMore();
    }

}
