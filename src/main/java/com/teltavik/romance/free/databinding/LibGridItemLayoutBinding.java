/*
 * Wraps a view tree inflated from lib_grid_item_layout and keeps final, typed references to its
 * five required children and its ConstraintLayout root. Either inflate overload produces the tree
 * and hands it to bind. bind looks up each id in a fixed order and calls the private constructor
 * only after every lookup has succeeded. Otherwise it throws a NullPointerException that names the
 * first id it could not find.
 */
package com.teltavik.romance.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.teltavik.romance.free.R;
import com.teltavik.romance.free.view.RobotMediumTextView;

import androidx.viewbinding.ViewBinding;

/**
 * Every public field is non-null once constructed, because bind is the only caller of the
 * constructor and reaches it only after all five lookups return a view.
 */
public final class LibGridItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bookCoverIv;

  @NonNull
  public final RobotMediumTextView bookNameTv;

  @NonNull
  public final CardView coverZone;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ImageView subscript;

  private LibGridItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bookCoverIv, @NonNull RobotMediumTextView bookNameTv,
      @NonNull CardView coverZone, @NonNull ProgressBar progress, @NonNull ImageView subscript) {
    this.rootView = rootView;
    this.bookCoverIv = bookCoverIv;
    this.bookNameTv = bookNameTv;
    this.coverZone = coverZone;
    this.progress = progress;
    this.subscript = subscript;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibGridItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build the root's layout parameters against.
    // Layout attributes on the root element therefore take effect only once some caller places the
    // root inside a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibGridItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed to the inflater as false. The parent only supplies layout
    // parameters for the root, and any attaching is done just below. If attachToParent is true,
    // parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.lib_grid_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibGridItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks out of this labelled block with id still holding the id that
    // failed. That skips the constructor and falls through to the throw.
    missingId: {
      id = R.id.book_cover_iv;
      ImageView bookCoverIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bookCoverIv == null) {
        break missingId;
      }

      id = R.id.book_name_tv;
      RobotMediumTextView bookNameTv = (RobotMediumTextView) ViewBindings.findChildViewById(rootView, id);
      if (bookNameTv == null) {
        break missingId;
      }

      id = R.id.cover_zone;
      CardView coverZone = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (coverZone == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.subscript;
      ImageView subscript = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (subscript == null) {
        break missingId;
      }

      // The cast throws a ClassCastException, not the descriptive NullPointerException, if the
      // root view is not a ConstraintLayout.
      return new LibGridItemLayoutBinding((ConstraintLayout) rootView, bookCoverIv, bookNameTv,
          coverZone, progress, subscript);
    }
    // Example: if book_cover_iv is found but book_name_tv is not, id holds R.id.book_name_tv here.
    // getResourceName returns a package:id/book_name_tv style name, which ends the message. The
    // lookups after the failed one are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
