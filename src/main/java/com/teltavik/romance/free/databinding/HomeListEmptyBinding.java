/*
 * Typed entry points for the home_list_empty layout within the data binding library; the abstract
 * type declares no views or variables of its own. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or the inherited bind with that layout id. The overloads that
 * take no mapper fetch the default DataBindingComponent and pass it in as the mapper.
 */
package com.teltavik.romance.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teltavik.romance.free.R;

public abstract class HomeListEmptyBinding extends ViewDataBinding {
  @NonNull
  public static HomeListEmptyBinding inflate(@NonNull LayoutInflater inflater, ViewGroup container,
      boolean force) {
    // touches DataBindingUtil so it is initialized before inflating
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, container, force, component);
  }

  @Deprecated
  @NonNull
  public static HomeListEmptyBinding inflate(@NonNull LayoutInflater inflater, ViewGroup container,
      boolean force, @Nullable Object mapper) {
    return (HomeListEmptyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.home_list_empty, container, force, mapper);
  }

  @NonNull
  public static HomeListEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // touches DataBindingUtil so it is initialized before inflating
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, component);
  }

  @Deprecated
  @NonNull
  public static HomeListEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object mapper) {
    // Uses a null parent and force false, so the inflated root stays detached and gets no layout
    // params from a container.
    return (HomeListEmptyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.home_list_empty, null, false, mapper);
  }

  public static HomeListEmptyBinding bind(@NonNull View view) {
    // touches DataBindingUtil so it is initialized before binding
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return bind(view, component);
  }

  @Deprecated
  public static HomeListEmptyBinding bind(@NonNull View view, @Nullable Object mapper) {
    // Argument order differs from the public overload: mapper comes first, then the view, then the
    // layout id.
    return (HomeListEmptyBinding)bind(mapper, view, R.layout.home_list_empty);
  }

  /**
   * Passes the local field count straight through; HomeListEmptyBindingImpl passes 0, matching its
   * onFieldChange, which never reports a change.
   */
  public HomeListEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
