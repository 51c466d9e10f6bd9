/*
 * Binds the activity_comments_layout tree to typed fields for its required children. inflate
 * creates the tree from the resource and delegates to bind. bind looks up each child by ID in a
 * fixed order and either returns a binding whose fields are all set or throws for the first view
 * it cannot find.
 */
package com.teltavik.romance.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.teltavik.romance.free.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityCommentsLayoutBinding implements ViewBinding {
  /**
   * Exposed by getRoot; bind casts the root to RelativeLayout and throws ClassCastException if the
   * layout's outer element is another class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout editRl;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * A view class from the com.scwang.smart.refresh.layout library; the view at
   * R.id.smartRefreshLayout must be that class for the cast in bind to succeed.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final RelativeLayout titleRl;

  private ActivityCommentsLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull RelativeLayout editRl, @NonNull RecyclerView recyclerview,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull RelativeLayout titleRl) {
    this.rootView = rootView;
    this.back = back;
    this.editRl = editRl;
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
  public static ActivityCommentsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommentsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; the addView below does the attaching and
    // throws NullPointerException when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_comments_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommentsLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break out of this block leaves it on the first
    // missing view for the message below.
    missingId: {
      id = R.id.back;
      ImageView back = (ImageView) ViewBindings.findChildViewById(rootView, R.id.back);
      if (back == null) {
        break missingId;
      }

      id = R.id.edit_rl;
      RelativeLayout editRl = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.edit_rl);
      if (editRl == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recyclerview);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout =
          (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, R.id.smartRefreshLayout);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.title_rl;
      RelativeLayout titleRl = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.title_rl);
      if (titleRl == null) {
        break missingId;
      }

      // Only reached after all five lookups found their views, so the binding never holds a null
      // field.
      return new ActivityCommentsLayoutBinding((RelativeLayout) rootView, back, editRl, recyclerview,
          smartRefreshLayout, titleRl);
    }
    // For example, a tree lacking edit_rl stops at the second lookup and reports edit_rl, even if
    // later views are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
