/*
 * Binding helper for ExitRecommendDialogC that looks up the required cover1 image view in the
 * source view; the view only lands in a local and is never assigned to the dialog.
 */
package com.teltavik.romance.free.wigets.dialog;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.teltavik.romance.free.R;

import butterknife.internal.Utils;

public class ExitRecommendDialogC_ViewBinding implements Unbinder {

  public ExitRecommendDialogC_ViewBinding(ExitRecommendDialogC target, View source) {
    ImageView cover1 = Utils.findRequiredViewAsType(source, R.id.cover1, "field 'cover1'", ImageView.class);
    // Binding always fails once the view has been looked up.
    throw null;
  }

  @Override
  public final void unbind() {
    // Every call throws, whether or not construction ran.
    throw new IllegalStateException("Bindings already cleared.");
  }
}
