/*
 * Binds a BookListActivity to four views: back button, title, list and refresh container. The
 * constructor finds each id in source and casts it into the activity's field, and unbind nulls
 * them again once, throwing if called twice.
 */
package com.teltavik.romance.free.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.teltavik.romance.free.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import butterknife.internal.Utils;

public class BookListActivity_ViewBinding implements Unbinder {
  public BookListActivity target;

  public BookListActivity_ViewBinding(BookListActivity target, View source) {
    this.target = target;

    // Each required lookup throws IllegalStateException naming the field if the id is missing or
    // the view has another class.
    target.mBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBack'", ImageView.class);
    target.mTitleTv = Utils.castView(Utils.findRequiredView(source, R.id.title, "field 'mTitleTv'"), R.id.title, "field 'mTitleTv'", TextView.class);
    // The ids recyclerView and refresh differ from their field names, so layout edits must keep
    // these exact ids.
    target.mRecyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'"), R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // The refresh field must be a SmartRefreshLayout view in the layout, or the cast fails.
    target.mSmartRefreshLayout = Utils.castView(Utils.findRequiredView(source, R.id.refresh, "field 'mSmartRefreshLayout'"), R.id.refresh, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public final void unbind() {
    BookListActivity target = this.target;
    if (target == null) {
        throw new IllegalStateException("Bindings already cleared.");
    }
    // Dropping the reference first makes any later unbind hit the null check above.
    this.target = null;

    target.mBack = null;
    target.mTitleTv = null;
    target.mRecyclerView = null;
    target.mSmartRefreshLayout = null;

  }
}
