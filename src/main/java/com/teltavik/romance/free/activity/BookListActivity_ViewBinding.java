package com.teltavik.romance.free.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.teltavik.romance.free.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import bindutil.ViewFinder;

/**
 * Binds the back button, title, list and refresh layout of BookListActivity, and clears them in
 * unbind.
 */
public class BookListActivity_ViewBinding implements Unbinder {
  public BookListActivity target;

  public BookListActivity_ViewBinding(BookListActivity target, View source) {
    this.target = target;

    target.mBack = ViewFinder.findRequiredViewAsType(source, R.ViewIds.back, "field 'mBack'", ImageView.class);
    target.mTitleTv = ViewFinder.castView(ViewFinder.findRequiredView(source, "field 'mTitleTv'", R.ViewIds.title), R.ViewIds.title, "field 'mTitleTv'", TextView.class);
    target.mRecyclerView = ViewFinder.castView(ViewFinder.findRequiredView(source, "field 'mRecyclerView'", R.ViewIds.recyclerView), R.ViewIds.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // The refresh layout comes from the id refresh and must be a SmartRefreshLayout in the layout.
    target.mSmartRefreshLayout = ViewFinder.castView(ViewFinder.findRequiredView(source, "field 'mSmartRefreshLayout'", R.ViewIds.refresh), R.ViewIds.refresh, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public final void unbind() {
    // A second unbind finds target already null and throws instead of clearing again.
    BookListActivity target = this.target;
    if (target == null) {
        throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mBack = null;
    target.mTitleTv = null;
    target.mRecyclerView = null;
    target.mSmartRefreshLayout = null;

  }
}
