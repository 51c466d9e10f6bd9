/*
 * Declares the public view fields of the single-line item layout (card, cover image and name text)
 * and the static ways to create its binding. inflate either builds a new view tree from
 * home_type_item_single_line or bind wraps an existing one. The overloads without a component
 * first fetch the default DataBindingComponent, then forward to deprecated overloads that take it
 * as a plain Object. The concrete subclass passes the found views to the constructor, which fixes
 * them for the binding's life.
 */
package com.teltavik.romance.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.teltavik.romance.free.R;

public abstract class HomeTypeItemSingleLineBinding extends ViewDataBinding {
  @NonNull
  public final CardView card;

  @NonNull
  public final AppCompatImageView ivCover;

  @NonNull
  public final AppCompatTextView tvName;

  public HomeTypeItemSingleLineBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          CardView card, AppCompatImageView ivCover, AppCompatTextView tvName) {
    // The subclass in this document passes 0 as _localFieldCount, since it observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.ivCover = ivCover;
    this.tvName = tvName;
  }

  @NonNull
  public static HomeTypeItemSingleLineBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot) {
    // makes sure the mapper holder is loaded
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // With attachToRoot false, root only supplies layout params; the caller remains responsible
    // for adding the view.
    return inflate(inflater, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HomeTypeItemSingleLineBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component may be null and is handed on with the layout id, and that id decides which binding
    // inflateInternal builds.
    return ViewDataBinding.<HomeTypeItemSingleLineBinding>inflateInternal(inflater, R.layout.home_type_item_single_line, root, attachToRoot, component);
  }

  @NonNull
  public static HomeTypeItemSingleLineBinding inflate(@NonNull LayoutInflater inflater) {
    // makes sure the mapper holder is loaded
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // Forwards to the two-argument overload, which passes no parent and attachToRoot false.
    return inflate(inflater, component);
  }

  @Deprecated
  @NonNull
  public static HomeTypeItemSingleLineBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable Object component) {
    // Without a parent, the inflated root gets no container layout params and stays detached.
    return ViewDataBinding.<HomeTypeItemSingleLineBinding>inflateInternal(inflater, R.layout.home_type_item_single_line, null, false, component);
  }

  public static HomeTypeItemSingleLineBinding bind(@NonNull View view) {
    // makes sure the mapper holder is loaded
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // Creates a binding for a view that was already inflated from this layout, instead of
    // inflating a new one.
    return bind(view, component);
  }

  @Deprecated
  public static HomeTypeItemSingleLineBinding bind(@NonNull View view, Object component) {
    // The cast holds only when view is the root of home_type_item_single_line.
    return (HomeTypeItemSingleLineBinding)bind(component, view, R.layout.home_type_item_single_line);
  }
}
