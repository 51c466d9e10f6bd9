/*
 * Looks up the chapter dialog's back button and chapter list by id and assigns them to the
 * dialog's fields, throwing if either is missing or of the wrong type. unbind nulls both fields
 * once and throws on a second call.
 */
package com.teltavik.romance.free.bookplayer;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltavik.romance.free.R;

public class PLayerChapterListDialog_ViewBinding implements Unbinder {
  public PLayerChapterListDialog target;

  @UiThread
  public PLayerChapterListDialog_ViewBinding(PLayerChapterListDialog target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.RecyclerView = Utils.findRequiredViewAsType(source, R.id.RecyclerView, "field 'RecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PLayerChapterListDialog target = this.target;
    // A second unbind throws here because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.RecyclerView = null;
  }
}
