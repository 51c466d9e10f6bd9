/*
 * Feeds reply notifications into InboxActivity's replyAdapter and its refresh_replys layout. Type
 * 0 handles a first page: data replaces the list, an empty answer makes the empty view visible,
 * and the refresh indicator stops. Any other type handles a further page: data is appended and the
 * load-more indicator stops. Each non-empty page advances activity.page by one, and an empty page
 * leaves it as it was.
 */
package com.teltavik.romance.free.activity;

import android.view.View;

import com.teltavik.romance.free.data.bean.BaseEntity;
import com.teltavik.romance.free.data.entitys.NotifyReplysEntity;

import app.ads2.RequestObserver;
import ui.CommentView;
import java.util.List;

public final class InboxRepliesCallback extends RequestObserver {

    public final int type;
    public final InboxActivity activity;

    public InboxRepliesCallback(InboxActivity activity, CommentView commentView, int type) {
        // commentView goes to the RequestObserver constructor together with false and mode 1, and
        // the activity is kept for updating views.
        super(commentView, false, 1);
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onRequestError(int errCode, String errMsg) {
        // Only a first-page error shows the empty view. Errors on later pages only stop the load-more indicator.
        switch (type) {
            case 0: {
                InboxActivity activity = this.activity;

                activity.onShowEmptyView();
                activity.refresh_replys.finishRefresh();
            }
            break;

            default:
                this.activity.refresh_replys.finishLoadMore();
                break;
        }
    }

    private void onRequestFailure(int errCode, String errMsg) {
    }

    @Override
    public final void onEntity(BaseEntity baseEntity) {
        switch (type) {
            case 0: {
                NotifyReplysEntity notifyReplysEntity = (NotifyReplysEntity) baseEntity;
                InboxActivity activity = this.activity;

                if (notifyReplysEntity != null && notifyReplysEntity.items != null && notifyReplysEntity.items.size() > 0) {
                    activity.replyAdapter.setList(notifyReplysEntity.items);
                    activity.page++;
                    activity.refresh_replys.finishRefresh();
                } else {
                    activity.empty.setVisibility(View.VISIBLE);
                    activity.refresh_replys.finishRefresh();
                }
                // onShowDataView runs even after an empty answer, right after the empty view is
                // made visible.
                activity.onShowDataView();
            }
            break;

            default: {
                NotifyReplysEntity notifyReplysEntity = (NotifyReplysEntity) baseEntity;
                InboxActivity activity = this.activity;

                if (notifyReplysEntity != null && notifyReplysEntity.items != null && notifyReplysEntity.items.size() > 0) {
                    activity.replyAdapter.addData(notifyReplysEntity.items);
                    activity.page++;
                }
                // An empty later page leaves both the rows and page unchanged and only stops the
                // load-more indicator.
                activity.refresh_replys.finishLoadMore();
            }
            break;
        }
    }

    /** This observer's mode delivers BaseEntity answers only, so no list ever arrives here. */
    @Override // app.ads2.RequestObserver
    public void onList(List s) {
    }
}
