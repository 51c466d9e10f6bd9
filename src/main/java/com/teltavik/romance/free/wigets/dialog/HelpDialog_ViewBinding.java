/*
 * Looks up the cancel and submit views in a source view and gives each one a HelpClickListener
 * built with only an index, 0 or 1, and no reference to the dialog. The views are kept in final
 * fields, and unbind throws IllegalStateException on every call without detaching anything.
 */
package com.teltavik.romance.free.wigets.dialog;

import android.view.View;

import butterknife.Unbinder;

import com.teltavik.romance.free.R;

import butterknife.internal.Utils;
import app.dialog.HelpClickListener;

public class HelpDialog_ViewBinding implements Unbinder {
  public final View cancelView;

  public final View submitView;

  public HelpDialog_ViewBinding(final HelpDialog target, View source) {
    View view;
    // findRequiredView throws if the source has no view with this id.
    view = Utils.findRequiredView(source, R.id.cancel, "method 'onClick'");
    cancelView = view;
    view.setOnClickListener(new HelpClickListener(0));
    view = Utils.findRequiredView(source, R.id.submit, "method 'onClick'");
    submitView = view;
    view.setOnClickListener(new HelpClickListener(1));
  }

  @Override
  public final void unbind() {
    throw new IllegalStateException("Bindings already cleared.");
  }
}
