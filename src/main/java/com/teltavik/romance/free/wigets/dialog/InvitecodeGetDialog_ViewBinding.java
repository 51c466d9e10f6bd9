/*
 * Assigns InvitecodeGetDialog's bg and ok views from a source view and puts a DialogClickListener
 * on ok, built with the dialog and index 0. unbind nulls the dialog's fields and ok's listener.
 * The held target doubles as a guard: once it is null, any further unbind throws.
 */
package com.teltavik.romance.free.wigets.dialog;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.teltavik.romance.free.R;

import butterknife.internal.Utils;
import app.dialog.DialogClickListener;

public class InvitecodeGetDialog_ViewBinding implements Unbinder {
  public InvitecodeGetDialog target;

  public View okView;

  public InvitecodeGetDialog_ViewBinding(final InvitecodeGetDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the source has no ImageView with id bg.
    target.bg = Utils.findRequiredViewAsType(source, R.id.bg, "field 'bg'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ok, "field 'ok' and method 'viewClick'");
    target.ok = view;
    okView = view;
    view.setOnClickListener(new DialogClickListener(target,0));
  }

  @Override
  public final void unbind() {
    InvitecodeGetDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.bg = null;
    target.ok = null;

            okView.setOnClickListener(null);
            okView = null;
  }
}
