/*
 * Binds the activity_inbox_comments_layout layout to typed fields: an ImageView, two
 * RelativeLayouts, a RecyclerView and a SmartRefreshLayout. inflate builds the tree and hands its
 * root to bind. bind looks up all five views by id in a fixed order and throws
 * NullPointerException naming the first absent one; otherwise it returns an instance whose fields
 * are all non-null.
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

import androidx.viewbinding.ViewBindings;

import com.teltavik.romance.free.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBinding;

public final class ActivityInboxCommentsLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout editRl;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Declared as the SmartRefreshLayout class from the com.scwang.smart.refresh library, so the
   * layout must use that class under the smartRefreshLayout id, or bind's cast throws
   * ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final RelativeLayout titleRl;

  /**
   * Only bind calls this, and only after every lookup has returned non-null.
   */
  private ActivityInboxCommentsLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView back, @NonNull RelativeLayout editRl, @NonNull RecyclerView recyclerview,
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
  public static ActivityInboxCommentsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInboxCommentsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root is returned; attaching then happens by hand, and
    // a null parent with attachToParent true throws in addView.
    View root = inflater.inflate(R.layout.activity_inbox_comments_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInboxCommentsLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the view being looked up. If recyclerview is absent, id is R.id.recyclerview at
    // the break and the exception names it, even when smartRefreshLayout and title_rl are also
    // absent.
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
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, R.id.smartRefreshLayout);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.title_rl;
      RelativeLayout titleRl = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.title_rl);
      if (titleRl == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only once all five views are found.
      return new ActivityInboxCommentsLayoutBinding((RelativeLayout) rootView, back, editRl,
          recyclerview, smartRefreshLayout, titleRl);
    }
    // This is reached only by a break, because a full run returns inside the block;
    // getResourceName turns the id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
