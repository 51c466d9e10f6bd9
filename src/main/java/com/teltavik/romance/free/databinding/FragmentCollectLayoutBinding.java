/*
 * Gives typed access to the views of fragment_collect_layout: two medium-weight titles, two
 * RecyclerViews and a SmartRefreshLayout. The static inflate methods build a fresh tree from the
 * layout, and bind attaches to one that already exists. Both go through ViewDataBinding, which
 * creates the concrete subclass that fills the fields. The references are final, so each binding
 * stays tied to the tree it was built from.
 */
package com.teltavik.romance.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.teltavik.romance.free.R;
import com.teltavik.romance.free.view.RobotMediumTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentCollectLayoutBinding extends ViewDataBinding {
  /**
   * Both titles use the project's RobotMediumTextView type. A view of another type under the same
   * id would fail the cast when the subclass fills the field.
   */
  @NonNull
  public final RobotMediumTextView historyTitle;

  @NonNull
  public final RobotMediumTextView libTitle;

  /**
   * rvCollect and rvHistory are separate lists, each needing its own adapter and layout manager.
   */
  @NonNull
  public final RecyclerView rvCollect;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * _localFieldCount is the number of observed sources the subclass tracks. The views arrive in
   * the subclass's chosen order and are stored unchanged.
   */
  public FragmentCollectLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RobotMediumTextView historyTitle, RobotMediumTextView libTitle,
      RecyclerView rvCollect, RecyclerView rvHistory, SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.historyTitle = historyTitle;
    this.libTitle = libTitle;
    this.rvCollect = rvCollect;
    this.rvHistory = rvHistory;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @NonNull
  public static FragmentCollectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with a null binding component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static FragmentCollectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCollectLayoutBinding>inflateInternal(inflater, R.layout.fragment_collect_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCollectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The null is the Object component, not a parent. The tree comes back detached and its root
    // layout_ attributes are ignored.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static FragmentCollectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The caller must add the root to a container and give it layout params.
    return ViewDataBinding.<FragmentCollectLayoutBinding>inflateInternal(inflater, R.layout.fragment_collect_layout, null, false, component);
  }

  public static FragmentCollectLayoutBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static FragmentCollectLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class, so the view should come from fragment_collect_layout
    // or the cast can fail.
    return (FragmentCollectLayoutBinding)bind(component, view, R.layout.fragment_collect_layout);
  }
}
