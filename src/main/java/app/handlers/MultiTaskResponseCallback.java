/*
 * One observer handles several comment and book requests, with kind choosing the branch and how
 * owner and payload are cast. Kind 0 confirms a comment report. Kind 1 opens the reader from a web
 * event page. Kinds 2 to 6 pass a comment list to the helper in payload, but only while the
 * CommentView taken from owner is not finished. Errors show a toast for kind 0, are dropped for
 * kind 1, end the helper's loading state for kinds 3 to 6, and otherwise defer to RequestObserver.
 */
package app.handlers;


import com.teltavik.romance.free.activity.CommentDetailActivity;
import com.teltavik.romance.free.activity.CommentsLoadMoreHelper;
import com.teltavik.romance.free.activity.CommentsRefreshHelper;
import com.teltavik.romance.free.activity.InboxCommentsHelper;
import com.teltavik.romance.free.activity.InboxCommentsUpdater;
import com.teltavik.romance.free.activity.WebEventActivity;
import com.teltavik.romance.free.activity.reader.MyCommentHandler;
import com.teltavik.romance.free.activity.reader.ReaderActivity;
import com.teltavik.romance.free.base.BaseActivity;
import com.teltavik.romance.free.data.bean.BaseEntity;
import com.teltavik.romance.free.data.entitys.BookDetailEntity;
import com.teltavik.romance.free.data.entitys.CommentListEntity;
import com.teltavik.romance.free.data.user.UserPersist;

import app.ads2.RequestObserver;
import app.rx.RxUtils;
import app.util.AppUtils;
import app.util.ToastUtils;
import ui.CommentView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import io.reactivex.rxjava3.disposables.Disposable;

public final class MultiTaskResponseCallback extends RequestObserver {
    // Selects which request this observer handles and how owner and payload are interpreted
    public final int kind;
    /**
     * The owner is a CommentDetailActivity for kind 0, a WebEventActivity for kind 1, and an
     * androidx.core.view.f_2 whose b field is cast to CommentView for kinds 2 to 6.
     */
    public final Object owner;
    /**
     * The payload is the report list for kind 0, the book id string for kind 1, and the list
     * helper for kinds 2 to 6.
     */
    public final Object payload;

    public MultiTaskResponseCallback(final Object owner, final BaseActivity activity, final Object payload,
            final int kind) {
        // The base receives the activity, true and mode 1; the other constructors pass a
        // CommentView with false, or mode 1 alone.
        super(activity, true, 1);
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    private void reportFailure(final int n, final String s) {
    }

    @Override
    public void onRequestError(final int n, final String s) {
        switch (kind) {
            case 0: {
                // The server message from a failed report is shown as a toast.
                ToastUtils.showToast(0, s);
                return;
            }
            case 1:
                return;
            // Kind 2 has no helper loading state to end, and the isUIFinish result is not used.
            case 2: {
                ((CommentView) ((androidx.core.view.f_2) owner).b).isUIFinish();
                return;
            }
            case 3: {
                // Kinds 3 to 6 end the helper's loading state only while the view is unfinished,
                // so a closed screen is left untouched.
                if (!((CommentView) ((androidx.core.view.f_2) owner).b).isUIFinish()) {
                    ((CommentsRefreshHelper) payload).onLoadFinished();
                }
                return;
            }
            case 4: {
                if (!((CommentView) ((androidx.core.view.f_2) owner).b).isUIFinish()) {
                    ((CommentsLoadMoreHelper) payload).onLoadFinished();
                }
                return;
            }
            case 5: {
                if (!((CommentView) ((androidx.core.view.f_2) owner).b).isUIFinish()) {
                    ((InboxCommentsUpdater) payload).onLoadFinished();
                }
                return;
            }
            case 6: {
                if (!((CommentView) ((androidx.core.view.f_2) owner).b).isUIFinish()) {
                    ((InboxCommentsHelper) payload).onLoadFinished();
                }
                return;
            }
            default:
                super.onRequestError(n, s);
        }
    }

    @Override
    public final void onEntity(final BaseEntity baseEntity) {
        switch (kind) {
            case 0: {
                ToastUtils.showToast(0, "Thanks for your report");
                final HashMap map = new HashMap();
                // NewType comes from the first element of the report list, so the payload must be
                // non-empty or get throws IndexOutOfBoundsException.
                map.put("NewType", "" + ((ArrayList) payload).get(0));
                final CommentDetailActivity commentDetailActivity = (CommentDetailActivity) owner;
                map.put("BookName", commentDetailActivity.bookName);
                RxUtils.putAndLog(map, "BookID", commentDetailActivity.bookId, "Popup_Report_Submit", map);
                return;
            }
            case 1: {
                final BookDetailEntity bookDetailEntity = (BookDetailEntity) baseEntity;
                if (bookDetailEntity != null) {
                    try {
                        // The book id comes from payload rather than from the entity; any
                        // exception while opening the reader is dropped.
                        ReaderActivity.gotoActivity((WebEventActivity) owner, (String) payload, bookDetailEntity.name,
                                bookDetailEntity.author, bookDetailEntity.cover, "web");
                    } catch (Exception ex) {
                    }
                }
                return;
            }
            case 2: {
                CommentListEntity data = (CommentListEntity) baseEntity;
                androidx.core.view.f_2 holder = (androidx.core.view.f_2) owner;
                // The same pattern holds for kinds 2 to 6: holder.c is incremented before the
                // helper runs, and only on success with an unfinished view, so failures leave it
                // unchanged.
                if (!((CommentView) holder.b).isUIFinish()) {
                    holder.c++;
                    ((MyCommentHandler) payload).handleComment(data);
                }
                return;
            }
            case 3: {
                CommentListEntity data = (CommentListEntity) baseEntity;
                androidx.core.view.f_2 holder = (androidx.core.view.f_2) owner;
                if (!((CommentView) holder.b).isUIFinish()) {
                    holder.c++;
                    ((CommentsRefreshHelper) payload).onRefreshResult(data);
                }
                return;
            }
            case 4: {
                CommentListEntity data = (CommentListEntity) baseEntity;
                androidx.core.view.f_2 holder = (androidx.core.view.f_2) owner;
                if (!((CommentView) holder.b).isUIFinish()) {
                    holder.c++;
                    ((CommentsLoadMoreHelper) payload).onLoadMoreResult(data);
                }
                return;
            }
            case 5: {
                CommentListEntity data = (CommentListEntity) baseEntity;
                androidx.core.view.f_2 holder = (androidx.core.view.f_2) owner;
                if (!((CommentView) holder.b).isUIFinish()) {
                    holder.c++;
                    ((InboxCommentsUpdater) payload).applyComments(data);
                }
                return;
            }
            case 6: {
                CommentListEntity data = (CommentListEntity) baseEntity;
                androidx.core.view.f_2 holder = (androidx.core.view.f_2) owner;
                if (!((CommentView) holder.b).isUIFinish()) {
                    holder.c++;
                    ((InboxCommentsHelper) payload).onLoadMoreResult(data);
                }
                return;
            }
            // Kinds 7, 8 (login) and 9 (token refresh) moved to app.core.LoginResponseCallback.
        }
    }

    /** These requests run in mode 1, whose answers arrive as entities; no list reaches here. */
    @Override
    public void onList(List list) {
    }

    @Override
    public void onError(final Throwable t) {
        // Every kind uses the base error handling.
        switch (kind) {
            default: {
                super.onError(t);
            }
        }
    }

    @Override
    public void onSubscribe(final Disposable disposable) {
        switch (kind) {
            case 1: {
                // Kind 1 stores the Disposable on the WebEventActivity after the base has received
                // it, so the activity holds this request's subscription.
                super.onSubscribe(disposable);
                ((WebEventActivity) owner).subscription = disposable;
                return;
            }
            default: {
                super.onSubscribe(disposable);
            }
        }
    }

    /**
     * Passes a CommentView and false to the base with mode 1.
     */
    public MultiTaskResponseCallback(final Object owner, final CommentView view, final Object payload,
            final int kind) {
        super(view, false, 1);
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    /**
     * Report constructor: it fixes kind 0, so the owner must be the CommentDetailActivity and the
     * payload the report list whose first element is logged.
     */
    public MultiTaskResponseCallback(final CommentDetailActivity owner, final ArrayList payload) {
        super(1);
        this.kind = 0;
        this.owner = owner;
        this.payload = payload;
    }
}
