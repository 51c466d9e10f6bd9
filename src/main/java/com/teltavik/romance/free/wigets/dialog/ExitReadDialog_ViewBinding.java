/*
 * Connects ExitReadDialog's two buttons: cancel_tv gets an ExitReadClickListener with index 0 and
 * sure_tv gets one with index 1, and no dialog fields are assigned. Both views are kept so unbind
 * can detach their listeners. unbind clears the target first, so a second call raises
 * IllegalStateException.
 */
package com.teltavik.romance.free.wigets.dialog;

import android.view.View;

import butterknife.Unbinder;

import com.teltavik.romance.free.R;

import app.dialog.ExitReadClickListener;

import butterknife.internal.Utils;

public class ExitReadDialog_ViewBinding implements Unbinder {
  public ExitReadDialog target;

  public View cancelView;

  public View sureView;

  public ExitReadDialog_ViewBinding(ExitReadDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.cancel_tv, "method 'onClick'");
    this.cancelView = view;
    view.setOnClickListener(new ExitReadClickListener(target,0));
    view = Utils.findRequiredView(source, R.id.sure_tv, "method 'onClick'");
    this.sureView = view;
    view.setOnClickListener(new ExitReadClickListener(target,1));
  }

  @Override
  public final void unbind() {
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    this.cancelView.setOnClickListener(null);
    this.cancelView = null;
    this.sureView.setOnClickListener(null);
    this.sureView = null;
  }
}
