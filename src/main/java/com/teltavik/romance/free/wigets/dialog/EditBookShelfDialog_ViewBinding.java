/*
 * Unbinder for EditBookShelfDialog: the constructor requires book_delete_foot_tv in the given root
 * to be a TextView, which Utils.findRequiredViewAsType enforces by failing otherwise; unbind
 * always raises IllegalStateException.
 */
package com.teltavik.romance.free.wigets.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.teltavik.romance.free.R;

import butterknife.internal.Utils;

public class EditBookShelfDialog_ViewBinding implements Unbinder {
  public EditBookShelfDialog_ViewBinding(EditBookShelfDialog dialog, View view) {
    TextView bookDeleteFootTv = (TextView) Utils.findRequiredViewAsType(view, R.id.book_delete_foot_tv, "field 'bookDeleteFootTv'", TextView.class);
    throw null;
  }

  @Override
  public final void unbind() { throw new IllegalStateException("Bindings already cleared."); }
}
