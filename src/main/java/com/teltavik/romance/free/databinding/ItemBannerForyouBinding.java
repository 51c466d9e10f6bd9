/*
 * Declares typed handles for the for-you banner item layout, a rounded image and a plain overlay
 * view, on top of the data-binding base class. The short inflate and bind overloads fetch the
 * default component and forward to the deprecated overloads. Those pass this layout's id to
 * ViewDataBinding's inflateInternal or bind and cast the result to this type. The two view fields
 * are final and set only by the constructor, from views handed in once the base class has been
 * built.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.teltavik.romance.free.R;

public abstract class ItemBannerForyouBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView ivImg;

  @NonNull
  public final View vAlpha;

  /**
   * _localFieldCount tells the base class how many observable fields it tracks; the views are
   * passed straight through and stored unchanged.
   */
  public ItemBannerForyouBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView ivImg, View vAlpha) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.vAlpha = vAlpha;
  }

  @NonNull
  public static ItemBannerForyouBinding inflate(@NonNull LayoutInflater inflater) {
    // Reading the mapper makes sure the binding utility class is initialised.
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, component);
  }

  @NonNull
  public static ItemBannerForyouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Reading the mapper makes sure the binding utility class is initialised.
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemBannerForyouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false the item comes back
    // detached, taking layout parameters from root when root is given.
    return ViewDataBinding.<ItemBannerForyouBinding>inflateInternal(inflater, R.layout.item_banner_foryou, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemBannerForyouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent at all, so the item gets no layout parameters from a container.
    return ViewDataBinding.<ItemBannerForyouBinding>inflateInternal(inflater, R.layout.item_banner_foryou, null, false, component);
  }

  public static ItemBannerForyouBinding bind(@NonNull View view) {
    // Reading the mapper makes sure the binding utility class is initialised.
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return bind(view, component);
  }

  @Deprecated
  public static ItemBannerForyouBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns the general binding type, so the cast narrows it to this class.
    return (ItemBannerForyouBinding)bind(component, view, R.layout.item_banner_foryou);
  }
}
