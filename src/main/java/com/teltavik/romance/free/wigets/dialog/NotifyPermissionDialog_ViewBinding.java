/*
 * Binds NotifyPermissionDialog's bg and ok views from a source view and gives ok and cancel
 * NotifyPermissionClickListeners with indices 0 and 1. Cancel is looked up only for its listener
 * and is never stored on the dialog, so unbind nulls just bg and ok there while detaching both
 * listeners. A second unbind throws.
 */
package com.teltavik.romance.free.wigets.dialog;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.teltavik.romance.free.R;

import butterknife.internal.Utils;
import app.dialog.NotifyPermissionClickListener;

public class NotifyPermissionDialog_ViewBinding implements Unbinder {
  public NotifyPermissionDialog target;

  public View okView;

  public View cancelView;

  public NotifyPermissionDialog_ViewBinding(final NotifyPermissionDialog target, View source) {
    this.target = target;

    target.bg = Utils.findRequiredViewAsType(source, R.id.bg, "field 'bg'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ok, "field 'ok' and method 'onClick'");
    target.ok = view;
    okView = view;
    view.setOnClickListener(new NotifyPermissionClickListener(target,0));
    // The lookup still throws if cancel is absent, even though no dialog field receives it.
    view = Utils.findRequiredView(source, R.id.cancel, "method 'onClick'");
    cancelView = view;
    view.setOnClickListener(new NotifyPermissionClickListener(target,1));
  }

  @Override
  public final void unbind() {
    NotifyPermissionDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.bg = null;
    target.ok = null;

            okView.setOnClickListener(null);
            okView = null;
            cancelView.setOnClickListener(null);
            cancelView = null;
  }
}
