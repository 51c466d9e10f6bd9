/*
 * Binds the single-button dialog layout and exposes its ConstraintLayout root, a background
 * ImageView and one button view. inflate always hands the freshly inflated root to bind. bind
 * looks up bg and then bt, returning a complete instance or throwing a NullPointerException that
 * names the first absent view.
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

public final class DialogSimpleWithOneBtnLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bg;

  /**
   * Declared as View, so no cast is made and any widget class carrying this id is accepted.
   */
  @NonNull
  public final View bt;

  private DialogSimpleWithOneBtnLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bg, @NonNull View bt) {
    this.rootView = rootView;
    this.bg = bg;
    this.bt = bt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSimpleWithOneBtnLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSimpleWithOneBtnLayoutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attach is passed as false here and handled manually, so parent still shapes layout params
    // and bind sees the layout root itself.
    View root = inflater.inflate(R.layout.dialog_simple_with_one_btn_layout, parent, false);
    // A true flag with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSimpleWithOneBtnLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order bg then bt, and the block is left at the first null, so only one
    // missing view is ever reported.
    missingId: {
      id = R.id.bg;
      ImageView bg = (ImageView) ViewBindings.findChildViewById(rootView, R.id.bg);
      if (bg == null) {
        break missingId;
      }

      id = R.id.bt;
      View bt = ViewBindings.findChildViewById(rootView, R.id.bt);
      if (bt == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the top-level view is not a ConstraintLayout.
      return new DialogSimpleWithOneBtnLayoutBinding((ConstraintLayout) rootView, bg, bt);
    }
    // getResourceName turns id into a readable name and throws Resources.NotFoundException for an
    // id these resources lack.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
