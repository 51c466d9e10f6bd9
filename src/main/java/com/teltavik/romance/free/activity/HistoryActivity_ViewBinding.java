package com.teltavik.romance.free.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import binding.ViewFinder;
import com.teltavik.romance.free.R.ViewIds;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binds four views of the history screen. No click listeners are set, so unbind only clears
 * fields.
 */
public class HistoryActivity_ViewBinding implements Unbinder {
  public HistoryActivity target;

  public HistoryActivity_ViewBinding(HistoryActivity paramHistoryActivity, View paramView) {
    this.target = paramHistoryActivity;
    paramHistoryActivity.back = (ImageView)ViewFinder.findRequiredViewAsType(
        paramView, ViewIds.back, "field 'back'", ImageView.class);
    paramHistoryActivity.topZone = (ConstraintLayout)ViewFinder.castView(
        ViewFinder.findRequiredView(paramView, "field 'topZone'", ViewIds.top_zone), 
        ViewIds.top_zone, "field 'topZone'", ConstraintLayout.class);
    paramHistoryActivity.recyclerView = (RecyclerView)ViewFinder.castView(
        ViewFinder.findRequiredView(paramView, "field 'recyclerView'", ViewIds.recyclerView), 
        ViewIds.recyclerView, "field 'recyclerView'", RecyclerView.class);
    paramHistoryActivity.refresh = (SmartRefreshLayout)ViewFinder.castView(
        ViewFinder.findRequiredView(paramView, "field 'refresh'", ViewIds.refresh), 
        ViewIds.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  /**
   * A second call throws because target is already null. After this the back, topZone,
   * recyclerView and refresh fields are null and must not be used.
   */
  @Override
  public final void unbind() {
    HistoryActivity historyActivity = this.target;
    if (historyActivity == null)
      throw new IllegalStateException("Bindings already cleared."); 
    this.target = null;
    historyActivity.back = null;
    historyActivity.topZone = null;
    historyActivity.recyclerView = null;
    historyActivity.refresh = null;
  }
}
