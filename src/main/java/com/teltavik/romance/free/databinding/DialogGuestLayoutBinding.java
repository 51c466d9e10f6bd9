/*
 * Wraps the inflated guest dialog layout and exposes one image view and two plain views, named
 * bind and cancel, as fields. The inflate methods inflate the layout, attach it on request and
 * call bind. bind can also wrap a root inflated elsewhere. bind builds the object only when all
 * three children are found, so every field is non-null after construction.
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

public final class DialogGuestLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final View bind;

  @NonNull
  public final View cancel;

  /**
   * The bind field shares its name with the static bind method. Java keeps them apart by use, so
   * field reads and method calls do not clash.
   */
  private DialogGuestLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bg,
      @NonNull View bind, @NonNull View cancel) {
    this.rootView = rootView;
    this.bg = bg;
    this.bind = bind;
    this.cancel = cancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGuestLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGuestLayoutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach is false so the parent only supplies layout parameters. If attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_guest_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGuestLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one exits to the error below.
    int id;
    // The order is bg, bind, cancel, and only the first missing ID is reported. With bind and
    // cancel both missing, the message names bind.
    missingId: {
      id = R.id.bg;
      ImageView bg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.bind;
      View bind = ViewBindings.findChildViewById(rootView, id);
      if (bind == null) {
        break missingId;
      }

      id = R.id.cancel;
      View cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      // The root has to be a ConstraintLayout or this cast throws ClassCastException.
      return new DialogGuestLayoutBinding((ConstraintLayout) rootView, bg, bind, cancel);
    }
    // id holds the ID whose lookup returned null, and its full resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
