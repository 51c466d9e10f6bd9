/*
 * Binds dialog_loading_layout, a FrameLayout root with one required title view, into a typed
 * holder. inflate builds the tree and hands it to bind, which checks the child and then returns a
 * holder or throws.
 */
package com.teltavik.romance.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.teltavik.romance.free.R;
import com.teltavik.romance.free.view.RobotBoldTextView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class DialogLoadingLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout loadingRootLayout;

  @NonNull
  public final RobotBoldTextView title;

  private DialogLoadingLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout loadingRootLayout, @NonNull RobotBoldTextView title) {
    this.rootView = rootView;
    this.loadingRootLayout = loadingRootLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent is passed only so layout parameters can be computed. With attachToParent true and a
    // null parent, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_loading_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root doubles as loadingRootLayout, so both fields point to one FrameLayout that needs
      // no lookup. A root of another class fails this cast with a ClassCastException.
      FrameLayout loadingRootLayout = (FrameLayout) rootView;

      id = R.id.title;
      RobotBoldTextView title = (RobotBoldTextView) ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        break missingId;
      }

      return new DialogLoadingLayoutBinding((FrameLayout) rootView, loadingRootLayout, title);
    }
    // Only a missing title leads here, so the message always names R.id.title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
