/*
 * Binds a BookMallFragment's recycler view and refresh layout out of an inflated view tree, and
 * clears both references again when unbind is called.
 */
package com.teltavik.romance.free.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.teltavik.romance.free.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import butterknife.internal.Utils;

public class BookMallFragment_ViewBinding implements Unbinder {

  public BookMallFragment target;

  public BookMallFragment_ViewBinding(BookMallFragment target, View source) {
    this.target = target;

    // This lookup is required. A missing id or a view of another class throws
    // IllegalStateException, and the quoted field name is what that error message reports.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.castView(Utils.findRequiredView(source, R.id.refreshLayout, "field 'mSmartRefreshLayout'"), R.id.refreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public final void unbind() {
    BookMallFragment target = this.target;
    // target is nulled before the fields, so a second unbind call reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mSmartRefreshLayout = null;
  }
}
