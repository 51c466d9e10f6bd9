/*
 * Binds the zan-list layout to typed fields: a back image, a number text, a recycler view, a
 * SmartRefreshLayout and a title row. inflate creates the layout and passes its root to bind,
 * which resolves the five children by ID in a fixed order. A holder is built only when all five
 * exist; otherwise an exception names the first missing ID.
 */
package com.teltavik.romance.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import com.teltavik.romance.free.R;
import com.teltavik.romance.free.view.RobotRegularTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBinding;

public final class ActivityZanListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * A RobotRegularTextView from the project's own view package; a different class under num_tv
   * makes the cast in bind throw ClassCastException.
   */
  @NonNull
  public final RobotRegularTextView numTv;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Typed from the third-party SmartRefreshLayout library, so the layout must declare that exact
   * class under this ID for bind to succeed.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final RelativeLayout titleRl;

  private ActivityZanListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull RobotRegularTextView numTv, @NonNull RecyclerView recyclerview,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull RelativeLayout titleRl) {
    this.rootView = rootView;
    this.back = back;
    this.numTv = numTv;
    this.recyclerview = recyclerview;
    this.smartRefreshLayout = smartRefreshLayout;
    this.titleRl = titleRl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZanListBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent; the caller attaches getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZanListBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches, so root is this layout's own root, which bind needs; it is
    // added to parent only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_zan_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZanListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run back, num_tv, recyclerview, smartRefreshLayout, title_rl; each sets id first, so
    // a break leaves the first absent view's ID behind, and later views are not checked.
    missingId: {
      id = R.id.back;
      ImageView back = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.num_tv;
      RobotRegularTextView numTv = (RobotRegularTextView) ViewBindings.findChildViewById(rootView, id);
      if (numTv == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.title_rl;
      RelativeLayout titleRl = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (titleRl == null) {
        break missingId;
      }

      // Requires a RelativeLayout root; the cast throws ClassCastException for any other root
      // type.
      return new ActivityZanListBinding((RelativeLayout) rootView, back, numTv, recyclerview,
          smartRefreshLayout, titleRl);
    }
    // getResourceName turns the stored ID into its full resource name, which the thrown
    // NullPointerException message carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
