/*
 * Looks up InboxCommentsActivity's refresh container and list, and wires edit_rl and back to
 * InboxCommentsClickListener with indices 0 and 1. Only edit_rl is also an activity field. unbind
 * therefore clears three activity fields and detaches both listeners through the binder's own
 * copies.
 */
package com.teltavik.romance.free.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import com.teltavik.romance.free.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import app.handlers.InboxCommentsClickListener;

public class InboxCommentsActivity_ViewBinding implements Unbinder {
  public InboxCommentsActivity target;

  public View editRlView;

  /**
   * The back view has no activity field, so this copy is the only way unbind reaches it.
   */
  public View backView;

  public InboxCommentsActivity_ViewBinding(InboxCommentsActivity paramInboxCommentsActivity, View paramView) {
    this.target = paramInboxCommentsActivity;
    paramInboxCommentsActivity.mSmartRefreshLayout = (SmartRefreshLayout)Utils.findRequiredViewAsType(
        paramView, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    paramInboxCommentsActivity.mRecyclerView = (RecyclerView)Utils.castView(
        Utils.findRequiredView(paramView, R.id.recyclerview, "field 'mRecyclerView'"), 
        R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    // One lookup feeds both the plain View field and the listener, and no cast is applied.
    View view = Utils.findRequiredView(paramView, R.id.edit_rl, "field 'edit_rl' and method 'onViewClick'");
    paramInboxCommentsActivity.edit_rl = view;
    this.editRlView = view;
    view.setOnClickListener(new InboxCommentsClickListener(paramInboxCommentsActivity, 0));
    view = Utils.findRequiredView(paramView, R.id.back, "method 'onViewClick'");
    this.backView = view;
    view.setOnClickListener(new InboxCommentsClickListener(paramInboxCommentsActivity, 1));
  }

  @Override
  public final void unbind() {
    InboxCommentsActivity inboxCommentsActivity = this.target;
    if (inboxCommentsActivity == null)
      throw new IllegalStateException("Bindings already cleared."); 
    // Clearing target first makes any later unbind throw before it touches the views.
    this.target = null;
    inboxCommentsActivity.mSmartRefreshLayout = null;
    inboxCommentsActivity.mRecyclerView = null;
    inboxCommentsActivity.edit_rl = null;
    // The listener is removed after the activity field is nulled, through editRlView, which still
    // refers to the same view.
    this.editRlView.setOnClickListener(null);
    this.editRlView = null;
    this.backView.setOnClickListener(null);
    this.backView = null;
  }
}
