/*
 * Holds typed references to the children of the history_recommend_layout resource, whose root is a
 * FrameLayout holding three repeated sets of a cover ImageView, a RobotMediumTextView name, a
 * CardView and a subscript ImageView. Both inflate overloads inflate the resource and hand its
 * root to bind. bind looks up all twelve children by id and only then calls the private
 * constructor. A binding therefore exists only when every child was found, its fields never change
 * afterwards, and getRoot returns the same FrameLayout that bind received.
 */
package com.teltavik.romance.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.teltavik.romance.free.R;
import com.teltavik.romance.free.view.RobotMediumTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HistoryRecommendLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Fields come in sets suffixed 1 to 3, and bind fills each one from the id with the same suffix,
   * for example bookCoverIv2 from book_cover_iv2.
   */
  @NonNull
  public final ImageView bookCoverIv1;

  @NonNull
  public final ImageView bookCoverIv2;

  @NonNull
  public final ImageView bookCoverIv3;

  @NonNull
  public final RobotMediumTextView bookNameTv1;

  @NonNull
  public final RobotMediumTextView bookNameTv2;

  @NonNull
  public final RobotMediumTextView bookNameTv3;

  @NonNull
  public final CardView coverZone1;

  @NonNull
  public final CardView coverZone2;

  @NonNull
  public final CardView coverZone3;

  @NonNull
  public final ImageView subscript1;

  @NonNull
  public final ImageView subscript2;

  @NonNull
  public final ImageView subscript3;

  /**
   * Private, so the only way to build an instance is through bind, which passes a non-null value
   * for every argument.
   */
  private HistoryRecommendLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView bookCoverIv1, @NonNull ImageView bookCoverIv2,
      @NonNull ImageView bookCoverIv3, @NonNull RobotMediumTextView bookNameTv1,
      @NonNull RobotMediumTextView bookNameTv2, @NonNull RobotMediumTextView bookNameTv3,
      @NonNull CardView coverZone1, @NonNull CardView coverZone2, @NonNull CardView coverZone3,
      @NonNull ImageView subscript1, @NonNull ImageView subscript2,
      @NonNull ImageView subscript3) {
    this.rootView = rootView;
    this.bookCoverIv1 = bookCoverIv1;
    this.bookCoverIv2 = bookCoverIv2;
    this.bookCoverIv3 = bookCoverIv3;
    this.bookNameTv1 = bookNameTv1;
    this.bookNameTv2 = bookNameTv2;
    this.bookNameTv3 = bookNameTv3;
    this.coverZone1 = coverZone1;
    this.coverZone2 = coverZone2;
    this.coverZone3 = coverZone3;
    this.subscript1 = subscript1;
    this.subscript2 = subscript2;
    this.subscript3 = subscript3;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with no parent and no attaching, so the root gets no
   * layout params from a container.
   */
  @NonNull
  public static HistoryRecommendLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryRecommendLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so the parent, if any, only supplies layout params;
    // attaching happens separately below.
    View root = inflater.inflate(R.layout.history_recommend_layout, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryRecommendLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labelled block while id still holds the id that failed;
    // reaching the return means all twelve lookups succeeded.
    missingId: {
      id = R.id.book_cover_iv1;
      // Lookups run in the fixed order of the fields, so only the first missing view is reported.
      // A view that exists but has another type fails the cast with a ClassCastException instead.
      ImageView bookCoverIv1 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.book_cover_iv1);
      if (bookCoverIv1 == null) {
        break missingId;
      }

      id = R.id.book_cover_iv2;
      ImageView bookCoverIv2 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.book_cover_iv2);
      if (bookCoverIv2 == null) {
        break missingId;
      }

      id = R.id.book_cover_iv3;
      ImageView bookCoverIv3 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.book_cover_iv3);
      if (bookCoverIv3 == null) {
        break missingId;
      }

      id = R.id.book_name_tv1;
      RobotMediumTextView bookNameTv1 = (RobotMediumTextView) ViewBindings.findChildViewById(rootView, R.id.book_name_tv1);
      if (bookNameTv1 == null) {
        break missingId;
      }

      id = R.id.book_name_tv2;
      RobotMediumTextView bookNameTv2 = (RobotMediumTextView) ViewBindings.findChildViewById(rootView, R.id.book_name_tv2);
      if (bookNameTv2 == null) {
        break missingId;
      }

      id = R.id.book_name_tv3;
      RobotMediumTextView bookNameTv3 = (RobotMediumTextView) ViewBindings.findChildViewById(rootView, R.id.book_name_tv3);
      if (bookNameTv3 == null) {
        break missingId;
      }

      id = R.id.cover_zone1;
      CardView coverZone1 = (CardView) ViewBindings.findChildViewById(rootView, R.id.cover_zone1);
      if (coverZone1 == null) {
        break missingId;
      }

      id = R.id.cover_zone2;
      CardView coverZone2 = (CardView) ViewBindings.findChildViewById(rootView, R.id.cover_zone2);
      if (coverZone2 == null) {
        break missingId;
      }

      id = R.id.cover_zone3;
      CardView coverZone3 = (CardView) ViewBindings.findChildViewById(rootView, R.id.cover_zone3);
      if (coverZone3 == null) {
        break missingId;
      }

      id = R.id.subscript1;
      ImageView subscript1 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.subscript1);
      if (subscript1 == null) {
        break missingId;
      }

      id = R.id.subscript2;
      ImageView subscript2 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.subscript2);
      if (subscript2 == null) {
        break missingId;
      }

      id = R.id.subscript3;
      ImageView subscript3 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.subscript3);
      if (subscript3 == null) {
        break missingId;
      }

      // The root itself is cast, so binding a view tree whose root is not a FrameLayout throws
      // ClassCastException even when all children were found.
      return new HistoryRecommendLayoutBinding((FrameLayout) rootView, bookCoverIv1, bookCoverIv2,
          bookCoverIv3, bookNameTv1, bookNameTv2, bookNameTv3, coverZone1, coverZone2, coverZone3,
          subscript1, subscript2, subscript3);
    }
    // Turns the numeric id into a name of the form package:id/entry. If book_name_tv2 was the
    // first view missing, the message ends in id/book_name_tv2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
