/*
 * Binds the download confirmation layout and holds its ConstraintLayout root, cancel and ok views,
 * and an ImageView. The inflate methods inflate the layout resource and pass the root to bind.
 * bind resolves cancel, then ok, then the ImageView, and returns a fully populated instance only
 * when all three exist. Otherwise it throws a NullPointerException naming the first absent id.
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

public final class DownloadConfirmLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * cancel and ok are plain View, so bind applies no cast to them and any widget class with these
   * ids fits.
   */
  @NonNull
  public final View cancel;

  @NonNull
  public final View ok;

  @NonNull
  public final ImageView tipWechatBg;

  private DownloadConfirmLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull View cancel,
      @NonNull View ok, @NonNull ImageView tipWechatBg) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.ok = ok;
    this.tipWechatBg = tipWechatBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DownloadConfirmLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownloadConfirmLayoutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind always receives the layout root; the parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.download_confirm_layout, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownloadConfirmLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups leave the block at the first null; for example, with ok absent, id equals R.id.ok at
    // the throw and the ImageView is never searched.
    missingId: {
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

      id = R.id.tip_wechat_bg;
      // The only cast among the child lookups, throwing ClassCastException if this id names
      // something other than an ImageView.
      ImageView tipWechatBg = (ImageView) ViewBindings.findChildViewById(rootView, R.id.tip_wechat_bg);
      if (tipWechatBg == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root, or the cast throws ClassCastException.
      return new DownloadConfirmLayoutBinding((ConstraintLayout) rootView, cancel, ok, tipWechatBg);
    }
    // getResourceName throws Resources.NotFoundException for an id these resources do not contain.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
