/*
 * Binds the book item layout: a ConstraintLayout root whose children include a card, author and
 * description texts, a cover image, a FlowLayout, a name text and an inner ConstraintLayout. Both
 * inflate overloads inflate the layout and pass its root to bind. bind looks up each child by id
 * in a fixed order and stops at the first one missing, naming it in the exception. The private
 * constructor runs only when all seven lookups succeed, so every public field is non-null once a
 * binding exists.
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

import com.teltavik.romance.free.R;
import com.teltavik.romance.free.view.FlowLayout;
import com.teltavik.romance.free.view.RobotMediumTextView;
import com.teltavik.romance.free.view.RobotRegularTextView;

import androidx.viewbinding.ViewBinding;

public final class ItemBookLayoutBinding implements ViewBinding {
  /**
   * The outer view returned by getRoot; rootCl below is a separate child found by id, not this
   * view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set from the child whose id is a, cast to CardView.
   */
  @NonNull
  public final CardView a;

  @NonNull
  public final RobotRegularTextView author;

  @NonNull
  public final ImageView bookCoverIv;

  @NonNull
  public final RobotRegularTextView desc;

  @NonNull
  public final FlowLayout flowLayout;

  @NonNull
  public final RobotMediumTextView name;

  @NonNull
  public final ConstraintLayout rootCl;

  private ItemBookLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
      @NonNull RobotRegularTextView author, @NonNull ImageView bookCoverIv,
      @NonNull RobotRegularTextView desc, @NonNull FlowLayout flowLayout,
      @NonNull RobotMediumTextView name, @NonNull ConstraintLayout rootCl) {
    this.rootView = rootView;
    this.a = cardView;
    this.author = author;
    this.bookCoverIv = bookCoverIv;
    this.desc = desc;
    this.flowLayout = flowLayout;
    this.name = name;
    this.rootCl = rootCl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the item itself, while a non-null parent still supplies
    // its layout parameters.
    View root = inflater.inflate(R.layout.item_book_layout, parent, false);
    // With attachToParent true a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported.
    int id;
    // Lookups run in the order a, author, book_cover_iv, desc, flowLayout, name, root_cl; if both
    // desc and name were absent, only desc would be reported.
    missingId: {
      id = R.id.a;
      CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.author;
      RobotRegularTextView author = (RobotRegularTextView) ViewBindings.findChildViewById(rootView, id);
      if (author == null) {
        break missingId;
      }

      id = R.id.book_cover_iv;
      ImageView bookCoverIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bookCoverIv == null) {
        break missingId;
      }

      id = R.id.desc;
      RobotRegularTextView desc = (RobotRegularTextView) ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.flowLayout;
      FlowLayout flowLayout = (FlowLayout) ViewBindings.findChildViewById(rootView, id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.name;
      RobotMediumTextView name = (RobotMediumTextView) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.root_cl;
      ConstraintLayout rootCl = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (rootCl == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new ItemBookLayoutBinding((ConstraintLayout) rootView, cardView, author, bookCoverIv,
          desc, flowLayout, name, rootCl);
    }
    // getResourceName returns the package-qualified name, so a missing root_cl is reported in the
    // form com.teltavik.romance.free:id/root_cl.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
