/*
 * Typed entry points for the home_list_horizontal_nx3 layout, exposing its RecyclerView list and
 * AppCompatTextView tvTitle as final fields filled once by the constructor. Each inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or the inherited bind with that layout id. The
 * overloads that take no mapper fetch the default DataBindingComponent from DataBindingUtil and
 * pass it as the mapper.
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

public abstract class HomeListHorizontalNx3Binding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Subclasses pass in the views they mapped; HomeListHorizontalNx3BindingImpl takes list from
   * slot 2 and tvTitle from slot 1 of its array.
   */
  public HomeListHorizontalNx3Binding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView list, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static HomeListHorizontalNx3Binding inflate(@NonNull LayoutInflater inflater, ViewGroup container,
      boolean force) {
    // touches DataBindingUtil so it is initialized before inflating
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, container, force, component);
  }

  @Deprecated
  @NonNull
  public static HomeListHorizontalNx3Binding inflate(@NonNull LayoutInflater inflater,
      ViewGroup container, boolean force, @Nullable Object mapper) {
    // force is the attach flag: true attaches the root to container, while false only uses
    // container, which may be null, for layout params.
    return (HomeListHorizontalNx3Binding)ViewDataBinding.inflateInternal(inflater, R.layout.home_list_horizontal_nx3, container, force, mapper);
  }

  @NonNull
  public static HomeListHorizontalNx3Binding inflate(@NonNull LayoutInflater inflater) {
    // touches DataBindingUtil so it is initialized before inflating
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, component);
  }

  @Deprecated
  @NonNull
  public static HomeListHorizontalNx3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object mapper) {
    // Null container and force false, so the inflated root is returned detached.
    return (HomeListHorizontalNx3Binding)ViewDataBinding.inflateInternal(inflater, R.layout.home_list_horizontal_nx3, null, false, mapper);
  }

  public static HomeListHorizontalNx3Binding bind(@NonNull View view) {
    // touches DataBindingUtil so it is initialized before binding
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return bind(view, component);
  }

  @Deprecated
  public static HomeListHorizontalNx3Binding bind(@NonNull View view, @Nullable Object mapper) {
    // The mapper comes first in this inherited call, then the view, then this layout id.
    return (HomeListHorizontalNx3Binding)bind(mapper, view, R.layout.home_list_horizontal_nx3);
  }
}
