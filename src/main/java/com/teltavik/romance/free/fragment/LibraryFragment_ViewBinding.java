/*
 * Binds a LibraryFragment's shelf recycler view and refresh layout from its inflated view, and
 * nulls both on unbind.
 */
package com.teltavik.romance.free.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.teltavik.romance.free.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import butterknife.internal.Utils;

public class LibraryFragment_ViewBinding implements Unbinder {

  public LibraryFragment target;

  public LibraryFragment_ViewBinding(LibraryFragment target, View source) {
    this.target = target;

    target.mRvBookShelfRecycleView = Utils.findRequiredViewAsType(source, R.id.rv_book_shelf, "field 'mRvBookShelfRecycleView'", RecyclerView.class);
    // This layout's refresh view uses the id refresh rather than refreshLayout. A missing or
    // differently typed view throws IllegalStateException naming mSmartRefreshLayout.
    target.mSmartRefreshLayout = Utils.castView(Utils.findRequiredView(source, R.id.refresh, "field 'mSmartRefreshLayout'"), R.id.refresh, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public final void unbind() {
    LibraryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this line target is null, so a later unbind call throws at the check above.
    this.target = null;

    target.mRvBookShelfRecycleView = null;
    target.mSmartRefreshLayout = null;
  }
}
