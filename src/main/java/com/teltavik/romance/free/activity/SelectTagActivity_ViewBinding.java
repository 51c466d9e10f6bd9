/*
 * Binds SelectTagActivity's recycler view and complete text view, and wires complete, skip and
 * back to SelectTagClickListener with indices 0, 1 and 2 in that order. unbind clears the two
 * fields and removes the three listeners.
 */
package com.teltavik.romance.free.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.teltavik.romance.free.R;

import butterknife.internal.Utils;
import app.handlers.SelectTagClickListener;

public class SelectTagActivity_ViewBinding implements Unbinder {
  public SelectTagActivity target;

  public View completeView;

  public View skipView;

  public View backView;

  public SelectTagActivity_ViewBinding(final SelectTagActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // Complete is both a field and a click target, so it is cast into the activity and also kept
    // here for unbind.
    view = Utils.findRequiredView(source, R.id.complete, "field 'mComplete' and method 'onViewClick'");
    target.mComplete = Utils.castView(view, R.id.complete, "field 'mComplete'", TextView.class);
    completeView = view;
    view.setOnClickListener(new SelectTagClickListener(target, 0));
    // Skip and back exist only as click targets, with no activity field.
    view = Utils.findRequiredView(source, R.id.skip, "method 'onViewClick'");
    skipView = view;
    view.setOnClickListener(new SelectTagClickListener(target, 1));
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClick'");
    backView = view;
    view.setOnClickListener(new SelectTagClickListener(target, 2));
  }

  @Override
  public final void unbind() {
    SelectTagActivity target = this.target;
    // A second unbind throws here because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mComplete = null;

    completeView.setOnClickListener(null);
    completeView = null;
    skipView.setOnClickListener(null);
    skipView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
