package com.teltavik.romance.free.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import binding.ViewFinder;
import com.teltavik.romance.free.R.ViewIds;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import app.handlers.InboxCommentsClickListener;

/**
 * Binds the comments list and its refresh layout, and wires edit_rl and back as click targets.
 */
public class InboxCommentsActivity_ViewBinding implements Unbinder {
  public InboxCommentsActivity target;

  public View editRlView;

  public View backView;

  public InboxCommentsActivity_ViewBinding(InboxCommentsActivity paramInboxCommentsActivity, View paramView) {
    this.target = paramInboxCommentsActivity;
    paramInboxCommentsActivity.mSmartRefreshLayout = (SmartRefreshLayout)ViewFinder.findRequiredViewAsType(
        paramView, ViewIds.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    paramInboxCommentsActivity.mRecyclerView = (RecyclerView)ViewFinder.castView(
        ViewFinder.findRequiredView(paramView, "field 'mRecyclerView'", ViewIds.recyclerview), 
        ViewIds.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    // edit_rl is both an activity field and click target 0. back is only click target 1 and has no
    // activity field.
    View view = ViewFinder.findRequiredView(paramView, "field 'edit_rl' and method 'onViewClick'", ViewIds.edit_rl);
    paramInboxCommentsActivity.edit_rl = view;
    this.editRlView = view;
    view.setOnClickListener(new InboxCommentsClickListener(paramInboxCommentsActivity, 0));
    view = ViewFinder.findRequiredView(paramView, "method 'onViewClick'", ViewIds.back);
    this.backView = view;
    view.setOnClickListener(new InboxCommentsClickListener(paramInboxCommentsActivity, 1));
  }

  /**
   * Throws if called twice. It detaches both listeners before dropping the views.
   */
  @Override
  public final void unbind() {
    InboxCommentsActivity inboxCommentsActivity = this.target;
    if (inboxCommentsActivity == null)
      throw new IllegalStateException("Bindings already cleared."); 
    this.target = null;
    inboxCommentsActivity.mSmartRefreshLayout = null;
    inboxCommentsActivity.mRecyclerView = null;
    inboxCommentsActivity.edit_rl = null;
    this.editRlView.setOnClickListener(null);
    this.editRlView = null;
    this.backView.setOnClickListener(null);
    this.backView = null;
  }
}
