/*
 * Gives typed access to the ConstraintLayout root of dialog_push_vip__free_layout and its bg,
 * cancel and ok children. bind looks each child up, throws a NullPointerException naming the first
 * missing ID, and otherwise wraps them. The inflate overloads only produce a root and pass it to
 * bind.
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

public final class DialogPushVipFreeLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bg;

  /**
   * Here cancel is a plain View, while bg must be an ImageView. The layout's cancel can be any
   * view class and bind still succeeds.
   */
  @NonNull
  public final View cancel;

  @NonNull
  public final View ok;

  private DialogPushVipFreeLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bg,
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
  public static DialogPushVipFreeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPushVipFreeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With attach false, the returned root is the layout itself, and addView below attaches it
    // when asked. A null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.dialog_push_vip__free_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPushVipFreeLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bg;
      ImageView bg = (ImageView) ViewBindings.findChildViewById(rootView, R.id.bg);
      if (bg == null) {
        break missingId;
      }

      id = R.id.cancel;
      View cancel = ViewBindings.findChildViewById(rootView, R.id.cancel);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.ok;
      View ok = ViewBindings.findChildViewById(rootView, R.id.ok);
      if (ok == null) {
        break missingId;
      }

      return new DialogPushVipFreeLayoutBinding((ConstraintLayout) rootView, bg, cancel, ok);
    }
    // id holds whichever of bg, cancel or ok was looked up last before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
