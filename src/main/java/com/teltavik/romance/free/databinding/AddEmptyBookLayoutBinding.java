/*
 * Wraps the add_empty_book_layout tree, whose only bound view is its ConstraintLayout root.
 * inflate builds the tree, and bind wraps it without any child lookups.
 */
package com.teltavik.romance.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.teltavik.romance.free.R;

public final class AddEmptyBookLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private AddEmptyBookLayoutBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddEmptyBookLayoutBinding bind(@NonNull View view) {
    // Null is rejected explicitly because no child lookup runs here to fail first. A non-null view
    // that is not a ConstraintLayout fails at the cast below with ClassCastException.
    if (view == null) {
      throw new NullPointerException("rootView");
    }

    return new AddEmptyBookLayoutBinding((ConstraintLayout) view);
  }

  @NonNull
  public static AddEmptyBookLayoutBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
  }

  @NonNull
  public static AddEmptyBookLayoutBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Parent only supplies layout params here. The view is added to it next only when
      // attachToParent is true, which needs a non-null parent.
      View view = inflater.inflate(R.layout.add_empty_book_layout, parent, false);
      if (attachToParent) {
          parent.addView(view);
      }
      return bind(view);
  }
}
