/*
 * Binds the two-button dialog layout, giving typed access to its ConstraintLayout root, a
 * background ImageView and left and right button views. Both inflate methods inflate the layout
 * resource and pass the root to bind. bind resolves bg, then bt_left, then bt_right, and builds
 * the immutable binding only if every lookup succeeds; otherwise it throws naming the first absent
 * id.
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

public final class DialogSimpleWithTwoBtnLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bg;

  /**
   * Both button fields are plain View, so bind casts neither and accepts any widget class under
   * these ids.
   */
  @NonNull
  public final View btLeft;

  @NonNull
  public final View btRight;

  private DialogSimpleWithTwoBtnLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bg, @NonNull View btLeft, @NonNull View btRight) {
    this.rootView = rootView;
    this.bg = bg;
    this.btLeft = btLeft;
    this.btRight = btRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSimpleWithTwoBtnLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSimpleWithTwoBtnLayoutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so bind always receives the layout root; attachment,
    // if requested, happens below.
    View root = inflater.inflate(R.layout.dialog_simple_with_two_btn_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, otherwise addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSimpleWithTwoBtnLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup breaks out at its first null; for example, with bt_left absent, id equals
    // R.id.bt_left at the throw and bt_right is never searched.
    missingId: {
      id = R.id.bg;
      ImageView bg = (ImageView) ViewBindings.findChildViewById(rootView, R.id.bg);
      if (bg == null) {
        break missingId;
      }

      id = R.id.bt_left;
      View btLeft = ViewBindings.findChildViewById(rootView, R.id.bt_left);
      if (btLeft == null) {
        break missingId;
      }

      id = R.id.bt_right;
      View btRight = ViewBindings.findChildViewById(rootView, R.id.bt_right);
      if (btRight == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new DialogSimpleWithTwoBtnLayoutBinding((ConstraintLayout) rootView, bg, btLeft,
          btRight);
    }
    // getResourceName throws Resources.NotFoundException if these resources cannot resolve the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
