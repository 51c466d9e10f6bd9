/*
 * Binds the withdraw dialog layout, giving typed access to its RelativeLayout root, two EditText
 * fields, two action text views and two tip text views. Callers inflate through one of the inflate
 * methods, which pass the inflated root to bind, or call bind on an existing view. bind looks up
 * account, account2, cancel, confirm, tip1 and tip2 in that order and throws at the first one
 * absent, so every field of a returned instance is set. Instances never change after construction.
 */
package com.teltavik.romance.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.teltavik.romance.free.R;
import com.teltavik.romance.free.view.RobotMediumTextView;
import com.teltavik.romance.free.view.RobotRegularTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogWithdrawLayoutBinding implements ViewBinding {
  /**
   * getRoot returns this; bind casts the root to RelativeLayout, so a layout rooted in another
   * class throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * account and account2 are the only editable fields here; the remaining children are text views.
   */
  @NonNull
  public final EditText account;

  @NonNull
  public final EditText account2;

  @NonNull
  public final RobotMediumTextView cancel;

  @NonNull
  public final RobotMediumTextView confirm;

  @NonNull
  public final RobotRegularTextView tip1;

  @NonNull
  public final RobotRegularTextView tip2;

  /**
   * Private so that bind, after checking each view for null, is the only way to build an instance.
   */
  private DialogWithdrawLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText account, @NonNull EditText account2,
      @NonNull RobotMediumTextView cancel, @NonNull RobotMediumTextView confirm,
      @NonNull RobotRegularTextView tip1, @NonNull RobotRegularTextView tip2) {
    this.rootView = rootView;
    this.account = account;
    this.account2 = account2;
    this.cancel = cancel;
    this.confirm = confirm;
    this.tip1 = tip1;
    this.tip2 = tip2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWithdrawLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so no container layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWithdrawLayoutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; doing it manually keeps the parent's layout params while still
    // handing bind the layout root instead of the parent.
    View root = inflater.inflate(R.layout.dialog_withdraw_layout, parent, false);
    // When attachToParent is true, a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWithdrawLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id being searched, so after a failed lookup it identifies the view for the error
    // message.
    int id;
    // Lookups stop at the first null; for example, if confirm is absent, id equals R.id.confirm at
    // the throw and tip1 and tip2 are never searched.
    missingId: {
      id = R.id.account;
      // Each cast assumes the found view has the declared class and throws ClassCastException if
      // it does not.
      EditText account = (EditText) ViewBindings.findChildViewById(rootView, R.id.account);
      if (account == null) {
        break missingId;
      }

      id = R.id.account2;
      EditText account2 = (EditText) ViewBindings.findChildViewById(rootView, R.id.account2);
      if (account2 == null) {
        break missingId;
      }

      id = R.id.cancel;
      RobotMediumTextView cancel = (RobotMediumTextView) ViewBindings.findChildViewById(rootView, R.id.cancel);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.confirm;
      RobotMediumTextView confirm = (RobotMediumTextView) ViewBindings.findChildViewById(rootView, R.id.confirm);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.tip1;
      RobotRegularTextView tip1 = (RobotRegularTextView) ViewBindings.findChildViewById(rootView, R.id.tip1);
      if (tip1 == null) {
        break missingId;
      }

      id = R.id.tip2;
      RobotRegularTextView tip2 = (RobotRegularTextView) ViewBindings.findChildViewById(rootView, R.id.tip2);
      if (tip2 == null) {
        break missingId;
      }

      // Reached only after all six lookups returned a view.
      return new DialogWithdrawLayoutBinding((RelativeLayout) rootView, account, account2, cancel,
          confirm, tip1, tip2);
    }
    // getResourceName maps the id to its full name and throws Resources.NotFoundException if these
    // resources do not hold it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
