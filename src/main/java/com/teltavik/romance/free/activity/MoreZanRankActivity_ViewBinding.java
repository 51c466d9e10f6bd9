/*
 * Binds MoreZanRankActivity's refresh layout and recycler view, and attaches a DialogClickListener
 * with index 4 to the back view. unbind clears both fields and detaches that listener.
 */
package com.teltavik.romance.free.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.teltavik.romance.free.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import butterknife.internal.Utils;
import app.dialog.DialogClickListener;

public class MoreZanRankActivity_ViewBinding implements Unbinder {
  public MoreZanRankActivity target;

  public View backView;

  public MoreZanRankActivity_ViewBinding(final MoreZanRankActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType does the required lookup and the type check in one call.
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.recyclerview, "field 'mRecyclerView'");
    target.mRecyclerView = Utils.castView(view, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    // Back has no field on the activity; the view is kept only so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DialogClickListener(target, 4));
  }

  @Override
  public final void unbind() {
    MoreZanRankActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartRefreshLayout = null;
    target.mRecyclerView = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
