/*
 * Wraps a view tree inflated from lib_hirsotry_item_layout and keeps final, typed references to
 * twelve required children under a ConstraintLayout root. Either inflate overload inflates the
 * layout and passes the root to bind. bind searches the ids in a fixed order: four cover images,
 * five cover zones, the flexbox container, then two titles. It constructs the binding only if
 * every search succeeds, and otherwise throws a NullPointerException naming the first missing id.
 */
package com.teltavik.romance.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.google.android.flexbox.FlexboxLayout;
import com.teltavik.romance.free.R;
import com.teltavik.romance.free.view.RobotMediumTextView;

import androidx.viewbinding.ViewBinding;

public final class LibHirsotryItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bookCoverIv1;

  @NonNull
  public final ImageView bookCoverIv2;

  @NonNull
  public final ImageView bookCoverIv3;

  @NonNull
  public final ImageView bookCoverIv4;

  /**
   * Five CardView zones are bound but only four cover ImageViews, so coverZone5 has no bookCoverIv
   * counterpart among these fields.
   */
  @NonNull
  public final CardView coverZone1;

  @NonNull
  public final CardView coverZone2;

  @NonNull
  public final CardView coverZone3;

  @NonNull
  public final CardView coverZone4;

  @NonNull
  public final CardView coverZone5;

  @NonNull
  public final FlexboxLayout historyContentLayout;

  @NonNull
  public final RobotMediumTextView historyTitle;

  @NonNull
  public final RobotMediumTextView libTitle;

  private LibHirsotryItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bookCoverIv1, @NonNull ImageView bookCoverIv2,
      @NonNull ImageView bookCoverIv3, @NonNull ImageView bookCoverIv4,
      @NonNull CardView coverZone1, @NonNull CardView coverZone2, @NonNull CardView coverZone3,
      @NonNull CardView coverZone4, @NonNull CardView coverZone5,
      @NonNull FlexboxLayout historyContentLayout, @NonNull RobotMediumTextView historyTitle,
      @NonNull RobotMediumTextView libTitle) {
    this.rootView = rootView;
    this.bookCoverIv1 = bookCoverIv1;
    this.bookCoverIv2 = bookCoverIv2;
    this.bookCoverIv3 = bookCoverIv3;
    this.bookCoverIv4 = bookCoverIv4;
    this.coverZone1 = coverZone1;
    this.coverZone2 = coverZone2;
    this.coverZone3 = coverZone3;
    this.coverZone4 = coverZone4;
    this.coverZone5 = coverZone5;
    this.historyContentLayout = historyContentLayout;
    this.historyTitle = historyTitle;
    this.libTitle = libTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibHirsotryItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent leaves the root without layout parameters derived from any container
    // until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibHirsotryItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. The parent is used only to resolve the root's
    // layout attributes, and attaching happens below only when requested, which then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.lib_hirsotry_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibHirsotryItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // id is overwritten before each search, so when a search returns null and breaks out, id
    // identifies exactly the view that was missing.
    missingId: {
      id = R.id.book_cover_iv1;
      ImageView bookCoverIv1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bookCoverIv1 == null) {
        break missingId;
      }

      id = R.id.book_cover_iv2;
      ImageView bookCoverIv2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bookCoverIv2 == null) {
        break missingId;
      }

      id = R.id.book_cover_iv3;
      ImageView bookCoverIv3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bookCoverIv3 == null) {
        break missingId;
      }

      id = R.id.book_cover_iv4;
      ImageView bookCoverIv4 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bookCoverIv4 == null) {
        break missingId;
      }

      // The zone lookups come after all four cover lookups. If both a cover and a zone are
      // missing, the exception names the cover.
      id = R.id.cover_zone1;
      CardView coverZone1 = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (coverZone1 == null) {
        break missingId;
      }

      id = R.id.cover_zone2;
      CardView coverZone2 = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (coverZone2 == null) {
        break missingId;
      }

      id = R.id.cover_zone3;
      CardView coverZone3 = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (coverZone3 == null) {
        break missingId;
      }

      id = R.id.cover_zone4;
      CardView coverZone4 = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (coverZone4 == null) {
        break missingId;
      }

      id = R.id.cover_zone5;
      CardView coverZone5 = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (coverZone5 == null) {
        break missingId;
      }

      id = R.id.history_content_layout;
      // Each cast assumes the view with that id has the stated class. A mismatch throws a
      // ClassCastException here instead of reaching the missing-id message.
      FlexboxLayout historyContentLayout = (FlexboxLayout) ViewBindings.findChildViewById(rootView, id);
      if (historyContentLayout == null) {
        break missingId;
      }

      id = R.id.history_title;
      RobotMediumTextView historyTitle = (RobotMediumTextView) ViewBindings.findChildViewById(rootView, id);
      if (historyTitle == null) {
        break missingId;
      }

      id = R.id.lib_title;
      RobotMediumTextView libTitle = (RobotMediumTextView) ViewBindings.findChildViewById(rootView, id);
      if (libTitle == null) {
        break missingId;
      }

      // Reached only when all twelve searches returned a view. The root cast requires the layout's
      // top element to be a ConstraintLayout.
      return new LibHirsotryItemLayoutBinding((ConstraintLayout) rootView, bookCoverIv1,
          bookCoverIv2, bookCoverIv3, bookCoverIv4, coverZone1, coverZone2, coverZone3, coverZone4,
          coverZone5, historyContentLayout, historyTitle, libTitle);
    }
    // Example: if every view up to history_content_layout is found but history_title is absent,
    // the message names history_title. The lib_title search is never attempted.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
