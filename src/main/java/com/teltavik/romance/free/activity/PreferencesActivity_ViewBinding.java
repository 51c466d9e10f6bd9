/*
 * Binds PreferencesActivity's recycler view and wires the back view to a DialogClickListener with
 * index 5. unbind clears the field and removes the listener.
 */
package com.teltavik.romance.free.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.teltavik.romance.free.R;

import butterknife.internal.Utils;
import app.dialog.DialogClickListener;

public class PreferencesActivity_ViewBinding implements Unbinder {
  public PreferencesActivity target;

  public View backView;

  public PreferencesActivity_ViewBinding(final PreferencesActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClick'");
    backView = view;
    // Index 5 here differs from the 4 and 6 that the other activities' bindings pass to this
    // listener class.
    view.setOnClickListener(new DialogClickListener(target, 5));
  }

  @Override
  public final void unbind() {
    PreferencesActivity target = this.target;
    // The first unbind sets target to null, so calling it twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
