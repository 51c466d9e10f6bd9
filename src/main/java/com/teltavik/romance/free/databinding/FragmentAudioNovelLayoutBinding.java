/*
 * Gives typed access to a screen with a refreshable list and an included empty-or-loading layout.
 * The include is exposed as its own nested binding, not as a View. The static inflate methods
 * build a new tree and bind wraps an existing one, both through ViewDataBinding, which creates the
 * subclass that fills these final fields. Because the nested binding is stored here, updates to it
 * can be driven together with this binding.
 */
package com.teltavik.romance.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.teltavik.romance.free.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentAudioNovelLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView listRecyclerView;

  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This is a binding object for the included layout, not a view. Its views are reached through
   * its own fields, and its root through its getRoot.
   */
  @NonNull
  public final StubEmptyOrLoadingLayoutBinding stubView;

  @NonNull
  public final SmartRefreshLayout swipeRefreshLayout;

  /**
   * _localFieldCount tells ViewDataBinding how many observed sources to track; the subclass passes
   * 1 to cover the nested binding. The view arguments are stored in the order they are given.
   */
  public FragmentAudioNovelLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView listRecyclerView, ConstraintLayout rootView,
      StubEmptyOrLoadingLayoutBinding stubView, SmartRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listRecyclerView = listRecyclerView;
    this.rootView = rootView;
    this.stubView = stubView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static FragmentAudioNovelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with a null binding component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static FragmentAudioNovelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAudioNovelLayoutBinding>inflateInternal(inflater, R.layout.fragment_audio_novel_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAudioNovelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // This null is the Object component, not a parent, so the result is a detached tree.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static FragmentAudioNovelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, the root's layout_ attributes are ignored and the caller
    // must add it to a container.
    return ViewDataBinding.<FragmentAudioNovelLayoutBinding>inflateInternal(inflater, R.layout.fragment_audio_novel_layout, null, false, component);
  }

  public static FragmentAudioNovelLayoutBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static FragmentAudioNovelLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding uses the layout id to choose the binding class. A view inflated from another
    // layout can make the cast fail.
    return (FragmentAudioNovelLayoutBinding)bind(component, view, R.layout.fragment_audio_novel_layout);
  }
}
