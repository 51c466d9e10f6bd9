/*
 * Wraps a view tree inflated from login_layout_ph and keeps final, typed references to six
 * required children under a ConstraintLayout root. It binds a subset of the ids that
 * LoginLayoutBinding binds, with no appname, desc or rich field. The inflate overloads feed the
 * inflated root into bind. bind checks the ids in order and constructs the binding only when all
 * are present, otherwise throwing a NullPointerException naming the first missing one.
 */
package com.teltavik.romance.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.teltavik.romance.free.R;
import com.teltavik.romance.free.view.RobotBoldTextView;

import androidx.viewbinding.ViewBinding;

public final class LoginLayoutPhBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final CheckBox cb;

  @NonNull
  public final ImageView facebookLogin;

  @NonNull
  public final ImageView googleLogin;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final RobotBoldTextView xyTv;

  /**
   * The fields are filled only from bind's successful lookups, so none is null after construction.
   */
  private LoginLayoutPhBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull CheckBox cb, @NonNull ImageView facebookLogin, @NonNull ImageView googleLogin,
      @NonNull ImageView logo, @NonNull RobotBoldTextView xyTv) {
    this.rootView = rootView;
    this.back = back;
    this.cb = cb;
    this.facebookLogin = facebookLogin;
    this.googleLogin = googleLogin;
    this.logo = logo;
    this.xyTv = xyTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginLayoutPhBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so any layout attributes on the root element are not applied until a
    // caller attaches the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginLayoutPhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, even when attachToParent is true. The code below
    // performs that step, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.login_layout_ph, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginLayoutPhBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The labelled block is exited by the first null lookup. id then still holds that lookup's id
    // for the message below.
    missingId: {
      id = R.id.back;
      ImageView back = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.cb;
      CheckBox cb = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cb == null) {
        break missingId;
      }

      id = R.id.facebook_login;
      ImageView facebookLogin = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (facebookLogin == null) {
        break missingId;
      }

      id = R.id.google_login;
      ImageView googleLogin = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (googleLogin == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.xy_tv;
      RobotBoldTextView xyTv = (RobotBoldTextView) ViewBindings.findChildViewById(rootView, id);
      if (xyTv == null) {
        break missingId;
      }

      // The root cast requires login_layout_ph's top element to be a ConstraintLayout, otherwise a
      // ClassCastException is thrown here.
      return new LoginLayoutPhBinding((ConstraintLayout) rootView, back, cb, facebookLogin,
          googleLogin, logo, xyTv);
    }
    // Example: if back, cb and facebook_login are found but google_login is not, the message names
    // google_login, and logo and xy_tv are not looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
