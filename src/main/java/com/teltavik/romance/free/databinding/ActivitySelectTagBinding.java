/*
 * Binds the select-tag layout to typed fields so callers can reach its back image, complete and
 * skip texts, title and recycler list without repeated lookups. Callers either inflate the layout,
 * which runs bind on the new root, or pass an already inflated root to bind directly. bind checks
 * every required child in a fixed order and builds the holder only when all five are found.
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
import com.teltavik.romance.free.view.RobotMediumTextView;
import com.teltavik.romance.free.view.RobotRegularTextView;

import androidx.viewbinding.ViewBinding;

public final class ActivitySelectTagBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RobotMediumTextView complete;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RobotRegularTextView skip;

  @NonNull
  public final RobotMediumTextView title;

  private ActivitySelectTagBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull RobotMediumTextView complete, @NonNull RecyclerView recyclerView,
      @NonNull RobotRegularTextView skip, @NonNull RobotMediumTextView title) {
    this.rootView = rootView;
    this.back = back;
    this.complete = complete;
    this.recyclerView = recyclerView;
    this.skip = skip;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectTagBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, so the caller must place getRoot into a window or
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectTagBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false, so the inflater returns the layout's own root while still
    // using parent to build its layout params; when attachToParent is true the root is added
    // afterwards, which needs a non-null parent or addView fails.
    View root = inflater.inflate(R.layout.activity_select_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectTagBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break out of this block leaves id
    // naming the view that was missing; lookups run back, complete, recyclerView, skip, title, and
    // only the first absent one is reported.
    missingId: {
      id = R.id.back;
      ImageView back = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.complete;
      RobotMediumTextView complete = (RobotMediumTextView) ViewBindings.findChildViewById(rootView, id);
      if (complete == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.skip;
      RobotRegularTextView skip = (RobotRegularTextView) ViewBindings.findChildViewById(rootView, id);
      if (skip == null) {
        break missingId;
      }

      id = R.id.title;
      RobotMediumTextView title = (RobotMediumTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root itself must be a RelativeLayout; any other root type fails this cast with
      // ClassCastException instead of the missing-view error.
      return new ActivitySelectTagBinding((RelativeLayout) rootView, back, complete, recyclerView,
          skip, title);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so if only skip were
    // absent the message would end with id/skip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
