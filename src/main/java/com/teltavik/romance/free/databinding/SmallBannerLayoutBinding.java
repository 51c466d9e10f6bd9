/*
 * Wraps the small_banner_layout layout, whose root is a CardView holding a Banner with id
 * book_city_banner. inflate creates the tree without attaching it, adds it to parent only on
 * request, and passes it to bind. bind resolves the banner once and throws a NullPointerException
 * naming the id if the tree lacks it.
 */
package com.teltavik.romance.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.teltavik.romance.free.R;
import com.youth.banner.Banner;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class SmallBannerLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Banner bookCityBanner;

  private SmallBannerLayoutBinding(@NonNull CardView rootView, @NonNull Banner bookCityBanner) {
    this.rootView = rootView;
    this.bookCityBanner = bookCityBanner;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SmallBannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmallBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.small_banner_layout, parent, false);
    // addView runs only when asked. With the one-argument inflate (null parent, false) nothing is
    // attached, and the caller must add getRoot itself.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmallBannerLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.book_city_banner;
      Banner bookCityBanner = (Banner) ViewBindings.findChildViewById(rootView, id);
      if (bookCityBanner == null) {
        break missingId;
      }

      return new SmallBannerLayoutBinding((CardView) rootView, bookCityBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
