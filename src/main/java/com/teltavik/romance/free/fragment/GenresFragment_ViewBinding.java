/*
 * Binds a GenresFragment's two recycler views and its refresh layout from the inflated view, and
 * releases all three on unbind.
 */
package com.teltavik.romance.free.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.teltavik.romance.free.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import butterknife.internal.Utils;

public class GenresFragment_ViewBinding implements Unbinder {

  public GenresFragment target;

  public GenresFragment_ViewBinding(GenresFragment target, View source) {
    this.target = target;

    // All three lookups are required. The layout must contain each id with a matching view class,
    // or construction throws IllegalStateException before the fragment gets any of its fields.
    target.mTagRecyclerView = Utils.findRequiredViewAsType(source, R.id.tag_recyclerview, "field 'mTagRecyclerView'", RecyclerView.class);
    target.mBookRecyclerView = Utils.castView(Utils.findRequiredView(source, R.id.book_recyclerview, "field 'mBookRecyclerView'"), R.id.book_recyclerview, "field 'mBookRecyclerView'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.castView(Utils.findRequiredView(source, R.id.refreshLayout, "field 'mSmartRefreshLayout'"), R.id.refreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public final void unbind() {
    GenresFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first turns any second unbind into an IllegalStateException instead of a
    // silent no-op.
    this.target = null;

    target.mTagRecyclerView = null;
    target.mBookRecyclerView = null;
    target.mSmartRefreshLayout = null;
  }
}
