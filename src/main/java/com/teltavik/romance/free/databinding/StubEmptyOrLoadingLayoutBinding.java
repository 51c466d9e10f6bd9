/*
 * Declares the data-binding type for stub_empty_or_loading_layout, exposing bindings for two
 * included layouts: a net-error view and a loading view. Instances come from the data-binding
 * runtime rather than a plain constructor call. Every inflate and bind overload ends in a
 * ViewDataBinding helper that receives this layout id and a binding component, and the concrete
 * subclass fills the two fields from the inflated tree. Overloads without a component pass
 * DataBindingUtil's default one.
 */
package com.teltavik.romance.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.teltavik.romance.free.R;

public abstract class StubEmptyOrLoadingLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ViewNetErrorBinding stubViewError;

  @NonNull
  public final ViewLoadingLayoutBinding stubViewLoadView;

  public StubEmptyOrLoadingLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewNetErrorBinding stubViewError, ViewLoadingLayoutBinding stubViewLoadView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stubViewError = stubViewError;
    this.stubViewLoadView = stubViewLoadView;
  }

  @NonNull
  public static StubEmptyOrLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, component);
  }

  @Deprecated
  @NonNull
  public static StubEmptyOrLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater, Object dataBindingComponent) {
    // The cast relies on the runtime returning the binding built for this layout id. Root is null
    // and attach is false, so the caller adds the result's root to a parent itself.
    return (StubEmptyOrLoadingLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.stub_empty_or_loading_layout, null, false, dataBindingComponent);
  }

  @NonNull
  public static StubEmptyOrLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static StubEmptyOrLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object dataBindingComponent) {
    return (StubEmptyOrLoadingLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.stub_empty_or_loading_layout, root, attachToRoot, dataBindingComponent);
  }

  public static StubEmptyOrLoadingLayoutBinding bind(@NonNull View view) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return bind(view, component);
  }

  @Deprecated
  public static StubEmptyOrLoadingLayoutBinding bind(@NonNull View view, Object dataBindingComponent) {
    // This wraps a view that is already inflated, and the layout id tells the runtime which
    // binding to create for it.
    return (StubEmptyOrLoadingLayoutBinding)bind(dataBindingComponent, view, R.layout.stub_empty_or_loading_layout);
  }
}
