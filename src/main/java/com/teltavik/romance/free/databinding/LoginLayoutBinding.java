/*
 * Wraps a view tree inflated from login_layout and keeps final, typed references to nine required
 * children under a ConstraintLayout root. The inflate overloads inflate the layout and forward the
 * root to bind. bind looks up appname first and xy_tv last, and builds the binding only if none of
 * the lookups returns null. When one does, bind throws a NullPointerException carrying the
 * resource name of the id that failed.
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
import com.teltavik.romance.free.view.RobotRegularTextView;

import androidx.viewbinding.ViewBinding;

/**
 * The fields mix bold text views, a regular text view, a CheckBox and image views. Their declared
 * types must match the views in the layout, or bind fails on a cast.
 */
public final class LoginLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RobotBoldTextView appname;

  @NonNull
  public final ImageView back;

  @NonNull
  public final CheckBox cb;

  @NonNull
  public final RobotBoldTextView desc;

  @NonNull
  public final ImageView facebookLogin;

  @NonNull
  public final ImageView googleLogin;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final RobotRegularTextView rich;

  @NonNull
  public final RobotBoldTextView xyTv;

  private LoginLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull RobotBoldTextView appname,
      @NonNull ImageView back, @NonNull CheckBox cb, @NonNull RobotBoldTextView desc,
      @NonNull ImageView facebookLogin, @NonNull ImageView googleLogin, @NonNull ImageView logo,
      @NonNull RobotRegularTextView rich, @NonNull RobotBoldTextView xyTv) {
    this.rootView = rootView;
    this.appname = appname;
    this.back = back;
    this.cb = cb;
    this.desc = desc;
    this.facebookLogin = facebookLogin;
    this.googleLogin = googleLogin;
    this.logo = logo;
    this.rich = rich;
    this.xyTv = xyTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent, so the root element's layout attributes have no
    // container to produce parameters for until it is attached later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so the inflater only borrows parent for layout parameters. A
    // true attachToParent with a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.login_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // All nine lookups share the single id variable. The break jumps past the constructor with id
    // set to whichever lookup came back null.
    missingId: {
      id = R.id.appname;
      RobotBoldTextView appname = (RobotBoldTextView) ViewBindings.findChildViewById(rootView, id);
      if (appname == null) {
        break missingId;
      }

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

      id = R.id.desc;
      RobotBoldTextView desc = (RobotBoldTextView) ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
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

      id = R.id.rich;
      RobotRegularTextView rich = (RobotRegularTextView) ViewBindings.findChildViewById(rootView, id);
      if (rich == null) {
        break missingId;
      }

      id = R.id.xy_tv;
      RobotBoldTextView xyTv = (RobotBoldTextView) ViewBindings.findChildViewById(rootView, id);
      if (xyTv == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. A root that is not a ConstraintLayout fails
      // this cast with a ClassCastException.
      return new LoginLayoutBinding((ConstraintLayout) rootView, appname, back, cb, desc,
          facebookLogin, googleLogin, logo, rich, xyTv);
    }
    // Example: if appname and back are present but the third lookup finds nothing, id holds
    // R.id.cb. The message then ends with its package:id/cb resource name, and desc through xy_tv
    // are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
