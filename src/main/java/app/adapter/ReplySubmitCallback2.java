/*
 * Handles the server's answer to a reply submitted from a ReplyDialog. On success it closes the
 * dialog, posts a ReplyEvent on the default EventBus for any subscribers, and logs an analytics
 * event tagged with the owner's bookId. On failure it shows the error text as a toast and leaves
 * the dialog open.
 */
package app.adapter;

import com.teltavik.romance.free.data.bean.BaseEntity;
import com.teltavik.romance.free.data.entitys.ReplyEntity;
import com.teltavik.romance.free.wigets.dialog.ReplyDialog;

import app.ads2.RequestObserver;
import app.model.ReplyEvent;
import app.rx.RxUtils;
import app.util.ToastUtils;

import java.util.HashMap;
import org.greenrobot.eventbus.EventBus;
import java.util.List;

public final class ReplySubmitCallback2 extends RequestObserver {
    public final CommentItemDelegate owner;

    public final ReplyDialog dialog;
    public final String replyText;

    public ReplySubmitCallback2(CommentItemDelegate owner, ReplyDialog dialog, String replyText) {
        super(1);
        this.owner = owner;
        this.dialog = dialog;
        this.replyText = replyText;
    }

    @Override
    public final void onRequestError(int code, String errorMsg) {
        ToastUtils.showToast(0, errorMsg);
    }

    @Override
    public final void onEntity(BaseEntity s) {
        // The cast needs the request to return a ReplyEntity; any other BaseEntity here throws
        // ClassCastException before the dialog is closed.
        ReplyEntity entity = (ReplyEntity) s;
        dialog.dismiss();
        // replyText is the text the user typed. Every other field comes from the server's reply.
        EventBus.getDefault().post(new ReplyEvent(replyText, entity.created_at, entity.uname_to, entity.uid_from, entity.uid_to, entity.comment_id, entity.reply_id));
        HashMap t = new HashMap<>();
        RxUtils.trackEvent(t, "From", owner.bookId, "Reply_SubmitSuccesss", t);
    }

    /** This observer's mode delivers BaseEntity answers only, so no list ever arrives here. */
    @Override // app.ads2.RequestObserver
    public void onList(List s) {
    }
}
