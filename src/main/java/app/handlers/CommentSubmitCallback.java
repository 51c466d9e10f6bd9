/*
 * Reports how a comment submission ended, for one of two comment screens chosen by kind. Kind 0
 * works through a BookCommentSubmitter and any other value through an InboxCommentSubmitter; owner
 * must be of the matching type or the casts throw ClassCastException. On success it thanks the
 * user, records an analytics map, closes the owner's dialog and reloads that screen's comments. On
 * failure it shows the server message and records a failure map.
 */
package app.handlers;

import app.ads2.RequestObserver;
import app.dialog.OnProgressListener;
import app.model.TextValue;
import app.util.AppUtils;
import app.util.ToastUtils;
import ui.CommentView;
import com.teltavik.romance.free.activity.CommentsActivity;
import com.teltavik.romance.free.activity.InboxCommentsActivity;
import com.teltavik.romance.free.data.bean.BaseEntity;
import com.teltavik.romance.free.wigets.dialog.NotifyPermissionDialog;
import app.rx.RxUtils;

import java.util.HashMap;
import org.greenrobot.eventbus.EventBus;
import java.util.List;

public final class CommentSubmitCallback extends RequestObserver {
    /**
     * Picks the screen branch in both callbacks; only 0 is singled out, so every other value takes
     * the inbox path.
     */
    public final int kind;
    public final OnProgressListener owner;
    /**
     * Star rating sent with the comment; 0.0f is read as no rating given.
     */
    public final float rating;

    public CommentSubmitCallback(final OnProgressListener owner, final CommentView commentView, final float rating, final int kind) {
        super(commentView, true, 1);
        this.kind = kind;
        this.owner = owner;
        this.rating = rating;
    }

    @Override // app.ads2.RequestObserver
    public final void onEntity(BaseEntity entity) {
        switch (this.kind) {
            case 0:
                ToastUtils.showToast(0, "Thanks for your comment");
                final HashMap hashMap = new HashMap();
                hashMap.put("From", "AllComment");
                // Rate records only whether any stars were given, and Star carries the number
                // itself. For example, 4.0f gives Star "4.0", while 0.0f gives "0.0" and selects
                // the other Rate label.
                hashMap.put("Rate", this.rating != 0.0f ? "有" : "无");
                hashMap.put("Star", this.rating + "");
                final BookCommentSubmitter bookCommentSubmitter = (BookCommentSubmitter) this.owner;
                hashMap.put("BookName", bookCommentSubmitter.activity.bookDetail.name);
                final CommentsActivity commentsActivity = bookCommentSubmitter.activity;
                // The same map is passed as both the first and the last argument, once beside the
                // BookID key and once after the success event name.
                RxUtils.putAndLog(hashMap, "BookID", commentsActivity.bookDetail.id, "Comment_SubmitSuccesss", hashMap);
                // The submit dialog is dismissed before the permission prompt may be shown.
                bookCommentSubmitter.dialog.dismiss();
                // The permission dialog appears only when notifications are off and
                // "sp_show_noti_dialog" is false or unset. The inbox path never shows it.
                if (!androidx.core.app.NotificationManagerCompat.from(commentsActivity).areNotificationsEnabled() && !AppUtils.getBoolean2("sp_show_noti_dialog", false)) {
                    new NotifyPermissionDialog(commentsActivity).show();
                }
                // Announces the book id on the default EventBus, then reloads this screen's
                // comments for the same book.
                EventBus.getDefault().post(new TextValue(commentsActivity.bookDetail.id));
                commentsActivity.loadComments(commentsActivity.bookDetail.id);
                break;
            default:
                ToastUtils.showToast(0, "Thanks for your comment");
                final HashMap hashMap2 = new HashMap();
                hashMap2.put("From", "AllComment");
                hashMap2.put("Rate", this.rating != 0.0f ? "有" : "无");
                hashMap2.put("Star", this.rating + "");
                final InboxCommentSubmitter inboxCommentSubmitter = (InboxCommentSubmitter) this.owner;
                hashMap2.put("BookName", inboxCommentSubmitter.activity.book.name);
                final InboxCommentsActivity inboxCommentsActivity = inboxCommentSubmitter.activity;
                RxUtils.putAndLog(hashMap2, "BookID", inboxCommentsActivity.book.id, "Comment_SubmitSuccesss", hashMap2);
                inboxCommentSubmitter.dialog.dismiss();
                EventBus.getDefault().post(new TextValue(inboxCommentsActivity.book.id));
                String bookId = inboxCommentsActivity.book.id;
                // The inbox screen reloads without a book id argument, unlike the book branch
                // above.
                inboxCommentsActivity.loadComments();
                break;
        }
    }

    @Override // app.ads2.RequestObserver
    public final void onRequestError(int errorCode, String msg) {
        switch (this.kind) {
            case 0:
                // Shows msg directly and records the same text under By.
                ToastUtils.showToast(0, msg);
                final HashMap hashMap = new HashMap();
                hashMap.put("By", msg);
                // Nothing is dismissed or reloaded on this path, so the submit dialog stays open
                // after a failure.
                final BookCommentSubmitter bookCommentSubmitter = (BookCommentSubmitter) this.owner;
                hashMap.put("BookName", bookCommentSubmitter.activity.bookDetail.name);
                RxUtils.putAndLog(hashMap, "BookID", bookCommentSubmitter.activity.bookDetail.id, "Comment_SubmitFall", hashMap);
                break;
            default:
                ToastUtils.showToast(0, msg);
                final HashMap hashMap2 = new HashMap();
                hashMap2.put("By", msg);
                final InboxCommentSubmitter inboxCommentSubmitter = (InboxCommentSubmitter) this.owner;
                hashMap2.put("BookName", inboxCommentSubmitter.activity.book.name);
                RxUtils.putAndLog(hashMap2, "BookID", inboxCommentSubmitter.activity.book.id, "Comment_SubmitFall", hashMap2);
                break;
        }
    }

    /** This observer's mode delivers BaseEntity answers only, so no list ever arrives here. */
    @Override // app.ads2.RequestObserver
    public void onList(List s) {
    }
}
