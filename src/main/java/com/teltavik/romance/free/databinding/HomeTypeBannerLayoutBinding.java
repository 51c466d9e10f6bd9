/*
 * Gives typed access to the views of home_type_banner_layout: a story title, a content text, a
 * BannerViewPager and its IndicatorView. The static inflate and bind overloads all end in
 * ViewDataBinding's inflateInternal or bind with R.layout.home_type_banner_layout; the ones
 * without a component pass DataBindingUtil's default component. The views arrive through the
 * constructor from the implementation subclass and are not changed afterwards.
 */
package com.teltavik.romance.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teltavik.romance.free.R;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.indicator.IndicatorView;

public abstract class HomeTypeBannerLayoutBinding extends ViewDataBinding {
  /**
   * Each view field is final, set once by the constructor, and non-null only while the layout
   * keeps a view with the matching id.
   */
  @NonNull
  public final BannerViewPager bannerView;

  @NonNull
  public final AppCompatTextView contentTv;

  @NonNull
  public final IndicatorView indicatorView;

  @NonNull
  public final AppCompatTextView storyTitleTv;

  public HomeTypeBannerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerViewPager bannerView, AppCompatTextView contentTv, IndicatorView indicatorView,
      AppCompatTextView storyTitleTv) {
    // Stores the four views after the base class is set up; the implementation passes 0 as the
    // observable-field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.contentTv = contentTv;
    this.indicatorView = indicatorView;
    this.storyTitleTv = storyTitleTv;
  }

  @NonNull
  public static HomeTypeBannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, no attaching, and DataBindingUtil's default component, which stays null unless
    // the app has set one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeTypeBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeTypeBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates into root and attaches only when attachToRoot is true; the component is handed to
    // the created binding.
    return ViewDataBinding.<HomeTypeBannerLayoutBinding>inflateInternal(inflater, R.layout.home_type_banner_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HomeTypeBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // With a null parent the inflated root gets no layout params from a parent, so whoever adds it
    // to a container must supply them.
    return ViewDataBinding.<HomeTypeBannerLayoutBinding>inflateInternal(inflater, R.layout.home_type_banner_layout, null, false, component);
  }

  public static HomeTypeBannerLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeTypeBannerLayoutBinding bind(@NonNull View view, Object component) {
    // The base bind checks the view against this layout id, so the cast holds only for a view
    // inflated from home_type_banner_layout.
    return (HomeTypeBannerLayoutBinding)bind(component, view, R.layout.home_type_banner_layout);
  }
}
