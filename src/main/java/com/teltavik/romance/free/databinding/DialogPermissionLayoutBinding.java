/*
 * Binds dialog_permission_layout into a holder for its ConstraintLayout root and six required
 * views: title, two content text views, agreeBtn, disagree and the picker card. Either inflate
 * overload builds the tree and hands its root to bind. bind finds every child by ID and casts it
 * to the declared class. It then either constructs the holder or throws an exception naming the
 * first absent ID. Fields are final and never reassigned after construction.
 */
package com.teltavik.romance.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.teltavik.romance.free.R;
import com.teltavik.romance.free.view.RobotBoldTextView;
import com.teltavik.romance.free.view.RobotMediumTextView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class DialogPermissionLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RobotMediumTextView agreeBtn;

  @NonNull
  public final RobotMediumTextView content1;

  @NonNull
  public final RobotMediumTextView content2;

  @NonNull
  public final ImageView disagree;

  /**
   * The R.id.picker view must be a CardView or a subclass for the cast in bind to succeed.
   */
  @NonNull
  public final CardView picker;

  @NonNull
  public final RobotBoldTextView title;

  private DialogPermissionLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RobotMediumTextView agreeBtn, @NonNull RobotMediumTextView content1,
      @NonNull RobotMediumTextView content2, @NonNull ImageView disagree,
      @NonNull CardView picker, @NonNull RobotBoldTextView title) {
    this.rootView = rootView;
    this.agreeBtn = agreeBtn;
    this.content1 = content1;
    this.content2 = content2;
    this.disagree = disagree;
    this.picker = picker;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPermissionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPermissionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root. Had inflate attached it, the call
    // would return the parent, and the root cast in bind would be applied to the parent.
    View root = inflater.inflate(R.layout.dialog_permission_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPermissionLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups run in the order agree_btn, content1, content2, disagree, picker, title. If
    // content2 and title are both absent, the error reports content2.
    missingId: {
      id = R.id.agree_btn;
      RobotMediumTextView agreeBtn = (RobotMediumTextView) ViewBindings.findChildViewById(rootView, R.id.agree_btn);
      if (agreeBtn == null) {
        break missingId;
      }

      id = R.id.content1;
      RobotMediumTextView content1 = (RobotMediumTextView) ViewBindings.findChildViewById(rootView, R.id.content1);
      if (content1 == null) {
        break missingId;
      }

      id = R.id.content2;
      RobotMediumTextView content2 = (RobotMediumTextView) ViewBindings.findChildViewById(rootView, R.id.content2);
      if (content2 == null) {
        break missingId;
      }

      id = R.id.disagree;
      ImageView disagree = (ImageView) ViewBindings.findChildViewById(rootView, R.id.disagree);
      if (disagree == null) {
        break missingId;
      }

      id = R.id.picker;
      CardView picker = (CardView) ViewBindings.findChildViewById(rootView, R.id.picker);
      if (picker == null) {
        break missingId;
      }

      id = R.id.title;
      RobotBoldTextView title = (RobotBoldTextView) ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        break missingId;
      }

      // This point is reached only when none of the six lookups broke out, so every argument is
      // non-null.
      return new DialogPermissionLayoutBinding((ConstraintLayout) rootView, agreeBtn, content1,
          content2, disagree, picker, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
