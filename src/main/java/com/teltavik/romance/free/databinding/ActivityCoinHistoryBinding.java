/*
 * Gives typed access to the required views of the activity_coin_history layout. inflate builds the
 * tree from that resource and passes its root to bind. bind looks up each child by ID in a fixed
 * order and returns a binding only when every one is present; otherwise it throws, naming the
 * first absent view.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityCoinHistoryBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind requires the root itself to be a ConstraintLayout and fails with
   * ClassCastException otherwise.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView emptyIv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RobotMediumTextView title;

  @NonNull
  public final ConstraintLayout topZone;

  private ActivityCoinHistoryBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull ImageView emptyIv, @NonNull RecyclerView recyclerView,
      @NonNull RobotMediumTextView title, @NonNull ConstraintLayout topZone) {
    this.rootView = rootView;
    this.back = back;
    this.emptyIv = emptyIv;
    this.recyclerView = recyclerView;
    this.title = title;
    this.topZone = topZone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCoinHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoinHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is handled by the addView call below rather than by the inflater; a true
    // attachToParent with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.activity_coin_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCoinHistoryBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so breaking out of this block leaves it on the first view
    // that was missing.
    missingId: {
      id = R.id.back;
      ImageView back = (ImageView) ViewBindings.findChildViewById(rootView, R.id.back);
      if (back == null) {
        break missingId;
      }

      id = R.id.empty_iv;
      ImageView emptyIv = (ImageView) ViewBindings.findChildViewById(rootView, R.id.empty_iv);
      if (emptyIv == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recyclerView);
      if (recyclerView == null) {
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

      // Only reached when all five lookups returned views, so every field of the new binding is
      // non-null.
      return new ActivityCoinHistoryBinding((ConstraintLayout) rootView, back, emptyIv,
          recyclerView, title, topZone);
    }
    // For example, a tree without empty_iv stops at the second lookup and reports empty_iv,
    // whatever the state of the later views.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
