/*
 * Unbinder for ExitRecommendDialogB: the constructor requires cover1 in the given root to be an
 * ImageView, which Utils.findRequiredViewAsType enforces; unbind always raises
 * IllegalStateException.
 */
package com.teltavik.romance.free.wigets.dialog;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.teltavik.romance.free.R;

import butterknife.internal.Utils;

public class ExitRecommendDialogB_ViewBinding implements Unbinder {
  public ExitRecommendDialogB_ViewBinding(ExitRecommendDialogB dialog, View view) {
    ImageView cover1 = (ImageView) Utils.findRequiredViewAsType(view, R.id.cover1, "field 'cover1'", ImageView.class);
    throw null;
  }

  @Override
  public final void unbind() { throw new IllegalStateException("Bindings already cleared."); }
}
