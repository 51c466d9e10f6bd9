package com.teltavik.romance.free.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.teltavik.romance.free.R;

import bindutil.ViewFinder;

/**
 * Binds the three CoinHistoryActivity views. The empty image is looked up like the others, so the
 * layout needs empty_iv even when there is history.
 */
public class CoinHistoryActivity_ViewBinding implements Unbinder {
  public CoinHistoryActivity target;

  public CoinHistoryActivity_ViewBinding(CoinHistoryActivity target, View source) {
    this.target = target;

    target.mBack = ViewFinder.findRequiredViewAsType(source, R.ViewIds.back, "field 'mBack'", ImageView.class);
    target.mRecyclerView = ViewFinder.castView(ViewFinder.findRequiredView(source, "field 'mRecyclerView'", R.ViewIds.recyclerView), R.ViewIds.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mEmptyIv = ViewFinder.castView(ViewFinder.findRequiredView(source, "field 'mEmptyIv'", R.ViewIds.empty_iv), R.ViewIds.empty_iv, "field 'mEmptyIv'", ImageView.class);
  }

  @Override
  public final void unbind() {
    // Unbinding twice throws, because target is cleared on the first call.
    CoinHistoryActivity target = this.target;
    if (target == null) {
        throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mBack = null;
    target.mRecyclerView = null;
    target.mEmptyIv = null;

  }
}
