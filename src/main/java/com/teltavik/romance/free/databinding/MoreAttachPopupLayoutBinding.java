/*
 * Wraps the more_attach_popup_layout resource, whose root is a ConstraintLayout, exposing one
 * image view and two untyped views. inflate builds the tree and bind checks three ids in order,
 * throwing on the first absent one, before the private constructor stores them.
 */
package com.teltavik.romance.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.teltavik.romance.free.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class MoreAttachPopupLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final View detailView;

  @NonNull
  public final View shareView;

  /**
   * Reached only from bind, once all three lookups have returned non-null.
   */
  private MoreAttachPopupLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bg,
      @NonNull View detailView, @NonNull View shareView) {
    this.rootView = rootView;
    this.bg = bg;
    this.detailView = detailView;
    this.shareView = shareView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreAttachPopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreAttachPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the returned view is the popup's own root, which bind needs for
    // its ConstraintLayout cast.
    View root = inflater.inflate(R.layout.more_attach_popup_layout, parent, false);
    // A null parent combined with true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreAttachPopupLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.bg;
      ImageView bg = (ImageView) ViewBindings.findChildViewById(rootView, R.id.bg);
      if (bg == null) {
        break missingId;
      }

      id = R.id.detail_view;
      // detail_view and share_view are kept as bare Views, so no cast is done and any widget class
      // works.
      View detailView = ViewBindings.findChildViewById(rootView, R.id.detail_view);
      if (detailView == null) {
        break missingId;
      }

      id = R.id.share_view;
      View shareView = ViewBindings.findChildViewById(rootView, R.id.share_view);
      if (shareView == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new MoreAttachPopupLayoutBinding((ConstraintLayout) rootView, bg, detailView,
          shareView);
    }
    // id names whichever of bg, detail_view or share_view was checked last. If bg is missing, the
    // message ends in id/bg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
