/*
 * Exposes the RecyclerView and title text view of the home_list_single_line layout to the code
 * that inflates or binds it. Each inflate and bind overload ends in ViewDataBinding's
 * inflateInternal or bind with R.layout.home_list_single_line, and the overloads without a
 * component fill in DataBindingUtil's default one.
 */
package com.teltavik.romance.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.teltavik.romance.free.R;

public abstract class HomeListSingleLineBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final AppCompatTextView tvTitle;

  public HomeListSingleLineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list, AppCompatTextView tvTitle) {
    // Passes the observable-field count to the base class before storing the two views; the
    // implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static HomeListSingleLineBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, using DataBindingUtil's default component, which
    // may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeListSingleLineBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeListSingleLineBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Inflates into root and attaches only when attachToRoot is true; the component reaches the
    // created binding unchanged.
    return ViewDataBinding.<HomeListSingleLineBinding>inflateInternal(inflater, R.layout.home_list_single_line, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HomeListSingleLineBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    // A null parent means the returned root has no layout params from a parent, so the caller must
    // add it to a container with suitable params.
    return ViewDataBinding.<HomeListSingleLineBinding>inflateInternal(inflater, R.layout.home_list_single_line, null, false, component);
  }

  public static HomeListSingleLineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeListSingleLineBinding bind(@NonNull View view, Object component) {
    // The cast holds only when the view was inflated from home_list_single_line, since the base
    // lookup is keyed by that layout id.
    return (HomeListSingleLineBinding)bind(component, view, R.layout.home_list_single_line);
  }
}
