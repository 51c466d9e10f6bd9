/*
 * Wraps rateus_layout: a RelativeLayout root with a close image, a bold text view and five star
 * images. inflate builds the tree and bind resolves all seven children by id, so code handling the
 * stars can use the star fields directly. bind returns a binding only when every child exists;
 * otherwise it throws with the first missing id.
 */
package com.teltavik.romance.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.teltavik.romance.free.R;
import com.teltavik.romance.free.view.RobotBoldTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RateusLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final RobotBoldTextView goPing;

  /**
   * star1 to star5 are separate fields, not an array. Each must exist under its own id, star1
   * through star5, for bind to succeed.
   */
  @NonNull
  public final ImageView star1;

  @NonNull
  public final ImageView star2;

  @NonNull
  public final ImageView star3;

  @NonNull
  public final ImageView star4;

  @NonNull
  public final ImageView star5;

  private RateusLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView close,
      @NonNull RobotBoldTextView goPing, @NonNull ImageView star1, @NonNull ImageView star2,
      @NonNull ImageView star3, @NonNull ImageView star4, @NonNull ImageView star5) {
    this.rootView = rootView;
    this.close = close;
    this.goPing = goPing;
    this.star1 = star1;
    this.star2 = star2;
    this.star3 = star3;
    this.star4 = star4;
    this.star5 = star5;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RateusLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RateusLayoutBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false uses parent only for layout params; when attachToParent is true, parent must
    // be non-null or addView throws.
    View root = inflater.inflate(R.layout.rateus_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RateusLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    // The seven lookups run in the order close, go_ping, star1 to star5. If star3 and star5 are
    // both absent, id is R.id.star3 at the break, so the message names star3 and star4 and star5
    // are never checked.
    missingId: {
      id = R.id.close;
      ImageView close = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.go_ping;
      // The view under go_ping must be a RobotBoldTextView; any other class throws
      // ClassCastException here.
      RobotBoldTextView goPing = (RobotBoldTextView) ViewBindings.findChildViewById(rootView, id);
      if (goPing == null) {
        break missingId;
      }

      id = R.id.star1;
      ImageView star1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (star1 == null) {
        break missingId;
      }

      id = R.id.star2;
      ImageView star2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (star2 == null) {
        break missingId;
      }

      id = R.id.star3;
      ImageView star3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (star3 == null) {
        break missingId;
      }

      id = R.id.star4;
      ImageView star4 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (star4 == null) {
        break missingId;
      }

      id = R.id.star5;
      ImageView star5 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (star5 == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The root must be a RelativeLayout for this
      // cast to succeed.
      return new RateusLayoutBinding((RelativeLayout) rootView, close, goPing, star1, star2, star3, star4, star5);
    }
    // The name has the form package:id/entry for whichever id stopped the lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
