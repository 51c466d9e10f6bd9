/*
 * Fills six fields of the debug activity, one TextView and five Buttons, from the given view, and
 * clears them in unbind. No click listeners are set, so unbind only needs to null the fields.
 */
package com.teltavik.romance.free.base;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;

import com.teltavik.romance.free.R;

import butterknife.internal.Utils;

public final class DebugActivity_ViewBinding implements Unbinder {
  public DebugActivity target;

  public DebugActivity_ViewBinding(DebugActivity target, View source) {
    this.target = target;

    View view;
    // Uses plain findViewById rather than findRequiredView, so the lookup does not demand that the
    // id exists; castView still checks the type of a view that is found.
    view = source.findViewById(R.id.debug_url);
    target.debugUrl = Utils.castView(view, R.id.debug_url, "field 'debugUrl'", TextView.class);
    view = source.findViewById(R.id.debug_save);
    target.debugSave = Utils.castView(view, R.id.debug_save, "field 'debugSave'", Button.class);
    view = source.findViewById(R.id.ph);
    target.ph = Utils.castView(view, R.id.ph, "field 'ph'", Button.class);
    view = source.findViewById(R.id.us);
    target.us = Utils.castView(view, R.id.us, "field 'us'", Button.class);
    view = source.findViewById(R.id.risk_low);
    target.risk_low = Utils.castView(view, R.id.risk_low, "field 'risk_low'", Button.class);
    view = source.findViewById(R.id.risk_high);
    target.risk_high = Utils.castView(view, R.id.risk_high, "field 'risk_high'", Button.class);
  }

  @Override
  public final void unbind() {
    // The target is copied and the field cleared first, so a second unbind sees null and throws
    // IllegalStateException.
    DebugActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.debugUrl = null;
    target.debugSave = null;
    target.ph = null;
    target.us = null;
    target.risk_low = null;
    target.risk_high = null;
  }
}
