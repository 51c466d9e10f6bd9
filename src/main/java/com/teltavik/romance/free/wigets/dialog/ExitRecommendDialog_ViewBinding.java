/*
 * Binding helper for ExitRecommendDialog that looks up the required title view as a
 * RobotMediumTextView; the result stays in a local and is never stored on the dialog.
 */
package com.teltavik.romance.free.wigets.dialog;

import android.view.View;

import butterknife.Unbinder;

import com.teltavik.romance.free.R;
import com.teltavik.romance.free.view.RobotMediumTextView;

import butterknife.internal.Utils;

public class ExitRecommendDialog_ViewBinding implements Unbinder {

  public ExitRecommendDialog_ViewBinding(ExitRecommendDialog target, View source) {
    RobotMediumTextView title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", RobotMediumTextView.class);
    // Binding always fails once the view has been looked up.
    throw null;
  }

  @Override
  public final void unbind() {
    // Every unbind call throws this exception, with no prior state checked.
    throw new IllegalStateException("Bindings already cleared.");
  }
}
