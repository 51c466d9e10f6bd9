package com.teltavik.romance.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.common.ViewFinder;

import com.teltavik.romance.free.R;
import com.teltavik.romance.free.view.FlowLayout;
import com.teltavik.romance.free.view.RobotMediumTextView;
import com.teltavik.romance.free.view.RobotRegularTextView;

import u5.a_2;

/**
 * Binding for item_book_layout with seven child views besides the root. All of them are non-null
 * after bind.
 */
public final class ItemBookLayoutBinding implements a_2 {
  @NonNull
  private final ConstraintLayout rootView;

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

  /**
   * Found by id among the children, so it is a different view from the one getRoot returns.
   */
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
    // The parent only supplies layout params. Attaching happens afterwards and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_book_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported.
    int id;
    // Lookups run in constructor-argument order. The first absent id is reported, and the views
    // after it are not checked.
    missingId: {
      id = R.ViewIds.a;
      CardView cardView = (CardView) ViewFinder.find(id, rootView);
      if (cardView == null) {
        break missingId;
      }

      id = R.ViewIds.author;
      RobotRegularTextView author = (RobotRegularTextView) ViewFinder.find(id, rootView);
      if (author == null) {
        break missingId;
      }

      id = R.ViewIds.book_cover_iv;
      ImageView bookCoverIv = (ImageView) ViewFinder.find(id, rootView);
      if (bookCoverIv == null) {
        break missingId;
      }

      id = R.ViewIds.desc;
      RobotRegularTextView desc = (RobotRegularTextView) ViewFinder.find(id, rootView);
      if (desc == null) {
        break missingId;
      }

      id = R.ViewIds.flowLayout;
      FlowLayout flowLayout = (FlowLayout) ViewFinder.find(id, rootView);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.ViewIds.name;
      RobotMediumTextView name = (RobotMediumTextView) ViewFinder.find(id, rootView);
      if (name == null) {
        break missingId;
      }

      id = R.ViewIds.root_cl;
      ConstraintLayout rootCl = (ConstraintLayout) ViewFinder.find(id, rootView);
      if (rootCl == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemBookLayoutBinding((ConstraintLayout) rootView, cardView, author, bookCoverIv,
          desc, flowLayout, name, rootCl);
    }
    // Turns the numeric id into its package:type/name form for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
