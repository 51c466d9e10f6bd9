/*
 * Looks up the countdown screen's three text views in a root view, stores them in the activity's
 * fields, and nulls them again on unbind.
 */
package com.teltavik.romance.free.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import com.teltavik.romance.free.R;

public class CountDownDialogActivity_ViewBinding implements Unbinder {
  public CountDownDialogActivity target;

  public CountDownDialogActivity_ViewBinding(CountDownDialogActivity paramCountDownDialogActivity,
      View paramView) {
    this.target = paramCountDownDialogActivity;
    // Each lookup throws when its id is absent or of another type, and the quoted field name
    // appears in the message.
    paramCountDownDialogActivity.mTimeTitle = (TextView)Utils.findRequiredViewAsType(
        paramView, R.id.time_title, "field 'mTimeTitle'", TextView.class);
    paramCountDownDialogActivity.mTimeTv = (TextView)Utils.castView(
        Utils.findRequiredView(paramView, R.id.time, "field 'mTimeTv'"), 
        R.id.time, "field 'mTimeTv'", TextView.class);
    paramCountDownDialogActivity.mRead = (TextView)Utils.castView(
        Utils.findRequiredView(paramView, R.id.read, "field 'mRead'"), 
        R.id.read, "field 'mRead'", TextView.class);
  }

  @Override
  public final void unbind() {
    CountDownDialogActivity localCountDownDialogActivity = this.target;
    // target is nulled before the fields, so a second unbind call throws instead of clearing
    // twice.
    if (localCountDownDialogActivity == null)
      throw new IllegalStateException("Bindings already cleared."); 
    this.target = null;
    localCountDownDialogActivity.mTimeTitle = null;
    localCountDownDialogActivity.mTimeTv = null;
    localCountDownDialogActivity.mRead = null;
  }
}
