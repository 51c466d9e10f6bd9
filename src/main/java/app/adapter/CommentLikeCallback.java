/*
 * Handles the answer to a comment-vote request started from a CommentItemDelegate row. On success
 * it logs an analytics event with the book's name and id. It then updates the comment object and
 * the same vote TextView in place, with no rebind. On failure it shows the server's message as a
 * toast.
 */
package app.adapter;

import com.teltavik.romance.free.data.bean.BaseEntity;
import android.graphics.Color;
import android.widget.TextView;

import com.teltavik.romance.free.R;
import com.teltavik.romance.free.data.entitys.CommentListEntity;
import com.teltavik.romance.free.data.entitys.EmptyEntity;

import app.ads2.RequestObserver;
import app.rx.RxUtils;
import app.util.ToastUtils;

import java.util.HashMap;
import java.util.List;

public final class CommentLikeCallback extends RequestObserver {
    public final CommentItemDelegate owner;

    public final CommentListEntity.ItemsDTO comment;
    public final TextView likeView;

    public CommentLikeCallback(CommentItemDelegate owner, CommentListEntity.ItemsDTO comment, TextView likeView) {
        super(1);
        this.owner = owner;
        this.comment = comment;
        this.likeView = likeView;
    }

    @Override
    public final void onRequestError(int code, String errorMsg) {
        ToastUtils.showToast(0, errorMsg);
    }

    @Override
    public final void onEntity(BaseEntity entity) {
        HashMap t = new HashMap<>();
        t.put("BookName", owner.book.name);
        RxUtils.trackEvent(t, "BookID", owner.book.id, "Comment_Like_Successs", t);
        // The count is raised locally, not reread from the server, so 12 votes becomes 13. Because
        // voted is set true before the repaint, the conditionals below always pick the filled icon
        // and the pink colour.
        comment.votes_num++;
        comment.voted = true;
        likeView.setText(comment.votes_num + "");
        likeView.setCompoundDrawablesWithIntrinsicBounds(comment.voted ? owner.activity.getDrawable(R.drawable.zaned_icon) : owner.activity.getDrawable(R.drawable.zan_icon), null, null, null);
        likeView.setTextColor(Color.parseColor(comment.voted ? "#F33A73" : "#BFBFBF"));
    }

    /** This observer's mode delivers BaseEntity answers only, so no list ever arrives here. */
    @Override // app.ads2.RequestObserver
    public void onList(List s) {
    }
}
