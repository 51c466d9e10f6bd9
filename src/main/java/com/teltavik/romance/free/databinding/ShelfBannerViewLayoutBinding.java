/*
 * Wraps the shelf_banner_view_layout layout, a ConstraintLayout root holding one Banner with id
 * book_city_banner. inflate builds the view tree detached, optionally adds it to the given parent,
 * and hands it to bind. bind is also the entry point for a tree inflated elsewhere, and it fails
 * with an exception naming the id when the banner is absent.
 */
package com.teltavik.romance.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.teltavik.romance.free.R;
import com.youth.banner.Banner;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ShelfBannerViewLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner bookCityBanner;

  private ShelfBannerViewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Banner bookCityBanner) {
    this.rootView = rootView;
    this.bookCityBanner = bookCityBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShelfBannerViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShelfBannerViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shelf_banner_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShelfBannerViewLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.book_city_banner;
      Banner bookCityBanner = (Banner) ViewBindings.findChildViewById(rootView, id);
      if (bookCityBanner == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view handed to bind is not a
      // ConstraintLayout, so bind only fits roots of this layout.
      return new ShelfBannerViewLayoutBinding((ConstraintLayout) rootView, bookCityBanner);
    }
    // getResourceName gives the qualified name of the id, which here ends in id/book_city_banner,
    // and that name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
