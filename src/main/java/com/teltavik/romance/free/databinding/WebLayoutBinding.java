/*
 * Gives typed access to the views of the web_layout layout: a back image, a navigation
 * RelativeLayout, a plain status view, a bold title and a WebView under a ConstraintLayout root.
 * Either inflate the layout, which then calls bind, or call bind on an existing tree. bind looks
 * up the five children in a fixed order and constructs the binding only if all of them are
 * present.
 */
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WebLayoutBinding implements ViewBinding {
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
    // At this step the parent, if any, is used only for layout parameters; with attachToParent
    // true the parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.web_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebLayoutBinding bind(@NonNull View rootView) {
    // Each step stores the ID it is about to look up in id before searching. A missing view, say
    // webview after the other four were found, therefore produces an exception naming that ID.
    int id;
    id = R.id.back;
    ImageView back = (ImageView) ViewBindings.findChildViewById(rootView, R.id.back);
    if (back != null) {
      id = R.id.common_web_nav_rl;
      RelativeLayout commonWebNavRl = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.common_web_nav_rl);
      if (commonWebNavRl != null) {
        id = R.id.state_bar;
        // stateBar is kept as a plain View, so no cast is needed and any view type with this ID is
        // accepted.
        View stateBar = ViewBindings.findChildViewById(rootView, R.id.state_bar);
        if (stateBar != null) {
          id = R.id.title;
          RobotBoldTextView title = (RobotBoldTextView) ViewBindings.findChildViewById(rootView, R.id.title);
          if (title != null) {
            id = R.id.webview;
            WebView webview = (WebView) ViewBindings.findChildViewById(rootView, R.id.webview);
            if (webview != null) {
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
