/*
 * Wraps the activity_audio_detail_item_layout layout and exposes its root ConstraintLayout as
 * rootLayout. The static inflate methods create the layout through
 * ViewDataBinding.inflateInternal, and bind attaches to a view that is already inflated. The
 * overloads without a component first fetch DataBindingUtil's default component and then delegate
 * to the deprecated overloads that take one. The concrete subclass supplies the view reference to
 * the constructor.
 */
package com.teltavik.romance.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teltavik.romance.free.R;

public abstract class ActivityAudioDetailItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Passes the component, root view and count of observed local fields to ViewDataBinding;
   * rootLayout must be the same view as the layout's root.
   */
  public ActivityAudioDetailItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static ActivityAudioDetailItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // reading the mapper makes sure DataBindingUtil is initialized
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityAudioDetailItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root, and root may be null when
    // there is no parent.
    return ViewDataBinding.<ActivityAudioDetailItemLayoutBinding>inflateInternal(inflater, R.layout.activity_audio_detail_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAudioDetailItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // reading the mapper makes sure DataBindingUtil is initialized
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, component);
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityAudioDetailItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and attachToRoot false, so the view comes back detached and without layout
    // params from a parent.
    return ViewDataBinding.<ActivityAudioDetailItemLayoutBinding>inflateInternal(inflater, R.layout.activity_audio_detail_item_layout, null, false, component);
  }

  public static ActivityAudioDetailItemLayoutBinding bind(@NonNull View view) {
    // reading the mapper makes sure DataBindingUtil is initialized
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return bind(view, component);
  }

  @Deprecated
  public static ActivityAudioDetailItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding by this layout id, so the view must be the root of this layout for the
    // cast to hold.
    return (ActivityAudioDetailItemLayoutBinding)bind(component, view, R.layout.activity_audio_detail_item_layout);
  }
}
