/*
 * Unbinder for ChannelBookDialog: the constructor requires bg_iv in the given root to be an
 * ImageView, which Utils.findRequiredViewAsType enforces by failing otherwise, and unbind always
 * raises IllegalStateException.
 */
package com.teltavik.romance.free.wigets.dialog;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.teltavik.romance.free.R;

import butterknife.internal.Utils;

public class ChannelBookDialog_ViewBinding implements Unbinder {
  public ChannelBookDialog_ViewBinding(ChannelBookDialog dialog, View view) {
    ImageView bgIv = (ImageView) Utils.findRequiredViewAsType(view, R.id.bg_iv, "field 'bgIv'", ImageView.class);
    throw null;
  }

  @Override
  public final void unbind() { throw new IllegalStateException("Bindings already cleared."); }
}
