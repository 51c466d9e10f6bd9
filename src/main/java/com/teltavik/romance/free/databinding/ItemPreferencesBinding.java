/*
 * Wraps the item_preferences resource, whose root view is itself a single RobotMediumTextView.
 * bind does no child lookups: it casts the root and stores it twice, so getRoot and the tag field
 * return the same object.
 */
package com.teltavik.romance.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.teltavik.romance.free.R;
import com.teltavik.romance.free.view.RobotMediumTextView;

import androidx.viewbinding.ViewBinding;

public final class ItemPreferencesBinding implements ViewBinding {
  @NonNull
  private final RobotMediumTextView rootView;

  @NonNull
  public final RobotMediumTextView tag;

  private ItemPreferencesBinding(@NonNull RobotMediumTextView rootView,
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
  public static ItemPreferencesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPreferencesBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; addView below handles attachToParent and needs a non-null
    // parent in that case.
    View root = inflater.inflate(R.layout.item_preferences, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPreferencesBinding bind(@NonNull View rootView) {
    // Explicit null check naming the argument. A non-null root that is not a RobotMediumTextView
    // fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RobotMediumTextView tag = (RobotMediumTextView) rootView;

    return new ItemPreferencesBinding((RobotMediumTextView) rootView, tag);
  }
}
