package com.teltavik.romance.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.i;

import com.teltavik.romance.free.R;

/**
 * Data-binding form of stub_empty_or_loading_layout. It exposes the error and loading views as
 * nested bindings. Instances come from the layout-id mapping, never from direct construction.
 */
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
    DataBinderMapperImpl mapper = i.a;
    // Passes no binding component to the deprecated overload.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static StubEmptyOrLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater, Object dataBindingComponent) {
    // The cast relies on this layout id mapping to a subclass of this type.
    return (StubEmptyOrLoadingLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.stub_empty_or_loading_layout, null, false, dataBindingComponent);
  }

  @NonNull
  public static StubEmptyOrLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBinderMapperImpl mapper = i.a;
    // Delegates with a null binding component. attachToRoot has effect only when root is non-null.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static StubEmptyOrLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object dataBindingComponent) {
    return (StubEmptyOrLoadingLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.stub_empty_or_loading_layout, root, attachToRoot, dataBindingComponent);
  }

  public static StubEmptyOrLoadingLayoutBinding bind(@NonNull View view) {
    DataBinderMapperImpl mapper = i.a;
    return bind(view, null);
  }

  @Deprecated
  public static StubEmptyOrLoadingLayoutBinding bind(@NonNull View view, Object dataBindingComponent) {
    // The layout id tells the mapper which binding class to build for view.
    return (StubEmptyOrLoadingLayoutBinding)bind(dataBindingComponent, view, R.layout.stub_empty_or_loading_layout);
  }
}
