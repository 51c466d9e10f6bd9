package com.teltavik.romance.free.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import binding.ViewFinder;
import com.teltavik.romance.free.R.ViewIds;

/**
 * Binds the three countdown TextViews. Each description string names the activity field it fills.
 */
public class CountDownDialogActivity_ViewBinding implements Unbinder {
  public CountDownDialogActivity target;

  public CountDownDialogActivity_ViewBinding(CountDownDialogActivity paramCountDownDialogActivity,
      View paramView) {
    this.target = paramCountDownDialogActivity;
    paramCountDownDialogActivity.mTimeTitle = (TextView)ViewFinder.findRequiredViewAsType(
        paramView, ViewIds.time_title, "field 'mTimeTitle'", TextView.class);
    paramCountDownDialogActivity.mTimeTv = (TextView)ViewFinder.castView(
        ViewFinder.findRequiredView(paramView, "field 'mTimeTv'", ViewIds.time), 
        ViewIds.time, "field 'mTimeTv'", TextView.class);
    paramCountDownDialogActivity.mRead = (TextView)ViewFinder.castView(
        ViewFinder.findRequiredView(paramView, "field 'mRead'", ViewIds.read), 
        ViewIds.read, "field 'mRead'", TextView.class);
  }

  /**
   * Can run only once: a second call finds target null and throws. Clearing the fields drops the
   * activity's view references.
   */
  @Override
  public final void unbind() {
    CountDownDialogActivity localCountDownDialogActivity = this.target;
    if (localCountDownDialogActivity == null)
      throw new IllegalStateException("Bindings already cleared."); 
    this.target = null;
    localCountDownDialogActivity.mTimeTitle = null;
    localCountDownDialogActivity.mTimeTv = null;
    localCountDownDialogActivity.mRead = null;
  }
}
