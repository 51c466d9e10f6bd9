/*
 * Declares the public view fields of the Nx3 grid item layout and the static entry points that
 * create a binding for it. The overloads that take no component fetch the default
 * DataBindingComponent and forward to the deprecated overloads. Those call inflateInternal or bind
 * with this layout's resource id. A concrete subclass supplies the views through the constructor,
 * which stores each one once, so the fields stay fixed for the life of the binding.
 */
package com.teltavik.romance.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.teltavik.romance.free.R;

public abstract class HomeTypeItemGridNx3CoverTitleBinding extends ViewDataBinding {
  @NonNull
  public final CardView card;

  @NonNull
  public final AppCompatImageView ivCover;

  @NonNull
  public final AppCompatImageView positionIv;

  @NonNull
  public final AppCompatTextView positionTv;

  @NonNull
  public final LinearLayout tagLayout;

  @NonNull
  public final AppCompatTextView tvName;

  public HomeTypeItemGridNx3CoverTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      CardView card, AppCompatImageView ivCover,
      AppCompatImageView positionIv, AppCompatTextView positionTv, LinearLayout tagLayout,
      AppCompatTextView tvName) {
    // _localFieldCount is the number of observable fields the subclass tracks.
    // HomeTypeItemGridNx3CoverTitleBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.ivCover = ivCover;
    this.positionIv = positionIv;
    this.positionTv = positionTv;
    this.tagLayout = tagLayout;
    this.tvName = tvName;
  }

  @NonNull
  public static HomeTypeItemGridNx3CoverTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // makes sure the mapper holder is loaded
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // A non-null root with attachToRoot false still lets the parent supply layout params, without
    // adding the inflated view to it.
    return inflate(inflater, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HomeTypeItemGridNx3CoverTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component may be null. It is passed along with the layout id, and the layout id tells
    // ViewDataBinding which binding to build for the inflated tree.
    return ViewDataBinding.<HomeTypeItemGridNx3CoverTitleBinding>inflateInternal(inflater, R.layout.home_type_item_grid_nx3_cover_title, root, attachToRoot, component);
  }

  @NonNull
  public static HomeTypeItemGridNx3CoverTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // makes sure the mapper holder is loaded
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, component);
  }

  @Deprecated
  @NonNull
  public static HomeTypeItemGridNx3CoverTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root is not attached and gets no layout params from a
    // container.
    return ViewDataBinding.<HomeTypeItemGridNx3CoverTitleBinding>inflateInternal(inflater, R.layout.home_type_item_grid_nx3_cover_title, null, false, component);
  }

  public static HomeTypeItemGridNx3CoverTitleBinding bind(@NonNull View view) {
    // makes sure the mapper holder is loaded
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // Builds a binding for a view that was already inflated from this layout, rather than
    // inflating a new one.
    return bind(view, component);
  }

  @Deprecated
  public static HomeTypeItemGridNx3CoverTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of home_type_item_grid_nx3_cover_title. A view from
    // another layout would not yield this binding type.
    return (HomeTypeItemGridNx3CoverTitleBinding)bind(component, view, R.layout.home_type_item_grid_nx3_cover_title);
  }
}
