package com.teltavik.romance.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.common.ViewFinder;

import com.teltavik.romance.free.R;
import com.teltavik.romance.free.view.RobotMediumTextView;
import com.teltavik.romance.free.view.RobotRegularTextView;

import u5.a_2;

/**
 * Holds the views of activity_select_tag. A binding is built only when all five views are found,
 * so every field is non-null once construction succeeds.
 */
public final class ActivitySelectTagBinding implements a_2 {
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectTagBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the parent only supplies layout params.
    // Attaching happens below, and attachToParent true with a null parent throws on addView.
    View root = inflater.inflate(R.layout.activity_select_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectTagBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first missing view. The id variable keeps that
    // view's id so the exception can name it.
    missingId: {
      id = R.ViewIds.back;
      ImageView back = (ImageView) ViewFinder.findView(id, rootView);
      if (back == null) {
        break missingId;
      }

      id = R.ViewIds.complete;
      RobotMediumTextView complete = (RobotMediumTextView) ViewFinder.findView(id, rootView);
      if (complete == null) {
        break missingId;
      }

      id = R.ViewIds.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewFinder.findView(id, rootView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.ViewIds.skip;
      RobotRegularTextView skip = (RobotRegularTextView) ViewFinder.findView(id, rootView);
      if (skip == null) {
        break missingId;
      }

      id = R.ViewIds.title;
      RobotMediumTextView title = (RobotMediumTextView) ViewFinder.findView(id, rootView);
      if (title == null) {
        break missingId;
      }

      // Assumes the layout root is a RelativeLayout; any other root type fails at this cast.
      return new ActivitySelectTagBinding((RelativeLayout) rootView, back, complete, recyclerView,
          skip, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
