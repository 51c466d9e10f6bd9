/*
 * Holds typed references to the views of the top_more_6_item_layout layout, so callers can reach
 * the card, cover image, name text, exclusive image and count text without repeated lookups. An
 * instance comes from inflate, which builds the view tree and then hands it to bind, or from
 * calling bind on a tree that already exists. bind resolves each view by ID and is the only caller
 * of the private constructor.
 */
package com.teltavik.romance.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.teltavik.romance.free.R;
import com.teltavik.romance.free.view.RobotMediumTextView;
import com.teltavik.romance.free.view.RobotRegularTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TopMore6ItemLayoutBinding implements ViewBinding {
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

  private TopMore6ItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull ImageView bookCoverIv,
      @NonNull RobotMediumTextView bookNameTv, @NonNull ImageView exclusiveImg,
      @NonNull RobotRegularTextView lookNum) {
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
  public static TopMore6ItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopMore6ItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent forced to false, so the parent only supplies layout parameters.
    // Attaching is done by the explicit addView below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.top_more_6_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopMore6ItemLayoutBinding bind(@NonNull View rootView) {
    // id always holds the ID currently being looked up, so when a lookup returns null the
    // exception below names that view. For example, if the card and cover are found but
    // book_name_tv is not, the message reports book_name_tv.
    int id;
    id = R.id.card_view;
    CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, R.id.card_view);
    if (cardView != null) {
      id = R.id.book_cover_iv;
      ImageView bookCoverIv = (ImageView) ViewBindings.findChildViewById(rootView, R.id.book_cover_iv);
      if (bookCoverIv != null) {
        id = R.id.book_name_tv;
        RobotMediumTextView bookNameTv = (RobotMediumTextView) ViewBindings.findChildViewById(rootView, R.id.book_name_tv);
        if (bookNameTv != null) {
          id = R.id.exclusive_img;
          ImageView exclusiveImg = (ImageView) ViewBindings.findChildViewById(rootView, R.id.exclusive_img);
          if (exclusiveImg != null) {
            id = R.id.look_num;
            RobotRegularTextView lookNum = (RobotRegularTextView) ViewBindings.findChildViewById(rootView, R.id.look_num);
            if (lookNum != null) {
              // The root is cast to ConstraintLayout, so binding a tree whose root is another type
              // throws ClassCastException.
              return new TopMore6ItemLayoutBinding((ConstraintLayout) rootView, cardView,
                  bookCoverIv, bookNameTv, exclusiveImg, lookNum);
            }
          }
        }
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
