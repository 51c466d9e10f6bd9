/*
 * Declares typed handles for the collect grid item layout, a card, a cover image and a name text,
 * on the data-binding base class. The short inflate and bind overloads look up the default
 * component and forward to the deprecated overloads. Those give this layout's id to
 * ViewDataBinding's inflateInternal or bind and narrow the result to this type. The three view
 * fields are final and set only in the constructor, from views the caller passes once the base
 * class has been built.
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

public abstract class ItemCollectGridLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CardView card;

  @NonNull
  public final AppCompatImageView ivCover;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * _localFieldCount tells the base class how many observable fields to track; the three views are
   * stored as given.
   */
  public ItemCollectGridLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView card, AppCompatImageView ivCover, AppCompatTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.ivCover = ivCover;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemCollectGridLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Reading the mapper makes sure the binding utility class is initialised.
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, component);
  }

  @NonNull
  public static ItemCollectGridLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Reading the mapper makes sure the binding utility class is initialised.
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemCollectGridLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the item to root; false returns it detached, taking layout parameters
    // from root when one is given.
    return ViewDataBinding.<ItemCollectGridLayoutBinding>inflateInternal(inflater, R.layout.item_collect_grid_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemCollectGridLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the item gets no layout parameters from a container.
    return ViewDataBinding.<ItemCollectGridLayoutBinding>inflateInternal(inflater, R.layout.item_collect_grid_layout, null, false, component);
  }

  public static ItemCollectGridLayoutBinding bind(@NonNull View view) {
    // Reading the mapper makes sure the binding utility class is initialised.
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return bind(view, component);
  }

  @Deprecated
  public static ItemCollectGridLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns the general binding type, hence the narrowing cast.
    return (ItemCollectGridLayoutBinding)bind(component, view, R.layout.item_collect_grid_layout);
  }
}
