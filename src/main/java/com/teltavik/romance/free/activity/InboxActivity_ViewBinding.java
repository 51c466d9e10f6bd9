/*
 * Looks up InboxActivity's two lists with their refresh containers, the notify and reply labels,
 * dots and lines, and the selection controls. It wires eight clickable views to InboxClickHandler
 * listeners with indices 0 to 7. Each of those eight is also an activity field, and the binder
 * keeps its own copy of each one so unbind can still remove the listeners after the activity
 * fields are nulled. The selection Group is bound but gets no listener.
 */
package com.teltavik.romance.free.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import com.teltavik.romance.free.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import app.handlers.InboxClickHandler;

public class InboxActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is what makes a second unbind throw.
   */
  public InboxActivity target;

  /**
   * Holds the same View object as the activity's notifyTxt, so unbind can still reach it to remove
   * the listener after that field is nulled.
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
    // Only this first lookup uses findRequiredViewAsType. The later ones call findRequiredView and
    // then castView, and each throws on a missing id or a wrong type.
    paramInboxActivity.back = (ImageView)Utils.findRequiredViewAsType(
        paramView, R.id.back, "field 'back'", ImageView.class);
    paramInboxActivity.empty = (ImageView)Utils.castView(
        Utils.findRequiredView(paramView, R.id.empty, "field 'empty'"), 
        R.id.empty, "field 'empty'", ImageView.class);
    paramInboxActivity.topZone = (ConstraintLayout)Utils.castView(
        Utils.findRequiredView(paramView, R.id.top_zone, "field 'topZone'"), 
        R.id.top_zone, "field 'topZone'", ConstraintLayout.class);
    paramInboxActivity.recyclerView_notify = (RecyclerView)Utils.castView(
        Utils.findRequiredView(paramView, R.id.recyclerView_notify, "field 'recyclerView_notify'"), 
        R.id.recyclerView_notify, "field 'recyclerView_notify'", RecyclerView.class);
    paramInboxActivity.refresh_notify = (SmartRefreshLayout)Utils.castView(
        Utils.findRequiredView(paramView, R.id.refresh_notify, "field 'refresh_notify'"), 
        R.id.refresh_notify, "field 'refresh_notify'", SmartRefreshLayout.class);
    // The replys fields are bound to the ids recyclerView_message and refresh_message, so here the
    // field names and the ids differ.
    paramInboxActivity.recyclerView_replys = (RecyclerView)Utils.castView(
        Utils.findRequiredView(paramView, R.id.recyclerView_message, "field 'recyclerView_replys'"), 
        R.id.recyclerView_message, "field 'recyclerView_replys'", RecyclerView.class);
    paramInboxActivity.refresh_replys = (SmartRefreshLayout)Utils.castView(
        Utils.findRequiredView(paramView, R.id.refresh_message, "field 'refresh_replys'"), 
        R.id.refresh_message, "field 'refresh_replys'", SmartRefreshLayout.class);
    // One lookup serves both the field and the listener. The quoted text covers both uses and
    // appears in the error if the id is missing.
    View view = Utils.findRequiredView(paramView, R.id.notify_txt, "field 'notifyTxt' and method 'onClick'");
    paramInboxActivity.notifyTxt = (TextView)Utils.castView(
        view, R.id.notify_txt, "field 'notifyTxt'", TextView.class);
    this.notifyTxtView = view;
    // Index 0. The other clickable views follow layout order, up to 7 for mark_read.
    view.setOnClickListener(new InboxClickHandler(paramInboxActivity, 0));
    // The dot views are bound between the clickable views but get no listener.
    paramInboxActivity.notifyDot = (ImageView)Utils.castView(
        Utils.findRequiredView(paramView, R.id.notify_dot, "field 'notifyDot'"), R.id.notify_dot, "field 'notifyDot'", ImageView.class);
    view = Utils.findRequiredView(paramView, R.id.notify_line, "field 'notifyLine' and method 'onClick'");
    // The line views are stored as plain View with no cast, so any view type is accepted for
    // notify_line and replys_line.
    paramInboxActivity.notifyLine = view;
    this.notifyLineView = view;
    view.setOnClickListener(new InboxClickHandler(paramInboxActivity, 1));
    view = Utils.findRequiredView(paramView, R.id.reply_txt, "field 'replyTxt' and method 'onClick'");
    paramInboxActivity.replyTxt = (TextView)Utils.castView(
        view, R.id.reply_txt, "field 'replyTxt'", TextView.class);
    this.replyTxtView = view;
    view.setOnClickListener(new InboxClickHandler(paramInboxActivity, 2));
    paramInboxActivity.replyDot = (ImageView)Utils.castView(
        Utils.findRequiredView(paramView, R.id.reply_dot, "field 'replyDot'"), R.id.reply_dot, "field 'replyDot'", ImageView.class);
    view = Utils.findRequiredView(paramView, R.id.replys_line, "field 'replysLine' and method 'onClick'");
    paramInboxActivity.replysLine = view;
    this.replysLineView = view;
    view.setOnClickListener(new InboxClickHandler(paramInboxActivity, 3));
    // The selection controls take indices 4 to 7: select button, select-all, tips, then mark read.
    view = Utils.findRequiredView(paramView, R.id.select_btn, "field 'selectBtn' and method 'onClick'");
    paramInboxActivity.selectBtn = (TextView)Utils.castView(
        view, R.id.select_btn, "field 'selectBtn'", TextView.class);
    this.selectBtnView = view;
    view.setOnClickListener(new InboxClickHandler(paramInboxActivity, 4));
    view = Utils.findRequiredView(paramView, R.id.select_all_btn, "field 'selectAllBtn' and method 'onClick'");
    paramInboxActivity.selectAllBtn = (ImageView)Utils.castView(
        view, R.id.select_all_btn, "field 'selectAllBtn'", ImageView.class);
    this.selectAllBtnView = view;
    view.setOnClickListener(new InboxClickHandler(paramInboxActivity, 5));
    view = Utils.findRequiredView(paramView, R.id.select_tips, "field 'selectTips' and method 'onClick'");
    paramInboxActivity.selectTips = (TextView)Utils.castView(
        view, R.id.select_tips, "field 'selectTips'", TextView.class);
    this.selectTipsView = view;
    view.setOnClickListener(new InboxClickHandler(paramInboxActivity, 6));
    view = Utils.findRequiredView(paramView, R.id.mark_read, "field 'mark_read' and method 'onClick'");
    paramInboxActivity.mark_read = (TextView)Utils.castView(
        view, R.id.mark_read, "field 'mark_read'", TextView.class);
    this.markReadView = view;
    view.setOnClickListener(new InboxClickHandler(paramInboxActivity, 7));
    // Bound last and not clickable, so a missing select_group id fails only after every listener
    // above is already attached.
    paramInboxActivity.selectGroup = (Group)Utils.castView(
        Utils.findRequiredView(paramView, R.id.select_group, "field 'selectGroup'"), 
        R.id.select_group, "field 'selectGroup'", Group.class);
  }

  @Override
  public final void unbind() {
    InboxActivity inboxActivity = this.target;
    if (inboxActivity == null)
      throw new IllegalStateException("Bindings already cleared."); 
    this.target = null;
    // All eighteen activity fields are nulled first. The views they named stay reachable through
    // the binder's own fields for the listener removal below.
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
    // Each listener is removed before its view is dropped, so no view keeps a handler that was
    // built with the activity.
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
