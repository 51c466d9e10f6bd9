/*
 * Gives typed access to the views in the exoplay_control_layout resource, so callers reach the
 * player frame, subtitle overlay, cover, loading view, play icon and ad container without looking
 * up ids. There are two ways in: the static inflate methods build a new view tree from the layout,
 * and bind wraps a tree that already exists. Both end in ViewDataBinding, which creates the
 * concrete subclass that fills these fields. The fields are final and set once, so a binding
 * always refers to the views of the single tree it was made from.
 */
package com.teltavik.romance.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.SubtitleView;

import com.teltavik.romance.free.R;

public abstract class ExoplayControlLayoutBinding extends ViewDataBinding {
  @NonNull
  public final SubtitleView SubtitleView;

  @NonNull
  public final ConstraintLayout controlLayout;

  @NonNull
  public final AppCompatImageView coverIv;

  /**
   * Typed only as View, so callers get View methods such as setVisibility without a cast.
   */
  @NonNull
  public final View loadingLayout;

  @NonNull
  public final FrameLayout pauseAdLayout;

  @NonNull
  public final AppCompatImageView playIv;

  @NonNull
  public final FrameLayout playerView;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * _localFieldCount is the number of observed sources the subclass tracks. The view arguments
   * arrive in the order the subclass unpacks them from its bindings array, not in slot order.
   */
  public ExoplayControlLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SubtitleView SubtitleView, ConstraintLayout controlLayout, AppCompatImageView coverIv,
      View loadingLayout, FrameLayout pauseAdLayout, AppCompatImageView playIv,
      FrameLayout playerView, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.SubtitleView = SubtitleView;
    this.controlLayout = controlLayout;
    this.coverIv = coverIv;
    this.loadingLayout = loadingLayout;
    this.pauseAdLayout = pauseAdLayout;
    this.playIv = playIv;
    this.playerView = playerView;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static ExoplayControlLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with a null binding component, so no component is applied.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static ExoplayControlLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ExoplayControlLayoutBinding>inflateInternal(inflater, R.layout.exoplay_control_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ExoplayControlLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Here the null is the component argument, not a parent. The two-argument overload taking
    // Object is chosen, which gives a detached tree.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ExoplayControlLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree has no parent and is not attached, so LayoutInflater ignores the root's layout_
    // attributes. The caller must add the root to a parent and supply layout params.
    return ViewDataBinding.<ExoplayControlLayoutBinding>inflateInternal(inflater, R.layout.exoplay_control_layout, null, false, component);
  }

  public static ExoplayControlLayoutBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static ExoplayControlLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to create for the view. The view
    // must therefore come from exoplay_control_layout, or the cast can fail.
    return (ExoplayControlLayoutBinding)bind(component, view, R.layout.exoplay_control_layout);
  }
}
