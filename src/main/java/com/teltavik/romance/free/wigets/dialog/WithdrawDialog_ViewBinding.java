/*
 * Binder for WithdrawDialog whose constructor looks up the required account EditText in the source
 * view, failing if the id is absent or not an EditText; unbind always throws
 * IllegalStateException.
 */
package com.teltavik.romance.free.wigets.dialog;

import android.view.View;
import android.widget.EditText;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.teltavik.romance.free.R;

public class WithdrawDialog_ViewBinding implements Unbinder {
  public WithdrawDialog_ViewBinding(WithdrawDialog target, View source) {
    EditText account = Utils.findRequiredViewAsType(source, R.id.account, "field 'mAccount'", EditText.class);
    throw null;
  }

  @Override
  public void unbind() {
    throw new IllegalStateException("Bindings already cleared.");
  }
}
