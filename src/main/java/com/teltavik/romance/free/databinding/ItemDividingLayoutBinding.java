/*
 * Inflates a divider item whose layout holds no child views that need referencing, and wraps its
 * root LinearLayout. Both inflate overloads end in bind, which only checks the root and casts it.
 */
package com.teltavik.romance.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.teltavik.romance.free.R;

import androidx.viewbinding.ViewBinding;

public final class ItemDividingLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemDividingLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDividingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDividingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // A parent is used only for layout params, and attachToParent decides whether addView runs. A
    // null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.item_dividing_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDividingLayoutBinding bind(@NonNull View rootView) {
    // With no ids to look up, the only check is on the root itself, which fails with the message
    // "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException.
    return new ItemDividingLayoutBinding((LinearLayout) rootView);
  }
}
