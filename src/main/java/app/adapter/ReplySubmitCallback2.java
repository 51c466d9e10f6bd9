package app.adapter;

import com.teltavik.romance.free.data.entitys.ReplyEntity;
import com.teltavik.romance.free.wigets.dialog.ReplyDialog;

import app.ads2.RequestObserver;
import app.event.EventDispatcher;
import app.model.ReplyEvent;
import app.rx.RxUtils;
import app.util.ToastUtils;

import java.util.HashMap;

/**
 * Handles a submitted reply. It closes the dialog, posts the new reply as an event so other
 * screens can insert it, and logs the success.
 */
public final class ReplySubmitCallback2 extends RequestObserver<ReplyEntity> {
    public final CommentItemDelegate owner;

    public final ReplyDialog dialog;
    public final String commentId;

    public ReplySubmitCallback2(CommentItemDelegate owner, ReplyDialog dialog, String commentId) {
        super(1);
        this.owner = owner;
        this.dialog = dialog;
        this.commentId = commentId;
    }

    @Override
    public final void onRequestError(int code, String errorMsg) {
        ToastUtils.showToast(0, errorMsg);
    }

    @Override
    public final void onEntity(ReplyEntity entity) {
        // The dialog is dismissed only on success. On error it stays open with its text and a
        // toast shows the message.
        dialog.dismiss();
        // commentId is the parent comment this callback was built for. Every other field comes
        // from the server's reply.
        EventDispatcher.getInstance().post(new ReplyEvent(commentId, entity.created_at, entity.uname_to, entity.uid_from, entity.uid_to, entity.comment_id, entity.reply_id));
        HashMap t = new HashMap<>();
        RxUtils.trackEvent(t, "From", owner.bookId, "Reply_SubmitSuccesss", t);
    }
}
