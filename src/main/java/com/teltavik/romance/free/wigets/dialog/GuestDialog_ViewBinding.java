/*
 * Binding helper for GuestDialog that only looks up the required bg image view in the source view,
 * keeping it in a local rather than on the dialog.
 */
package com.teltavik.romance.free.wigets.dialog;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.teltavik.romance.free.R;

import butterknife.internal.Utils;

public class GuestDialog_ViewBinding implements Unbinder {

  public GuestDialog_ViewBinding(GuestDialog target, View source) {
    ImageView bg = Utils.findRequiredViewAsType(source, R.id.bg, "field 'bg'", ImageView.class);
    // Binding always fails once the view has been looked up.
    throw null;
  }

  @Override
  public final void unbind() {
    // unbind throws on every call; it holds no state to clear.
    throw new IllegalStateException("Bindings already cleared.");
  }
}
