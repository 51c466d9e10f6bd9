/*
 * Gives typed access to the card, cover image and name text of the
 * home_type_item_grid_3x2_cover_title layout. Each inflate and bind overload ends in
 * ViewDataBinding's inflateInternal or bind with R.layout.home_type_item_grid_3x2_cover_title, and
 * the overloads without a component supply DataBindingUtil's default one. The three views reach
 * the fields through the constructor, called by the implementation subclass that the base class
 * creates for this layout.
 */
package com.teltavik.romance.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teltavik.romance.free.R;

public abstract class HomeTypeItemGrid3x2CoverTitleBinding extends ViewDataBinding {
  /**
   * The three view fields are final, set once in the constructor, and non-null only while the
   * layout keeps views with these ids.
   */
  @NonNull
  public final CardView card;

  @NonNull
  public final AppCompatImageView ivCover;

  @NonNull
  public final AppCompatTextView tvName;

  public HomeTypeItemGrid3x2CoverTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView card, AppCompatImageView ivCover, AppCompatTextView tvName) {
    // The base class receives the observable-field count before the views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.ivCover = ivCover;
    this.tvName = tvName;
  }

  @NonNull
  public static HomeTypeItemGrid3x2CoverTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, using DataBindingUtil's default component, which
    // is null unless one was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeTypeItemGrid3x2CoverTitleBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeTypeItemGrid3x2CoverTitleBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates into root, attaches only when attachToRoot is true, and returns the binding made
    // for the new view with the given component.
    return ViewDataBinding.<HomeTypeItemGrid3x2CoverTitleBinding>inflateInternal(inflater, R.layout.home_type_item_grid_3x2_cover_title, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HomeTypeItemGrid3x2CoverTitleBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // A null parent means no layout params come from a parent, so a list adapter or container
    // adding this view must supply them.
    return ViewDataBinding.<HomeTypeItemGrid3x2CoverTitleBinding>inflateInternal(inflater, R.layout.home_type_item_grid_3x2_cover_title, null, false, component);
  }

  public static HomeTypeItemGrid3x2CoverTitleBinding bind(@NonNull View view) {
    // Binds an already inflated view, using DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeTypeItemGrid3x2CoverTitleBinding bind(@NonNull View view, Object component) {
    // The base bind is keyed by this layout id, so the cast holds only for a view inflated from
    // home_type_item_grid_3x2_cover_title.
    return (HomeTypeItemGrid3x2CoverTitleBinding)bind(component, view, R.layout.home_type_item_grid_3x2_cover_title);
  }
}
