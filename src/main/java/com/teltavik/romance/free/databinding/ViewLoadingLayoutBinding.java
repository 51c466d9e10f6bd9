/*
 * Wraps the view_loading_layout layout, whose only bound view is its FrameLayout root. inflate
 * builds the tree and passes it to bind, which performs no child lookups.
 */
package com.teltavik.romance.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.teltavik.romance.free.R;

import androidx.viewbinding.ViewBinding;

public final class ViewLoadingLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout loadingRootLayout;

  private ViewLoadingLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout loadingRootLayout) {
    this.rootView = rootView;
    this.loadingRootLayout = loadingRootLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_loading_layout, parent, false);
    // attachToParent set to true requires a non-null parent; the single-argument inflate passes
    // null with false, which leaves the view detached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLoadingLayoutBinding bind(@NonNull View rootView) {
    // The explicit null check raises an exception naming rootView before the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // loadingRootLayout is the root itself, so both fields reference the same FrameLayout; a root
    // of another type throws ClassCastException.
    FrameLayout loadingRootLayout = (FrameLayout) rootView;
    return new ViewLoadingLayoutBinding((FrameLayout) rootView, loadingRootLayout);
  }
}
