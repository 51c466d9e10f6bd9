/*
 * Holds typed references to the children of the histroy layout resource: a back ImageView, a
 * RecyclerView, a SmartRefreshLayout, a RobotMediumTextView title and a nested ConstraintLayout,
 * all under a ConstraintLayout root. The inflate overloads inflate that resource and pass the root
 * to bind. bind finds all five children by id before the private constructor stores them, so an
 * instance only exists with every view present.
 */
package com.teltavik.romance.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.teltavik.romance.free.R;
import com.teltavik.romance.free.view.RobotMediumTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HistroyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RobotMediumTextView title;

  @NonNull
  public final ConstraintLayout topZone;

  private HistroyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refresh,
      @NonNull RobotMediumTextView title, @NonNull ConstraintLayout topZone) {
    this.rootView = rootView;
    this.back = back;
    this.recyclerView = recyclerView;
    this.refresh = refresh;
    this.title = title;
    this.topZone = topZone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HistroyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistroyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so attaching happens below only on request; a true
    // attachToParent with a null parent fails in addView.
    View root = inflater.inflate(R.layout.histroy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistroyBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The first failed lookup leaves this block with id naming that view, and the code after the
    // block throws; finishing all five lookups returns the binding instead.
    missingId: {
      id = R.id.back;
      ImageView back = (ImageView) ViewBindings.findChildViewById(rootView, R.id.back);
      if (back == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, R.id.refresh);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.title;
      RobotMediumTextView title = (RobotMediumTextView) ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        break missingId;
      }

      id = R.id.top_zone;
      ConstraintLayout topZone = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.top_zone);
      if (topZone == null) {
        break missingId;
      }

      // Casting rootView requires the layout root to be a ConstraintLayout; any other root type
      // throws ClassCastException.
      return new HistroyBinding((ConstraintLayout) rootView, back, recyclerView, refresh, title,
          topZone);
    }
    // If top_zone were the missing view, the name would be package:id/top_zone, so the exception
    // points at the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
