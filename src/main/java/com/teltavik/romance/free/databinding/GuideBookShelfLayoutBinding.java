/*
 * Gives typed access to the bookshelf guide layout: a FrameLayout root holding a Banner and a
 * FrameLayout named zone. inflate creates the tree, attaches it only on request and passes it to
 * bind. bind finds the two views by id or throws, naming the first missing one.
 */
package com.teltavik.romance.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.teltavik.romance.free.R;
import com.youth.banner.Banner;

public final class GuideBookShelfLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A Banner found under R.id.banner; bind fails if no such view sits below the root.
   */
  @NonNull
  public final Banner banner;

  /**
   * A second FrameLayout, distinct from the root one that getRoot returns.
   */
  @NonNull
  public final FrameLayout zone;

  private GuideBookShelfLayoutBinding(@NonNull FrameLayout rootView, @NonNull Banner banner,
      @NonNull FrameLayout zone) {
    this.rootView = rootView;
    this.banner = banner;
    this.zone = zone;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideBookShelfLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideBookShelfLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses attachToRoot false so inflate returns this layout's root, and attaches by hand after
    // that; this needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.guide_book_shelf_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideBookShelfLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // banner is looked up first, so if both views are missing, the error names banner.
    missingId: {
      id = R.id.banner;
      Banner banner = (Banner) ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.zone;
      FrameLayout zone = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (zone == null) {
        break missingId;
      }

      // Reached only once both views were found, so neither field is ever null.
      return new GuideBookShelfLayoutBinding((FrameLayout) rootView, banner, zone);
    }
    // Builds the message from the resource name of the first id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
