/*
 * Wraps the big_banner_layout tree: a RelativeLayout root holding one Banner child. The inflate
 * overloads build the tree and pass it to bind. bind finds the banner by id and stores it with the
 * root. bind alone can wrap a view inflated elsewhere.
 */
package com.teltavik.romance.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.teltavik.romance.free.R;
import com.youth.banner.Banner;

import androidx.viewbinding.ViewBindings;

public final class BigBannerLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Banner bookCityBanner;

  private BigBannerLayoutBinding(@NonNull RelativeLayout rootView, @NonNull Banner bookCityBanner) {
    this.rootView = rootView;
    this.bookCityBanner = bookCityBanner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Throws NullPointerException naming the id when the banner child is absent. Throws
   * ClassCastException if the found child is not a Banner, or if the root is not a RelativeLayout.
   */
  @NonNull
  public static BigBannerLayoutBinding bind(@NonNull View view) {
    int id;
    id = R.id.book_city_banner;
    Banner bookCityBanner = (Banner) ViewBindings.findChildViewById(view, id);
    if (bookCityBanner == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    return new BigBannerLayoutBinding((RelativeLayout) view, bookCityBanner);
  }

  @NonNull
  public static BigBannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
      // Inflates with no parent, so the root gets no parent-derived layout params and stays
      // detached.
      return inflate(inflater, null, false);
  }

  @NonNull
  public static BigBannerLayoutBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Attach is always false for the inflater, and addView does any requested attach, so a true
      // flag with a null parent throws NullPointerException.
      View view = inflater.inflate(R.layout.big_banner_layout, parent, false);
      if (attachToParent) {
          parent.addView(view);
      }
      return bind(view);
  }
}
