/*
 * Binds CommentsActivity's refresh container and RecyclerView into its fields and makes the back
 * and edit_rl views clickable through CommentsClickHandler, with index 0 for back and 1 for edit.
 * unbind nulls the two fields, detaches both listeners and may be called only once.
 */
package com.teltavik.romance.free.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.teltavik.romance.free.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.handlers.CommentsClickHandler;
import butterknife.internal.Utils;

public class CommentsActivity_ViewBinding implements Unbinder {
  public CommentsActivity target;

  /**
   * Stored so unbind can detach the listeners, because neither click view is a field of the
   * activity.
   */
  public View backView;

  public View editView;

  public CommentsActivity_ViewBinding(CommentsActivity target, View source) {
    this.target = target;

    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recyclerview, "field 'mRecyclerView'"), R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    // Only a lookup, with no cast, so this id can be any View class, but it must exist or the
    // lookup throws.
    View view = Utils.findRequiredView(source, R.id.back, "method 'onViewClick'");
    backView = view;
    view.setOnClickListener(new CommentsClickHandler(target, 0));
    view = Utils.findRequiredView(source, R.id.edit_rl, "method 'onViewClick'");
    editView = view;
    view.setOnClickListener(new CommentsClickHandler(target, 1));
  }

  @Override
  public final void unbind() {
    CommentsActivity target = this.target;
    if (target == null) {
        throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mSmartRefreshLayout = null;
    target.mRecyclerView = null;

    // Setting the listener to null drops each view's link to the handler and the activity it was
    // given.
    backView.setOnClickListener(null);
    backView = null;

    editView.setOnClickListener(null);
    editView = null;
  }
}
