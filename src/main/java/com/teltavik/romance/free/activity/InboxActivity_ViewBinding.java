package com.teltavik.romance.free.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import binding.ViewFinder;
import com.teltavik.romance.free.R.ViewIds;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import app.handlers.InboxClickHandler;

/**
 * Binds the notification and reply lists with their refresh layouts. It also binds eight views
 * that are both activity fields and click targets.
 */
public class InboxActivity_ViewBinding implements Unbinder {
  public InboxActivity target;

  /**
   * References to the clickable views, kept so unbind can remove their listeners after the
   * activity fields are cleared.
   */
  public View notifyTxtView;

  public View notifyLineView;

  public View replyTxtView;

  public View replysLineView;

  public View selectBtnView;

  public View selectAllBtnView;

  public View selectTipsView;

  public View markReadView;

  public InboxActivity_ViewBinding(InboxActivity paramInboxActivity, View paramView) {
    this.target = paramInboxActivity;
    paramInboxActivity.back = (ImageView)ViewFinder.findRequiredViewAsType(
        paramView, ViewIds.back, "field 'back'", ImageView.class);
    paramInboxActivity.empty = (ImageView)ViewFinder.castView(
        ViewFinder.findRequiredView(paramView, "field 'empty'", ViewIds.empty), 
        ViewIds.empty, "field 'empty'", ImageView.class);
    paramInboxActivity.topZone = (ConstraintLayout)ViewFinder.castView(
        ViewFinder.findRequiredView(paramView, "field 'topZone'", ViewIds.top_zone), 
        ViewIds.top_zone, "field 'topZone'", ConstraintLayout.class);
    paramInboxActivity.recyclerView_notify = (RecyclerView)ViewFinder.castView(
        ViewFinder.findRequiredView(paramView, "field 'recyclerView_notify'", ViewIds.recyclerView_notify), 
        ViewIds.recyclerView_notify, "field 'recyclerView_notify'", RecyclerView.class);
    paramInboxActivity.refresh_notify = (SmartRefreshLayout)ViewFinder.castView(
        ViewFinder.findRequiredView(paramView, "field 'refresh_notify'", ViewIds.refresh_notify), 
        ViewIds.refresh_notify, "field 'refresh_notify'", SmartRefreshLayout.class);
    // The replies list and its refresh layout use the recyclerView_message and refresh_message
    // ids, not ids named after the fields.
    paramInboxActivity.recyclerView_replys = (RecyclerView)ViewFinder.castView(
        ViewFinder.findRequiredView(paramView, "field 'recyclerView_replys'", ViewIds.recyclerView_message), 
        ViewIds.recyclerView_message, "field 'recyclerView_replys'", RecyclerView.class);
    paramInboxActivity.refresh_replys = (SmartRefreshLayout)ViewFinder.castView(
        ViewFinder.findRequiredView(paramView, "field 'refresh_replys'", ViewIds.refresh_message), 
        ViewIds.refresh_message, "field 'refresh_replys'", SmartRefreshLayout.class);
    // Each clickable view is looked up once. The same instance is cast into the activity field,
    // stored here and given a listener.
    View view = ViewFinder.findRequiredView(paramView, "field 'notifyTxt' and method 'onClick'", ViewIds.notify_txt);
    paramInboxActivity.notifyTxt = (TextView)ViewFinder.castView(
        view, ViewIds.notify_txt, "field 'notifyTxt'", TextView.class);
    this.notifyTxtView = view;
    // InboxClickHandler indices are notifyTxt 0, notifyLine 1, replyTxt 2, replysLine 3, selectBtn
    // 4, selectAllBtn 5, selectTips 6 and mark_read 7. The handler tells views apart by this
    // number, so both sides must change together.
    view.setOnClickListener(new InboxClickHandler(paramInboxActivity, 0));
    paramInboxActivity.notifyDot = (ImageView)ViewFinder.castView(
        ViewFinder.findRequiredView(paramView, "field 'notifyDot'", ViewIds.notify_dot), ViewIds.notify_dot, "field 'notifyDot'", ImageView.class);
    view = ViewFinder.findRequiredView(paramView, "field 'notifyLine' and method 'onClick'", ViewIds.notify_line);
    // notifyLine and replysLine are stored as plain View with no cast.
    paramInboxActivity.notifyLine = view;
    this.notifyLineView = view;
    view.setOnClickListener(new InboxClickHandler(paramInboxActivity, 1));
    view = ViewFinder.findRequiredView(paramView, "field 'replyTxt' and method 'onClick'", ViewIds.reply_txt);
    paramInboxActivity.replyTxt = (TextView)ViewFinder.castView(
        view, ViewIds.reply_txt, "field 'replyTxt'", TextView.class);
    this.replyTxtView = view;
    view.setOnClickListener(new InboxClickHandler(paramInboxActivity, 2));
    paramInboxActivity.replyDot = (ImageView)ViewFinder.castView(
        ViewFinder.findRequiredView(paramView, "field 'replyDot'", ViewIds.reply_dot), ViewIds.reply_dot, "field 'replyDot'", ImageView.class);
    view = ViewFinder.findRequiredView(paramView, "field 'replysLine' and method 'onClick'", ViewIds.replys_line);
    paramInboxActivity.replysLine = view;
    this.replysLineView = view;
    view.setOnClickListener(new InboxClickHandler(paramInboxActivity, 3));
    view = ViewFinder.findRequiredView(paramView, "field 'selectBtn' and method 'onClick'", ViewIds.select_btn);
    paramInboxActivity.selectBtn = (TextView)ViewFinder.castView(
        view, ViewIds.select_btn, "field 'selectBtn'", TextView.class);
    this.selectBtnView = view;
    view.setOnClickListener(new InboxClickHandler(paramInboxActivity, 4));
    view = ViewFinder.findRequiredView(paramView, "field 'selectAllBtn' and method 'onClick'", ViewIds.select_all_btn);
    paramInboxActivity.selectAllBtn = (ImageView)ViewFinder.castView(
        view, ViewIds.select_all_btn, "field 'selectAllBtn'", ImageView.class);
    this.selectAllBtnView = view;
    view.setOnClickListener(new InboxClickHandler(paramInboxActivity, 5));
    view = ViewFinder.findRequiredView(paramView, "field 'selectTips' and method 'onClick'", ViewIds.select_tips);
    paramInboxActivity.selectTips = (TextView)ViewFinder.castView(
        view, ViewIds.select_tips, "field 'selectTips'", TextView.class);
    this.selectTipsView = view;
    view.setOnClickListener(new InboxClickHandler(paramInboxActivity, 6));
    view = ViewFinder.findRequiredView(paramView, "field 'mark_read' and method 'onClick'", ViewIds.mark_read);
    paramInboxActivity.mark_read = (TextView)ViewFinder.castView(
        view, ViewIds.mark_read, "field 'mark_read'", TextView.class);
    this.markReadView = view;
    view.setOnClickListener(new InboxClickHandler(paramInboxActivity, 7));
    paramInboxActivity.selectGroup = (Group)ViewFinder.castView(
        ViewFinder.findRequiredView(paramView, "field 'selectGroup'", ViewIds.select_group), 
        ViewIds.select_group, "field 'selectGroup'", Group.class);
  }

  /**
   * Throws if called twice. The activity fields are cleared first. The listener views are still
   * reachable through this binding, so their listeners are removed and then the views are dropped.
   */
  @Override
  public final void unbind() {
    InboxActivity inboxActivity = this.target;
    if (inboxActivity == null)
      throw new IllegalStateException("Bindings already cleared."); 
    this.target = null;
    inboxActivity.back = null;
    inboxActivity.empty = null;
    inboxActivity.topZone = null;
    inboxActivity.recyclerView_notify = null;
    inboxActivity.refresh_notify = null;
    inboxActivity.recyclerView_replys = null;
    inboxActivity.refresh_replys = null;
    inboxActivity.notifyTxt = null;
    inboxActivity.notifyDot = null;
    inboxActivity.notifyLine = null;
    inboxActivity.replyTxt = null;
    inboxActivity.replyDot = null;
    inboxActivity.replysLine = null;
    inboxActivity.selectBtn = null;
    inboxActivity.selectAllBtn = null;
    inboxActivity.selectTips = null;
    inboxActivity.mark_read = null;
    inboxActivity.selectGroup = null;
    this.notifyTxtView.setOnClickListener(null);
    this.notifyTxtView = null;
    this.notifyLineView.setOnClickListener(null);
    this.notifyLineView = null;
    this.replyTxtView.setOnClickListener(null);
    this.replyTxtView = null;
    this.replysLineView.setOnClickListener(null);
    this.replysLineView = null;
    this.selectBtnView.setOnClickListener(null);
    this.selectBtnView = null;
    this.selectAllBtnView.setOnClickListener(null);
    this.selectAllBtnView = null;
    this.selectTipsView.setOnClickListener(null);
    this.selectTipsView = null;
    this.markReadView.setOnClickListener(null);
    this.markReadView = null;
  }
}
