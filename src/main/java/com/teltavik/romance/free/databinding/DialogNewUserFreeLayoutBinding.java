/*
 * Holds the three required children of dialog_new_user_free_layout, bg, cancel and ok, along with
 * its ConstraintLayout root. inflate creates the tree and delegates to bind. bind checks each
 * child in declaration order and constructs the holder only when all three are found.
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

public final class DialogNewUserFreeLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final ImageView cancel;

  /**
   * Typed as a plain View, so any view class under R.id.ok satisfies bind. Only bg and cancel must
   * be ImageView.
   */
  @NonNull
  public final View ok;

  private DialogNewUserFreeLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bg,
      @NonNull ImageView cancel, @NonNull View ok) {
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
  public static DialogNewUserFreeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewUserFreeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_new_user_free_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewUserFreeLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id at the ID just searched. If cancel and ok are both missing, the error
    // names cancel, because it is checked first.
    missingId: {
      id = R.id.bg;
      ImageView bg = (ImageView) ViewBindings.findChildViewById(rootView, R.id.bg);
      if (bg == null) {
        break missingId;
      }

      id = R.id.cancel;
      ImageView cancel = (ImageView) ViewBindings.findChildViewById(rootView, R.id.cancel);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.ok;
      View ok = ViewBindings.findChildViewById(rootView, R.id.ok);
      if (ok == null) {
        break missingId;
      }

      // The root cast comes last, after all children are found, so a missing child is reported
      // before a wrong root type.
      return new DialogNewUserFreeLayoutBinding((ConstraintLayout) rootView, bg, cancel, ok);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
