/*
 * Binds RankActivity's tag list, three book lists and refresh layout, and attaches a
 * DialogClickListener with index 6 to the back view. Every lookup is required, so the layout must
 * contain all six ids or construction throws with the matching field description. unbind nulls the
 * five fields and detaches the back listener.
 */
package com.teltavik.romance.free.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.teltavik.romance.free.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import butterknife.internal.Utils;
import app.dialog.DialogClickListener;

public class RankActivity_ViewBinding implements Unbinder {
  public RankActivity target;

  public View backView;

  public RankActivity_ViewBinding(final RankActivity target, View source) {
    this.target = target;

    View view;
    target.mTagRecyclerView = Utils.findRequiredViewAsType(source, R.id.tag_recyclerview, "field 'mTagRecyclerView'", RecyclerView.class);
    // book_recyclerview, book1_recyclerview and book2_recyclerview map to mRecyclerView,
    // mRecyclerView1 and mRecyclerView2 in that order. Swapping the ids would fill the wrong list.
    view = Utils.findRequiredView(source, R.id.book_recyclerview, "field 'mRecyclerView'");
    target.mRecyclerView = Utils.castView(view, R.id.book_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.book1_recyclerview, "field 'mRecyclerView1'");
    target.mRecyclerView1 = Utils.castView(view, R.id.book1_recyclerview, "field 'mRecyclerView1'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.book2_recyclerview, "field 'mRecyclerView2'");
    target.mRecyclerView2 = Utils.castView(view, R.id.book2_recyclerview, "field 'mRecyclerView2'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.refreshLayout, "field 'mSmartRefreshLayout'");
    target.mSmartRefreshLayout = Utils.castView(view, R.id.refreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    // The description names onViewClicked and appears only in the error message if back is
    // missing.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DialogClickListener(target, 6));
  }

  @Override
  public final void unbind() {
    RankActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTagRecyclerView = null;
    target.mRecyclerView = null;
    target.mRecyclerView1 = null;
    target.mRecyclerView2 = null;
    target.mSmartRefreshLayout = null;

    // Detaching the listener drops the back view's link to the activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
