/*
 * Handles the result of a reply submission. On error it shows the server message as a toast. On
 * success it closes the reply dialog, posts a ReplyEvent on EventBus with the submitted text plus
 * the ids and timestamp from the response, and reports a success event for the book.
 */
package app.adapter;

import com.teltavik.romance.free.data.bean.BaseEntity;
import com.teltavik.romance.free.data.entitys.ReplyEntity;
import com.teltavik.romance.free.wigets.dialog.ReplyDialog;
import app.model.ReplyEvent;
import app.util.ToastUtils;
import app.rx.RxUtils;
import app.ads2.RequestObserver;

import java.util.HashMap;
import org.greenrobot.eventbus.EventBus;
import java.util.List;

public final class ReplySubmitCallback extends RequestObserver {
    public final CommentReplyAdapter adapter;
    public final String replyText;
    public final ReplyDialog dialog;

    public ReplySubmitCallback(CommentReplyAdapter adapter, ReplyDialog dialog, String replyText) {
        super(1);
        this.adapter = adapter;
        this.dialog = dialog;
        this.replyText = replyText;
    }

    @Override
    public void onRequestError(int code, String msg) {
        ToastUtils.showToast(0, msg);
    }

    @Override
    public void onEntity(BaseEntity entity) {
        // Assumes the entity is a ReplyEntity; only the reply text comes from the client, and
        // every other event field comes from the response.
        ReplyEntity bean = (ReplyEntity) entity;
        dialog.dismiss();
        EventBus.getDefault().post(new ReplyEvent(replyText, bean.created_at, bean.uname_to, bean.uid_from, bean.uid_to, bean.comment_id, bean.reply_id));
        HashMap<String, Object> params = new HashMap<>();
        // RxUtils.reportEvent is given a new empty map, the key "From", the adapter's bookId and
        // the event name.
        RxUtils.reportEvent(params, "From", adapter.bookId, "Reply_SubmitSuccesss", params);

    }

    /** This observer's mode delivers BaseEntity answers only, so no list ever arrives here. */
    @Override // app.ads2.RequestObserver
    public void onList(List s) {
    }
}
