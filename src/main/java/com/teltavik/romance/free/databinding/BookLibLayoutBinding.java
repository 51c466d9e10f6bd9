/*
 * Binds the views of the book_lib_layout resource to typed fields: a cover image, a delete icon, a
 * title, a CardView holding the cover, a ProgressBar and a subscript image. inflate creates the
 * tree and calls bind. bind resolves the six children by id in a fixed order and passes them with
 * the root to the private constructor. The root is cast to ConstraintLayout. A missing child makes
 * bind throw before any binding object exists.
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

import androidx.viewbinding.ViewBindings;

import com.teltavik.romance.free.R;
import com.teltavik.romance.free.view.RobotMediumTextView;

import androidx.viewbinding.ViewBinding;

public final class BookLibLayoutBinding implements ViewBinding {
  /**
   * The inflated top view, returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bookCoverIv;

  @NonNull
  public final ImageView bookDeleteIc;

  @NonNull
  public final RobotMediumTextView bookNameTv;

  /**
   * A CardView found by its own id, cover_zone, not the root.
   */
  @NonNull
  public final CardView coverZone;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ImageView subscript;

  /**
   * Only bind calls this constructor, after each view has been found, so the fields are never
   * null.
   */
  private BookLibLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bookCoverIv,
      @NonNull ImageView bookDeleteIc, @NonNull RobotMediumTextView bookNameTv,
      @NonNull CardView coverZone, @NonNull ProgressBar progress, @NonNull ImageView subscript) {
    this.rootView = rootView;
    this.bookCoverIv = bookCoverIv;
    this.bookDeleteIc = bookDeleteIc;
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
  public static BookLibLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the caller adds getRoot to a container later if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookLibLayoutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The false argument keeps LayoutInflater from attaching, so the method receives the layout's
    // own root; attaching, when requested, happens on the next lines.
    View root = inflater.inflate(R.layout.book_lib_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookLibLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The lookups run in this order and id is updated before each one. For example, if
      // book_cover_iv and book_delete_ic exist but book_name_tv does not, the break leaves id
      // equal to R.id.book_name_tv.
      id = R.id.book_cover_iv;
      ImageView bookCoverIv = (ImageView) ViewBindings.findChildViewById(rootView, R.id.book_cover_iv);
      if (bookCoverIv == null) {
        break missingId;
      }

      id = R.id.book_delete_ic;
      ImageView bookDeleteIc = (ImageView) ViewBindings.findChildViewById(rootView, R.id.book_delete_ic);
      if (bookDeleteIc == null) {
        break missingId;
      }

      id = R.id.book_name_tv;
      RobotMediumTextView bookNameTv = (RobotMediumTextView) ViewBindings.findChildViewById(rootView, R.id.book_name_tv);
      if (bookNameTv == null) {
        break missingId;
      }

      id = R.id.cover_zone;
      CardView coverZone = (CardView) ViewBindings.findChildViewById(rootView, R.id.cover_zone);
      if (coverZone == null) {
        break missingId;
      }

      id = R.id.progress;
      // The cast requires the view with this id to be a ProgressBar; any other type throws
      // ClassCastException.
      ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.progress);
      if (progress == null) {
        break missingId;
      }

      id = R.id.subscript;
      ImageView subscript = (ImageView) ViewBindings.findChildViewById(rootView, R.id.subscript);
      if (subscript == null) {
        break missingId;
      }

      // Reached only after all six lookups found their view.
      return new BookLibLayoutBinding((ConstraintLayout) rootView, bookCoverIv, bookDeleteIc,
          bookNameTv, coverZone, progress, subscript);
    }
    // Converts the recorded id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
