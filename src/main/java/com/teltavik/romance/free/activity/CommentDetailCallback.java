/*
 * Applies a successful like on the comment shown by CommentDetailActivity. It logs a tracking
 * event, bumps the comment's vote count, redraws the like count and icon, and posts the comment id
 * on the EventBus for any subscriber. A failed request only toasts the message it was given.
 */
package com.teltavik.romance.free.activity;

import android.graphics.Color;

import com.teltavik.romance.free.R;
import com.teltavik.romance.free.data.bean.BaseEntity;
import com.teltavik.romance.free.data.entitys.EmptyEntity;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import app.model.MutableTextValue;
import app.ads2.RequestObserver;
import app.rx.RxUtils;
import app.util.ToastUtils;
import java.util.List;

public final class CommentDetailCallback extends RequestObserver {

    public final CommentDetailActivity activity;

    public CommentDetailCallback(CommentDetailActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final void onRequestError(int errCode, String errMsg) {
        ToastUtils.showToast(0, errMsg);
    }

    @Override
    public final void onEntity(BaseEntity baseEntity) {
        EmptyEntity entity = (EmptyEntity) baseEntity;
        CommentDetailActivity activity = this.activity;

        HashMap<String, String> eventAttributes = new HashMap<>();
        eventAttributes.put("BookName", activity.bookName);
        RxUtils.trackEvent(eventAttributes, "BookID", activity.bookId, "Comment_Like_Successs", eventAttributes);

        // The count and flag are changed on the local comment object rather than fetched again, so
        // the view and the object stay in step.
        activity.comment.votes_num++;
        activity.comment.voted = true;
        activity.mZanNum.setText(activity.comment.votes_num + "");
        // voted was just set to true, so these conditions always pick the liked image and colour
        // here.
        activity.mZanImg.setBackgroundResource(activity.comment.voted ? R.drawable.zaned_icon_big : R.drawable.zan_icon_big);
        activity.mZanNum.setTextColor(Color.parseColor(activity.comment.voted ? "#F33A73" : "#BFBFBF"));
        MutableTextValue textValue = new MutableTextValue();
        textValue.value = activity.comment.comment_id;
        EventBus.getDefault().post(textValue);
    }

    /** This observer's mode delivers BaseEntity answers only, so no list ever arrives here. */
    @Override // app.ads2.RequestObserver
    public void onList(List s) {
    }
}
