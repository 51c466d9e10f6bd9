/*
 * Wraps R.layout.ad_feed_in, whose root must be a FrameLayout, and looks up no child views, so any
 * content is reached through getRoot.
 */
package com.teltavik.romance.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.teltavik.romance.free.R;

import androidx.viewbinding.ViewBinding;

public final class AdFeedInBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private AdFeedInBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdFeedInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdFeedInBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.ad_feed_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdFeedInBinding bind(@NonNull View rootView) {
    // This explicit check is needed because there are no child lookups here. Casting null
    // succeeds, so without the check a null root would be stored. A root that is not a FrameLayout
    // throws ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new AdFeedInBinding((FrameLayout) rootView);
  }
}
