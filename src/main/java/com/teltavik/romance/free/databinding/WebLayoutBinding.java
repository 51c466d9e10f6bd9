package com.teltavik.romance.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.teltavik.romance.free.R;
import com.teltavik.romance.free.view.RobotBoldTextView;

import u5.a_2;

/**
 * bind checks back, common_web_nav_rl, state_bar, title and webview in that order, and throws
 * naming the first one missing.
 */
public final class WebLayoutBinding implements a_2 {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout commonWebNavRl;

  @NonNull
  public final View stateBar;

  @NonNull
  public final RobotBoldTextView title;

  @NonNull
  public final WebView webview;

  private WebLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull RelativeLayout commonWebNavRl, @NonNull View stateBar,
      @NonNull RobotBoldTextView title, @NonNull WebView webview) {
    this.rootView = rootView;
    this.back = back;
    this.commonWebNavRl = commonWebNavRl;
    this.stateBar = stateBar;
    this.title = title;
    this.webview = webview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebLayoutBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attach false so the layout root is returned. attachToParent true with a null
    // parent throws on addView.
    View root = inflater.inflate(R.layout.web_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, and the exception message depends on it.
    id = R.ViewIds.back;
    ImageView back = (ImageView) di.a_2.u(R.ViewIds.back, rootView);
    if (back != null) {
      id = R.ViewIds.common_web_nav_rl;
      RelativeLayout commonWebNavRl = (RelativeLayout) di.a_2.u(R.ViewIds.common_web_nav_rl, rootView);
      if (commonWebNavRl != null) {
        id = R.ViewIds.state_bar;
        // stateBar stays a plain View, so any view type under state_bar is accepted. Only a null
        // result fails.
        View stateBar = di.a_2.u(R.ViewIds.state_bar, rootView);
        if (stateBar != null) {
          id = R.ViewIds.title;
          RobotBoldTextView title = (RobotBoldTextView) di.a_2.u(R.ViewIds.title, rootView);
          if (title != null) {
            id = R.ViewIds.webview;
            WebView webview = (WebView) di.a_2.u(R.ViewIds.webview, rootView);
            if (webview != null) {
              // Throws ClassCastException if the layout root is not a ConstraintLayout.
              return new WebLayoutBinding((ConstraintLayout) rootView, back, commonWebNavRl,
                  stateBar, title, webview);
            }
          }
        }
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
