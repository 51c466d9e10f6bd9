/*
 * Binds the withdraw rule dialog layout, exposing its ConstraintLayout root, a background
 * ImageView and an ok view. inflate always delegates to bind with the inflated root. bind resolves
 * bg and then ok, returning a filled, immutable instance or throwing a NullPointerException that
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

public final class DialogWithdrawRuleLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bg;

  /**
   * Typed as View, so bind applies no cast and accepts any widget class with this id.
   */
  @NonNull
  public final View ok;

  private DialogWithdrawRuleLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bg, @NonNull View ok) {
    this.rootView = rootView;
    this.bg = bg;
    this.ok = ok;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWithdrawRuleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWithdrawRuleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind always sees the layout root; attachment happens manually below
    // and needs a non-null parent when requested.
    View root = inflater.inflate(R.layout.dialog_withdraw_rule_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWithdrawRuleLayoutBinding bind(@NonNull View rootView) {
    int id;
    // bg is searched first, so when both views are absent the error names bg.
    missingId: {
      id = R.id.bg;
      ImageView bg = (ImageView) ViewBindings.findChildViewById(rootView, R.id.bg);
      if (bg == null) {
        break missingId;
      }

      id = R.id.ok;
      View ok = ViewBindings.findChildViewById(rootView, R.id.ok);
      if (ok == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new DialogWithdrawRuleLayoutBinding((ConstraintLayout) rootView, bg, ok);
    }
    // id names the first lookup that returned null; getResourceName throws
    // Resources.NotFoundException for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
