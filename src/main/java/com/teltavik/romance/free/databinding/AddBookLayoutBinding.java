/*
 * Wraps the add_book_layout view tree, rooted at a ConstraintLayout, and keeps typed references to
 * its image view, bold text view and card view so callers skip repeated lookups. Both inflate
 * overloads build the tree and hand it to bind. bind resolves each child by id and throws if any
 * is absent. A view inflated elsewhere can go straight to bind.
 */
package com.teltavik.romance.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.teltavik.romance.free.R;
import com.teltavik.romance.free.view.RobotBoldTextView;

import androidx.viewbinding.ViewBindings;

public final class AddBookLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bookCoverIv;

  @NonNull
  public final RobotBoldTextView bookNameTv;

  @NonNull
  public final CardView coverZone;

  private AddBookLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bookCoverIv,
      @NonNull RobotBoldTextView bookNameTv, @NonNull CardView coverZone) {
    this.rootView = rootView;
    this.bookCoverIv = bookCoverIv;
    this.bookNameTv = bookNameTv;
    this.coverZone = coverZone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Checks the children in a fixed order and throws on the first one that is absent, so the
   * message names only that id. The root cast comes last, so a root that is not a ConstraintLayout
   * is reported with ClassCastException only after every child lookup has passed.
   */
  @NonNull
  public static AddBookLayoutBinding bind(@NonNull View view) {
    // One variable is reused for every lookup so that the failure message can resolve the name of
    // whichever id was being searched.
    int id;
    id = R.id.book_cover_iv;
    ImageView bookCoverIv = (ImageView) ViewBindings.findChildViewById(view, id);
    if (bookCoverIv == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    id = R.id.book_name_tv;
    RobotBoldTextView bookNameTv = (RobotBoldTextView) ViewBindings.findChildViewById(view, id);
    if (bookNameTv == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    id = R.id.cover_zone;
    CardView coverZone = (CardView) ViewBindings.findChildViewById(view, id);
    if (coverZone == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    return new AddBookLayoutBinding((ConstraintLayout) view, bookCoverIv, bookNameTv, coverZone);
  }

  @NonNull
  public static AddBookLayoutBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
  }

  @NonNull
  public static AddBookLayoutBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Passing parent with attach set to false lets the inflater build layout params from parent
      // without adding the view. Any add is done on the next line, so parent must be non-null when
      // attachToParent is true.
      View view = inflater.inflate(R.layout.add_book_layout, parent, false);
      if (attachToParent) {
          parent.addView(view);
      }
      return bind(view);
  }
}
