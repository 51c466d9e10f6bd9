/*
 * Binds the category item layout: a chapter text, a divider view and an image, found by id under a
 * ConstraintLayout root. bind checks the three children in order and throws with the resource name
 * of the first one absent. It exposes the root twice, through getRoot and as rootLayout. Both
 * inflate overloads feed their inflated root into bind, so the same checks guard every route to a
 * binding.
 */
package com.teltavik.romance.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.teltavik.romance.free.R;
import com.teltavik.romance.free.view.RobotMediumTextView;

import androidx.viewbinding.ViewBinding;

public final class ItemCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RobotMediumTextView categoryTvChapter;

  /**
   * Typed as a plain View, so its lookup below needs no cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView luckIv;

  /**
   * Always the same object as the root view, so changes made through either reference act on one
   * view.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  private ItemCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull RobotMediumTextView categoryTvChapter, @NonNull View divider,
      @NonNull ImageView luckIv, @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.categoryTvChapter = categoryTvChapter;
    this.divider = divider;
    this.luckIv = luckIv;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the item itself, while a non-null parent still supplies
    // its layout parameters.
    View root = inflater.inflate(R.layout.item_category, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported.
    int id;
    missingId: {
      id = R.id.category_tv_chapter;
      RobotMediumTextView categoryTvChapter = (RobotMediumTextView) ViewBindings.findChildViewById(rootView, id);
      if (categoryTvChapter == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.luck_iv;
      ImageView luckIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (luckIv == null) {
        break missingId;
      }

      // The root view itself serves as the root layout.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      // Both casts of rootView are to ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ItemCategoryBinding((ConstraintLayout) rootView, categoryTvChapter, divider,
          luckIv, rootLayout);
    }
    // id names the last lookup tried, which is the one that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
