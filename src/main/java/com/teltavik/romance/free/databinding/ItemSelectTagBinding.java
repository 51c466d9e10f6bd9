/*
 * Binds item_select_tag, whose root is itself a RobotMediumTextView. The tag field and getRoot
 * return that same view, so bind has no children to look up.
 */
package com.teltavik.romance.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.teltavik.romance.free.R;
import com.teltavik.romance.free.view.RobotMediumTextView;

import androidx.viewbinding.ViewBinding;

public final class ItemSelectTagBinding implements ViewBinding {
  @NonNull
  private final RobotMediumTextView rootView;

  @NonNull
  public final RobotMediumTextView tag;

  private ItemSelectTagBinding(@NonNull RobotMediumTextView rootView,
      @NonNull RobotMediumTextView tag) {
    this.rootView = rootView;
    this.tag = tag;
  }

  @Override
  @NonNull
  public RobotMediumTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectTagBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // parent only supplies layout params, and addView needs it to be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_select_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectTagBinding bind(@NonNull View rootView) {
    // The root is the only view, so the sole lookup failure is a null argument, reported as
    // NullPointerException("rootView"); a root of another type fails the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RobotMediumTextView tag = (RobotMediumTextView) rootView;

    return new ItemSelectTagBinding((RobotMediumTextView) rootView, tag);
  }
}
