/*
 * Looks up HistoryActivity's back icon, top bar, list and refresh container in its layout and
 * stores them in the activity's fields. No click listeners are attached here, so unbind only nulls
 * the fields.
 */
package com.teltavik.romance.free.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import com.teltavik.romance.free.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class HistoryActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value makes unbind throw.
   */
  public HistoryActivity target;

  public HistoryActivity_ViewBinding(HistoryActivity paramHistoryActivity, View paramView) {
    this.target = paramHistoryActivity;
    // The first lookup finds and casts in one call. The rest find and then cast, and they fail the
    // same way on a missing id or a wrong type.
    paramHistoryActivity.back = (ImageView)Utils.findRequiredViewAsType(
        paramView, R.id.back, "field 'back'", ImageView.class);
    paramHistoryActivity.topZone = (ConstraintLayout)Utils.castView(
        Utils.findRequiredView(paramView, R.id.top_zone, "field 'topZone'"), 
        R.id.top_zone, "field 'topZone'", ConstraintLayout.class);
    paramHistoryActivity.recyclerView = (RecyclerView)Utils.castView(
        Utils.findRequiredView(paramView, R.id.recyclerView, "field 'recyclerView'"), 
        R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    paramHistoryActivity.refresh = (SmartRefreshLayout)Utils.castView(
        Utils.findRequiredView(paramView, R.id.refresh, "field 'refresh'"), 
        R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  public final void unbind() {
    HistoryActivity historyActivity = this.target;
    if (historyActivity == null)
      throw new IllegalStateException("Bindings already cleared."); 
    // Cleared before the fields, so the binder can never be unbound twice.
    this.target = null;
    historyActivity.back = null;
    historyActivity.topZone = null;
    historyActivity.recyclerView = null;
    historyActivity.refresh = null;
  }
}
