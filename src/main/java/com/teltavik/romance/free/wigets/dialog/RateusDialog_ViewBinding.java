/*
 * Binding helper for RateusDialog that looks up the required star1 image view in the source view,
 * keeping it in a local instead of on the dialog.
 */
package com.teltavik.romance.free.wigets.dialog;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.teltavik.romance.free.R;

import butterknife.internal.Utils;

public class RateusDialog_ViewBinding implements Unbinder {

  public RateusDialog_ViewBinding(RateusDialog target, View source) {
    ImageView star1 = Utils.findRequiredViewAsType(source, R.id.star1, "field 'star1'", ImageView.class);
    // Binding always fails once the view has been looked up.
    throw null;
  }

  @Override
  public final void unbind() {
    // Every call throws this exception; no state exists to release.
    throw new IllegalStateException("Bindings already cleared.");
  }
}
