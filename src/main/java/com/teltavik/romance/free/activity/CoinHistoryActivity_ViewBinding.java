/*
 * Binds CoinHistoryActivity's back button, list and empty-state image from its layout, and unbind
 * later clears those three fields. Both methods pair with the @BindView fields in that activity,
 * so an id change must be made in both places.
 */
package com.teltavik.romance.free.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.teltavik.romance.free.R;

import butterknife.internal.Utils;

public class CoinHistoryActivity_ViewBinding implements Unbinder {
  public CoinHistoryActivity target;

  public CoinHistoryActivity_ViewBinding(CoinHistoryActivity target, View source) {
    this.target = target;

    // Required lookups throw if the id is missing or the view's class differs from the field type.
    target.mBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBack'", ImageView.class);
    target.mRecyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'"), R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mEmptyIv = Utils.castView(Utils.findRequiredView(source, R.id.empty_iv, "field 'mEmptyIv'"), R.id.empty_iv, "field 'mEmptyIv'", ImageView.class);
  }

  @Override
  public final void unbind() {
    CoinHistoryActivity target = this.target;
    if (target == null) {
        // Thrown on a second unbind, since the first one already nulled target.
        throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mBack = null;
    target.mRecyclerView = null;
    target.mEmptyIv = null;

  }
}
