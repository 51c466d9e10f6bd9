/*
 * Binds the activity_search_layout views, whose root is a ConstraintLayout, to typed fields.
 * inflate builds the tree and passes its root to bind. bind finds eight child views by ID,
 * stopping at the first one missing, and passes them with the root to the private constructor.
 * Seven lookups are cast to specific view types, while stateBar is kept as a plain View. The
 * fields are final, so the binding always refers to the tree it was built from.
 */
package com.teltavik.romance.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.teltavik.romance.free.R;
import com.teltavik.romance.free.view.RobotRegularTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySearchLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final FrameLayout fragmentContainerLayout;

  @NonNull
  public final RecyclerView resultRecyclerView;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final RobotRegularTextView searchTv;

  /**
   * Declared as plain View, and bind does no cast on it, so any view type under this ID is
   * accepted.
   */
  @NonNull
  public final View stateBar;

  @NonNull
  public final RecyclerView suggestRecyclerView;

  private ActivitySearchLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView close,
      @NonNull FrameLayout fragmentContainerLayout, @NonNull RecyclerView resultRecyclerView,
      @NonNull EditText searchEt, @NonNull LinearLayout searchLayout,
      @NonNull RobotRegularTextView searchTv, @NonNull View stateBar,
      @NonNull RecyclerView suggestRecyclerView) {
    this.rootView = rootView;
    this.close = close;
    this.fragmentContainerLayout = fragmentContainerLayout;
    this.resultRecyclerView = resultRecyclerView;
    this.searchEt = searchEt;
    this.searchLayout = searchLayout;
    this.searchTv = searchTv;
    this.stateBar = stateBar;
    this.suggestRecyclerView = suggestRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching, so the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. When attachToParent is true the root is added by hand next,
    // which throws a NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.activity_search_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first records its ID in id, so a break from this labeled block carries out the
    // ID of the view that was missing. With close and suggest_recyclerView both absent, close is
    // reported because it comes first.
    missingId: {
      id = R.id.close;
      ImageView close = (ImageView) ViewBindings.findChildViewById(rootView, R.id.close);
      if (close == null) {
        break missingId;
      }

      id = R.id.fragment_container_layout;
      FrameLayout fragmentContainerLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.fragment_container_layout);
      if (fragmentContainerLayout == null) {
        break missingId;
      }

      id = R.id.result_recyclerView;
      RecyclerView resultRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.result_recyclerView);
      if (resultRecyclerView == null) {
        break missingId;
      }

      id = R.id.search_et;
      EditText searchEt = (EditText) ViewBindings.findChildViewById(rootView, R.id.search_et);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.search_layout;
      LinearLayout searchLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.search_layout);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.search_tv;
      RobotRegularTextView searchTv = (RobotRegularTextView) ViewBindings.findChildViewById(rootView, R.id.search_tv);
      if (searchTv == null) {
        break missingId;
      }

      id = R.id.state_bar;
      // Unlike the other lookups, this result is used uncast, so only a missing view can stop
      // binding here.
      View stateBar = ViewBindings.findChildViewById(rootView, R.id.state_bar);
      if (stateBar == null) {
        break missingId;
      }

      id = R.id.suggest_recyclerView;
      RecyclerView suggestRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.suggest_recyclerView);
      if (suggestRecyclerView == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The root must be a ConstraintLayout or this
      // cast throws a ClassCastException.
      return new ActivitySearchLayoutBinding((ConstraintLayout) rootView, close,
          fragmentContainerLayout, resultRecyclerView, searchEt, searchLayout, searchTv, stateBar,
          suggestRecyclerView);
    }
    // Resolves the numeric ID to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
