/*
 * Loads a page of replies under one comment on CommentsActivity. The reply entities become
 * comment-list rows inserted into comments at the requesting row's index, and that row's counters
 * advance. Once every reply is shown, the row is dropped. A failed request changes nothing.
 */
package app.handlers;

import app.ads2.RequestObserver;
import com.teltavik.romance.free.activity.CommentsActivity;
import com.teltavik.romance.free.data.bean.BaseEntity;
import com.teltavik.romance.free.data.entitys.CommentListEntity;
import com.teltavik.romance.free.data.entitys.ReplyListEntity;

import java.util.ArrayList;
import java.util.List;

public final class ReplyLoadCallback extends RequestObserver {
    public final CommentsActivity activity;
    public final int replyKind;
    public final int position;

    public ReplyLoadCallback(CommentsActivity commentsActivity, CommentsActivity activity, int replyKind, int position) {
        // Only the second activity reaches the base class, with mode 1. Position must index an
        // existing element of comments, or get throws IndexOutOfBoundsException.
        super(activity, false, 1);
        this.activity = commentsActivity;
        this.replyKind = replyKind;
        this.position = position;
    }

    @Override // app.ads2.RequestObserver
    public final void onEntity(BaseEntity entity) {
        List<CommentListEntity.ItemsDTO> listReplys = new ArrayList<>();
        ReplyListEntity replyListEntity = (ReplyListEntity) entity;
        // A missing or empty page returns early with showPage and showReplyCount unchanged.
        if (replyListEntity == null || replyListEntity.items == null || replyListEntity.items.size() <= 0) {
            return;
        }
        for (ReplyListEntity.ItemsDTO itemsDTO : replyListEntity.items) {
            CommentListEntity.ItemsDTO itemsDTO2 = new CommentListEntity.ItemsDTO(1, itemsDTO.avatar_from, itemsDTO.avatar_to, itemsDTO.comment_id, itemsDTO.content, itemsDTO.created_at, itemsDTO.reply_id, itemsDTO.reply_to, itemsDTO.uid_from, itemsDTO.uid_to, itemsDTO.uname_from, itemsDTO.uname_to, itemsDTO.vip_from, itemsDTO.vip_to, itemsDTO.voted, itemsDTO.votes_num, this.replyKind);
            listReplys.add(itemsDTO2);
        }
        CommentsActivity commentsActivity = this.activity;
        // The counters are raised before the comparison below, so the check sees a total that
        // includes this page.
        commentsActivity.comments.get(this.position).showReplyCount += listReplys.size();
        this.activity.comments.get(this.position).showPage++;
        // Keep the "more replies" row while replies remain, otherwise replace it with the loaded replies
        if (this.activity.comments.get(this.position).showReplyCount < this.activity.comments.get(this.position).reply_count) {
            this.activity.comments.get(this.position).type = 2;
        } else {
            // Removing the row before addAll puts the replies exactly at its old index. When the
            // row stays, addAll pushes it down past them; for example, a row at index 4 with 3 new
            // replies moves to index 7.
            this.activity.comments.remove(this.position);
        }
        this.activity.comments.addAll(this.position, listReplys);
        // Rows may have been both inserted and removed, so the whole adapter is refreshed.
        this.activity.adapter.notifyDataSetChanged();
    }

    @Override // app.ads2.RequestObserver
    public final void onRequestError(int errorCode, String msg) {
    }

    /** This observer's mode delivers BaseEntity answers only, so no list ever arrives here. */
    @Override // app.ads2.RequestObserver
    public void onList(List s) {
    }
}
