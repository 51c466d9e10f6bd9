/*
 * Binds LogoutDialog's bg, ok and cancel views from a source view, giving ok a LogoutClickListener
 * with index 0 and cancel one with index 1. The binding keeps both clickable views so unbind can
 * detach their listeners after clearing the dialog's fields. target doubles as a guard, so a
 * second unbind throws IllegalStateException.
 */
package com.teltavik.romance.free.wigets.dialog;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.teltavik.romance.free.R;

import butterknife.internal.Utils;
import app.dialog.LogoutClickListener;

public class LogoutDialog_ViewBinding implements Unbinder {
  public LogoutDialog target;

  public View okView;

  public View cancelView;

  public LogoutDialog_ViewBinding(final LogoutDialog target, View source) {
    this.target = target;

    // Throws if the source lacks an ImageView with id bg, before any listener is attached.
    target.bg = Utils.findRequiredViewAsType(source, R.id.bg, "field 'bg'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ok, "field 'ok' and method 'viewClick'");
    target.ok = view;
    okView = view;
    view.setOnClickListener(new LogoutClickListener(target,0));
    view = Utils.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'viewClick'");
    target.cancel = view;
    cancelView = view;
    view.setOnClickListener(new LogoutClickListener(target,1));
  }

  @Override
  public final void unbind() {
    LogoutDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a repeated call fails at the check above.
    this.target = null;
    target.bg = null;
    target.ok = null;
    target.cancel = null;

            okView.setOnClickListener(null);
            okView = null;
            cancelView.setOnClickListener(null);
            cancelView = null;
  }
}
