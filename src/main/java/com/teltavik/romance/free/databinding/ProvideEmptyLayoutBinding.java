/*
 * Wraps the provide_empty_layout, whose root is a single Space with no children to search. Because
 * of that, bind only checks the root and casts it, and never looks anything up by id.
 */
package com.teltavik.romance.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.legacy.widget.Space;

import com.teltavik.romance.free.R;

import androidx.viewbinding.ViewBinding;

public final class ProvideEmptyLayoutBinding implements ViewBinding {
  @NonNull
  private final Space rootView;

  /**
   * This is the same object as rootView, exposed under the layout's id name. No child lookup backs
   * it.
   */
  @NonNull
  public final Space rlEmptyDataView;

  private ProvideEmptyLayoutBinding(@NonNull Space rootView, @NonNull Space rlEmptyDataView) {
    this.rootView = rootView;
    this.rlEmptyDataView = rlEmptyDataView;
  }

  @Override
  @NonNull
  public Space getRoot() {
    return rootView;
  }

  @NonNull
  public static ProvideEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProvideEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.provide_empty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProvideEmptyLayoutBinding bind(@NonNull View rootView) {
    // This explicit null check stands in for the missing-id path used by the other bindings. A
    // root that is not a Space passes this check but throws ClassCastException at the casts below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    Space rlEmptyDataView = (Space) rootView;

    return new ProvideEmptyLayoutBinding((Space) rootView, rlEmptyDataView);
  }
}
