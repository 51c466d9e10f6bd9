/*
 * Binder for VipDialog whose constructor looks up the required bg image view in the source view;
 * its unbind always throws IllegalStateException.
 */
package com.teltavik.romance.free.wigets.dialog;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.teltavik.romance.free.R;

public class VipDialog_ViewBinding implements Unbinder {
  public VipDialog_ViewBinding(VipDialog target, View source) {
    ImageView bg = Utils.findRequiredViewAsType(source, R.id.bg, "field 'bg'", ImageView.class);
    throw null;
  }

  @Override
  public void unbind() {
    throw new IllegalStateException("Bindings already cleared.");
  }
}
