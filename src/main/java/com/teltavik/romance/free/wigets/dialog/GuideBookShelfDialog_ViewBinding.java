/*
 * Binding helper for GuideBookShelfDialog that finds the required zone view as a FrameLayout and
 * keeps it in a local, never assigning it to the dialog.
 */
package com.teltavik.romance.free.wigets.dialog;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;

import com.teltavik.romance.free.R;

import butterknife.internal.Utils;

public class GuideBookShelfDialog_ViewBinding implements Unbinder {

  public GuideBookShelfDialog_ViewBinding(GuideBookShelfDialog target, View source) {
    FrameLayout zone = Utils.findRequiredViewAsType(source, R.id.zone, "field 'zone'", FrameLayout.class);
    // Binding always fails once the view has been looked up.
    throw null;
  }

  @Override
  public final void unbind() {
    // Every call throws this exception; nothing is tracked to release.
    throw new IllegalStateException("Bindings already cleared.");
  }
}
