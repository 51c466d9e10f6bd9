/*
 * Wires FreeReadDialog's bg, cancel and ok views from a source view and attaches click listeners
 * that unbind later removes. The binding keeps the target and both clickable views so unbind can
 * clear the dialog's fields and detach the listeners. A second unbind throws because target is
 * already null by then.
 */
package com.teltavik.romance.free.wigets.dialog;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.teltavik.romance.free.R;

import butterknife.internal.Utils;
import app.dialog.FreeReadClickListener;

public class FreeReadDialog_ViewBinding implements Unbinder {
  public FreeReadDialog target;

  public View cancelView;

  public View okView;

  public FreeReadDialog_ViewBinding(final FreeReadDialog target, View source) {
    this.target = target;

    target.bg = Utils.findRequiredViewAsType(source, R.id.bg, "field 'bg'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'onClick'");
    target.cancel = view;
    cancelView = view;
    // The listener gets the dialog and index 0 here; ok below gets index 1.
    view.setOnClickListener(new FreeReadClickListener(target,0));
    view = Utils.findRequiredView(source, R.id.ok, "field 'ok' and method 'onClick'");
    target.ok = view;
    okView = view;
    view.setOnClickListener(new FreeReadClickListener(target,1));
  }

  @Override
  public final void unbind() {
    FreeReadDialog target = this.target;
    // target being null is the only sign of an earlier unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.bg = null;
    target.cancel = null;
    target.ok = null;

            cancelView.setOnClickListener(null);
            cancelView = null;
            okView.setOnClickListener(null);
            okView = null;
  }
}
