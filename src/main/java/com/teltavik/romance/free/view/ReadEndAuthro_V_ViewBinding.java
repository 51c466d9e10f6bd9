/*
 * ButterKnife binding for ReadEndAuthro_V: the constructor finds the RecyclerView and the root
 * ConstraintLayout by id in the source and stores them on the target, throwing if either is
 * missing or of the wrong type. unbind nulls both fields once and throws IllegalStateException on
 * a second call.
 */
package com.teltavik.romance.free.view;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.teltavik.romance.free.R;

import butterknife.internal.Utils;

public class ReadEndAuthro_V_ViewBinding implements Unbinder {
  public ReadEndAuthro_V target;

  public ReadEndAuthro_V_ViewBinding(ReadEndAuthro_V target, View source) {
    this.target = target;

    target.rvAuthorV1 = Utils.findRequiredViewAsType(source, R.id.rv_author_v1, "field 'rvAuthorV1'", RecyclerView.class);
    target.authorRootV = Utils.castView(Utils.findRequiredView(source, R.id.author_root_v, "field 'authorRootV'"), R.id.author_root_v, "field 'authorRootV'", ConstraintLayout.class);
  }

  @Override
  public final void unbind() {
    ReadEndAuthro_V target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvAuthorV1 = null;
    target.authorRootV = null;
  }
}
