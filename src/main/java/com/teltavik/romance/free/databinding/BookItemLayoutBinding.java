/*
 * Binds the views of the book_item_layout resource to typed fields. The two inflate overloads
 * create the tree and delegate to bind, which can also be called on a tree inflated elsewhere.
 * bind looks up the five required children in a fixed order and fails on the first one missing.
 * The root must be a ConstraintLayout, since both bind and getRoot treat it as one.
 */
package com.teltavik.romance.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.teltavik.romance.free.R;
import com.teltavik.romance.free.view.RobotMediumTextView;
import com.teltavik.romance.free.view.RobotRegularTextView;

import androidx.viewbinding.ViewBinding;

public final class BookItemLayoutBinding implements ViewBinding {
  /**
   * The inflated root; no field other than this one refers to it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView bookCoverIv;

  @NonNull
  public final RobotMediumTextView bookNameTv;

  @NonNull
  public final ImageView exclusiveImg;

  @NonNull
  public final RobotRegularTextView lookNum;

  /**
   * Called only from bind once every lookup has returned a non-null view.
   */
  private BookItemLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
      @NonNull ImageView bookCoverIv, @NonNull RobotMediumTextView bookNameTv,
      @NonNull ImageView exclusiveImg, @NonNull RobotRegularTextView lookNum) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.bookCoverIv = bookCoverIv;
    this.bookNameTv = bookNameTv;
    this.exclusiveImg = exclusiveImg;
    this.lookNum = lookNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent to size against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root is attached by hand rather than through LayoutInflater, so the returned root is
    // always the layout's own top view and the parent only provides layout parameters.
    View root = inflater.inflate(R.layout.book_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookItemLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Setting id before each lookup leaves it naming the first view not found. For example, a
      // missing exclusive_img breaks out with id equal to R.id.exclusive_img, and the remaining
      // look_num lookup never runs.
      id = R.id.a;
      CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, R.id.a);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.book_cover_iv;
      ImageView bookCoverIv = (ImageView) ViewBindings.findChildViewById(rootView, R.id.book_cover_iv);
      if (bookCoverIv == null) {
        break missingId;
      }

      id = R.id.book_name_tv;
      RobotMediumTextView bookNameTv = (RobotMediumTextView) ViewBindings.findChildViewById(rootView, R.id.book_name_tv);
      if (bookNameTv == null) {
        break missingId;
      }

      id = R.id.exclusive_img;
      ImageView exclusiveImg = (ImageView) ViewBindings.findChildViewById(rootView, R.id.exclusive_img);
      if (exclusiveImg == null) {
        break missingId;
      }

      id = R.id.look_num;
      RobotRegularTextView lookNum = (RobotRegularTextView) ViewBindings.findChildViewById(rootView, R.id.look_num);
      if (lookNum == null) {
        break missingId;
      }

      // The unchecked cast requires the layout's top view to be a ConstraintLayout; any other type
      // throws ClassCastException.
      return new BookItemLayoutBinding((ConstraintLayout) rootView, cardView, bookCoverIv,
          bookNameTv, exclusiveImg, lookNum);
    }
    // The resource name makes the NullPointerException say which view is missing instead of giving
    // a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
