/*
 * Wraps the inflated free-read dialog layout and exposes one image view and two plain views as
 * fields. The inflate methods inflate the layout and end in bind, and bind also accepts a root
 * inflated elsewhere. bind requires all three children before it builds the object. Each field is
 * therefore non-null after construction.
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

public final class DialogFreeReadLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final View cancel;

  @NonNull
  public final View ok;

  /**
   * cancel and ok are typed as plain View, so any view class may carry those IDs. Only bg must be
   * an ImageView.
   */
  private DialogFreeReadLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bg,
      @NonNull View cancel, @NonNull View ok) {
    this.rootView = rootView;
    this.bg = bg;
    this.cancel = cancel;
    this.ok = ok;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFreeReadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFreeReadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the parent only supplies layout parameters, and the add happens
    // below on request. A true attachToParent with a null parent throws in addView.
    View root = inflater.inflate(R.layout.dialog_free_read_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFreeReadLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one exits to the error below.
    int id;
    missingId: {
      id = R.id.bg;
      // The cast throws ClassCastException if the view with ID bg is not an ImageView. No cast is
      // applied to cancel or ok.
      ImageView bg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.cancel;
      View cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.ok;
      View ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new DialogFreeReadLayoutBinding((ConstraintLayout) rootView, bg, cancel, ok);
    }
    // id still holds the ID that failed, and it becomes the resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
