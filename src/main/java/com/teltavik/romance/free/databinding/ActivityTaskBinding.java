/*
 * Gives typed access to the task layout's back image, its title row and a frame layout found by
 * the fragment_container_layout ID. inflate builds the layout and calls bind, and bind looks up
 * the three children in order, returning the holder only if every one exists.
 */
package com.teltavik.romance.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBindings;

import com.teltavik.romance.free.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityTaskBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * bind fails with the missing-view error if no view carries fragment_container_layout, so the
   * field is never null once a binding exists.
   */
  @NonNull
  public final FrameLayout fragmentContainerLayout;

  @NonNull
  public final RelativeLayout titleRl;

  private ActivityTaskBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull FrameLayout fragmentContainerLayout, @NonNull RelativeLayout titleRl) {
    this.rootView = rootView;
    this.back = back;
    this.fragmentContainerLayout = fragmentContainerLayout;
    this.titleRl = titleRl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate; the caller attaches getRoot where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating without attaching returns the layout root itself, which bind needs; it is then
    // added to parent only on request, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run back, fragment_container_layout, title_rl; whichever is first missing leaves its
    // ID in id when the block is exited.
    missingId: {
      id = R.id.back;
      ImageView back = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.fragment_container_layout;
      FrameLayout fragmentContainerLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerLayout == null) {
        break missingId;
      }

      id = R.id.title_rl;
      RelativeLayout titleRl = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (titleRl == null) {
        break missingId;
      }

      // Requires a RelativeLayout root; another root type throws ClassCastException here.
      return new ActivityTaskBinding((RelativeLayout) rootView, back, fragmentContainerLayout,
          titleRl);
    }
    // The ID's resource name is built only on this failure path and becomes part of the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
