/*
 * Unbinder for ConfirmDelDialog: the constructor requires a view with id bg in the given root to
 * be an ImageView, which Utils.findRequiredViewAsType enforces by failing otherwise; unbind always
 * raises IllegalStateException.
 */
package com.teltavik.romance.free.wigets.dialog;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.teltavik.romance.free.R;

import butterknife.internal.Utils;

public class ConfirmDelDialog_ViewBinding implements Unbinder {
  public ConfirmDelDialog_ViewBinding(ConfirmDelDialog dialog, View view) {
    ImageView bg = (ImageView) Utils.findRequiredViewAsType(view, R.id.bg, "field 'bg'", ImageView.class);
    throw null;
  }

  @Override
  public final void unbind() { throw new IllegalStateException("Bindings already cleared."); }
}
