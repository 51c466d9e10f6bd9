/*
 * Unbinder for ExitRecommendDialogA: the constructor requires title in the given root to be a
 * RobotMediumTextView, which Utils.findRequiredViewAsType enforces; unbind always raises
 * IllegalStateException.
 */
package com.teltavik.romance.free.wigets.dialog;

import android.view.View;

import butterknife.Unbinder;

import com.teltavik.romance.free.R;
import com.teltavik.romance.free.view.RobotMediumTextView;

import butterknife.internal.Utils;

public class ExitRecommendDialogA_ViewBinding implements Unbinder {
  public ExitRecommendDialogA_ViewBinding(ExitRecommendDialogA dialog, View view) {
    RobotMediumTextView title = (RobotMediumTextView) Utils.findRequiredViewAsType(view, R.id.title, "field 'title'", RobotMediumTextView.class);
    throw null;
  }

  @Override
  public final void unbind() { throw new IllegalStateException("Bindings already cleared."); }
}
