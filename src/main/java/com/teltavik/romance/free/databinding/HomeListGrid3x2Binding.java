/*
 * Typed entry points for the home_list_grid_3x2 layout. The abstract type exposes its RecyclerView
 * list and AppCompatTextView tvTitle as final fields set by its constructor. Every inflate and
 * bind overload ends in ViewDataBinding.inflateInternal or the inherited bind with that layout id,
 * and the overloads without a mapper pass DataBindingUtil's default component in its place.
 */
package com.teltavik.romance.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.teltavik.romance.free.R;

public abstract class HomeListGrid3x2Binding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Subclasses supply list and tvTitle from the views they mapped; HomeListGrid3x2BindingImpl
   * takes them from slots 2 and 1 of its mapped array.
   */
  public HomeListGrid3x2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static HomeListGrid3x2Binding inflate(@NonNull LayoutInflater inflater, ViewGroup container,
      boolean force) {
    // touches DataBindingUtil so it is initialized before inflating
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, container, force, component);
  }

  @Deprecated
  @NonNull
  public static HomeListGrid3x2Binding inflate(@NonNull LayoutInflater inflater, ViewGroup container,
      boolean force, @Nullable Object mapper) {
    // container may be null; force decides whether the inflated root is attached to it.
    return (HomeListGrid3x2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.home_list_grid_3x2, container, force, mapper);
  }

  @NonNull
  public static HomeListGrid3x2Binding inflate(@NonNull LayoutInflater inflater) {
    // touches DataBindingUtil so it is initialized before inflating
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, component);
  }

  @Deprecated
  @NonNull
  public static HomeListGrid3x2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object mapper) {
    // No container and force false, so the root is left detached.
    return (HomeListGrid3x2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.home_list_grid_3x2, null, false, mapper);
  }

  public static HomeListGrid3x2Binding bind(@NonNull View view) {
    // touches DataBindingUtil so it is initialized before binding
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return bind(view, component);
  }

  @Deprecated
  public static HomeListGrid3x2Binding bind(@NonNull View view, @Nullable Object mapper) {
    // The mapper goes first here, unlike the public overload, followed by the view and this layout
    // id.
    return (HomeListGrid3x2Binding)bind(mapper, view, R.layout.home_list_grid_3x2);
  }
}
