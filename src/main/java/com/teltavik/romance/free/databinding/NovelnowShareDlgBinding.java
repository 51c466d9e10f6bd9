/*
 * Holds typed references to the novelnow_share_dlg layout: its ConstraintLayout root plus five
 * ImageViews. inflate builds the tree and passes it to bind, which looks up each image by id and
 * stops at the first one that is absent.
 */
package com.teltavik.romance.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.teltavik.romance.free.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NovelnowShareDlgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final ImageView fb;

  @NonNull
  public final ImageView link;

  @NonNull
  public final ImageView other;

  /**
   * This is the same object as rootView. bind casts the root instead of searching for it, so it
   * can never be reported missing.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView whatapp;

  private NovelnowShareDlgBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bg,
      @NonNull ImageView fb, @NonNull ImageView link, @NonNull ImageView other,
      @NonNull ConstraintLayout root, @NonNull ImageView whatapp) {
    this.rootView = rootView;
    this.bg = bg;
    this.fb = fb;
    this.link = link;
    this.other = other;
    this.root = root;
    this.whatapp = whatapp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelnowShareDlgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelnowShareDlgBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false uses parent only for layout params; when attachToParent is true, parent must
    // be non-null or addView throws.
    View root = inflater.inflate(R.layout.novelnow_share_dlg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelnowShareDlgBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    // Lookups run in the order bg, fb, link, other, whatapp. If both link and whatapp are absent,
    // id still holds R.id.link at the break, so only link is named in the exception.
    missingId: {
      id = R.id.bg;
      ImageView bg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.fb;
      ImageView fb = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (fb == null) {
        break missingId;
      }

      id = R.id.link;
      ImageView link = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (link == null) {
        break missingId;
      }

      id = R.id.other;
      ImageView other = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (other == null) {
        break missingId;
      }

      // This value comes from rootView itself, not from a child search. A root of another type
      // throws ClassCastException here, before whatapp is checked.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.whatapp;
      ImageView whatapp = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (whatapp == null) {
        break missingId;
      }

      return new NovelnowShareDlgBinding((ConstraintLayout) rootView, bg, fb, link, other, root, whatapp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
