/*
 * Binds RuleDialog's bg image and ok view from the inflated layout. It sends ok clicks to a
 * DialogClickListener constructed with the dialog and index 2. unbind clears both fields and the
 * listener, and throws if called twice.
 */
package com.teltavik.romance.free.wigets.dialog;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.teltavik.romance.free.R;

import app.dialog.DialogClickListener;

public class RuleDialog_ViewBinding implements Unbinder {
  public RuleDialog target;

  public View okView;

  public RuleDialog_ViewBinding(RuleDialog target, View source) {
    this.target = target;

    target.bg = Utils.findRequiredViewAsType(source, R.id.bg, "field 'bg'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ok, "field 'ok' and method 'onClick'");
    target.ok = view;
    okView = view;
    view.setOnClickListener(new DialogClickListener(target, 2));
  }

  @Override
  public void unbind() {
    RuleDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bg = null;
    target.ok = null;

    // okView is the only view given a listener, so it is the only one detached.
    okView.setOnClickListener(null);
    okView = null;
  }
}
