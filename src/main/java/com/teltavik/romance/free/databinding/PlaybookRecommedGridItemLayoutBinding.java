/*
 * Binds the playbook_recommed_grid_item_layout tree: a ConstraintLayout root holding an image, a
 * project text view, a CardView, a ProgressBar and a second image. inflate creates the tree and
 * bind resolves the five children once. Code filling the item can then set the image, name and
 * progress through fields rather than lookups, and if any child is absent, bind throws instead of
 * returning a binding.
 */
package com.teltavik.romance.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.teltavik.romance.free.R;
import com.teltavik.romance.free.view.RobotMediumTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PlaybookRecommedGridItemLayoutBinding implements ViewBinding {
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

  private PlaybookRecommedGridItemLayoutBinding(@NonNull ConstraintLayout rootView,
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
  public static PlaybookRecommedGridItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaybookRecommedGridItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false uses parent only for layout params; when attachToParent is true, parent must
    // be non-null or addView throws.
    View root = inflater.inflate(R.layout.playbook_recommed_grid_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaybookRecommedGridItemLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    // Children are checked in the order book_cover_iv, book_name_tv, cover_zone, progress,
    // subscript. With cover_zone and subscript both absent, id is R.id.cover_zone at the break, so
    // only cover_zone appears in the message.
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
      // If the view with id progress is not a ProgressBar, this throws ClassCastException rather
      // than the missing-view exception.
      ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.subscript;
      ImageView subscript = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (subscript == null) {
        break missingId;
      }

      // Reached only when all five children exist. The root must be a ConstraintLayout or this
      // cast throws.
      return new PlaybookRecommedGridItemLayoutBinding((ConstraintLayout) rootView, bookCoverIv, bookNameTv, coverZone, progress, subscript);
    }
    // The message carries the resource name in the form package:id/entry for the first id that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
