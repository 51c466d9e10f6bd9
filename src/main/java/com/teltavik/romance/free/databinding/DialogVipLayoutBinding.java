/*
 * Binds the VIP dialog layout, holding its ConstraintLayout root, a background ImageView and two
 * plain views, cancel and ok. The inflate methods always end in bind, which resolves bg, cancel
 * and ok in that order. A missing view stops the lookups at once and raises a NullPointerException
 * naming that id, so a returned instance holds all three.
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

public final class DialogVipLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bg;

  /**
   * cancel and ok are plain View, so bind performs no cast on them.
   */
  @NonNull
  public final View cancel;

  @NonNull
  public final View ok;

  private DialogVipLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bg,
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
  public static DialogVipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVipLayoutBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attach is always false at inflation so bind gets the layout root; any attachment is done
    // below.
    View root = inflater.inflate(R.layout.dialog_vip_layout, parent, false);
    // With attachToParent true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVipLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup leaves the block with id still naming it, and later lookups are
    // skipped.
    missingId: {
      id = R.id.bg;
      // ClassCastException results if the view with this id is not an ImageView.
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

      // Requires a ConstraintLayout root; any other root class makes this cast throw
      // ClassCastException.
      return new DialogVipLayoutBinding((ConstraintLayout) rootView, bg, cancel, ok);
    }
    // getResourceName throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
