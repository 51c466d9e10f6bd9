/*
 * Updates one reply's vote display after a successful vote request: it raises the count, marks the
 * reply voted and redraws the same TextView. On failure it only shows a toast.
 */
package app.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.teltavik.romance.free.R;
import com.teltavik.romance.free.data.bean.BaseEntity;
import com.teltavik.romance.free.data.entitys.CommentListEntity;
import app.util.ToastUtils;
import app.ads2.RequestObserver;
import java.util.List;

public final class ReplyVoteCallback extends RequestObserver {
    public final CommentListEntity.ItemsDTO comment;
    public final CommentReplyAdapter adapter;
    public final TextView view;

    public ReplyVoteCallback(CommentReplyAdapter adapter, CommentListEntity.ItemsDTO comment, TextView view) {
        super(1);
        this.adapter = adapter;
        this.comment = comment;
        this.view = view;
    }

    @Override
    public void onRequestError(int code, String msg) {
        ToastUtils.showToast(0, msg);
    }

    @Override
    public void onEntity(BaseEntity entity) {

        // The item itself is changed, so when CommentReplyAdapter rebinds this row it reads the
        // new count and voted flag; a count of 4 becomes 5.
        comment.reply_votes_num ++;
        comment.reply_voted = true;
        view.setText(comment.reply_votes_num + "");
        // reply_voted was just set to true, so these checks always pick the zaned icon and
        // #F33A73, matching the voted look in CommentReplyAdapter.
        view.setCompoundDrawablesWithIntrinsicBounds(comment.reply_voted ? adapter.activity.getDrawable(R.drawable.zaned_icon) : adapter.activity.getDrawable(R.drawable.zan_icon), null, null, null);
        view.setTextColor(Color.parseColor(comment.reply_voted?"#F33A73":"#BFBFBF"));
    }

    /** This observer's mode delivers BaseEntity answers only, so no list ever arrives here. */
    @Override // app.ads2.RequestObserver
    public void onList(List s) {
    }
}
