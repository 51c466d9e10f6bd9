/*
 * Inflates the book header row of a comment list and keeps typed references to its title, cover,
 * rating, read and count views, so callers can fill them without repeated lookups. Both inflate
 * overloads end in bind, which finds each child by id in a fixed order and stops at the first one
 * that is missing. The private constructor only stores what bind found, and getRoot hands back the
 * top LinearLayout for an adapter or a parent to use.
 */
package com.teltavik.romance.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.teltavik.romance.free.R;
import com.teltavik.romance.free.view.RobotMediumTextView;
import com.teltavik.romance.free.view.RobotRegularTextView;

import per.wsj.library.AndRatingBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Every view field is final and set once in the constructor, so each inflated view needs its own
 * binding.
 */
public final class ItemCommentBookHeadLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RobotRegularTextView bookname;

  @NonNull
  public final RobotMediumTextView commentsNum;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final CardView coverCv;

  @NonNull
  public final AndRatingBar ratingbar;

  @NonNull
  public final RobotMediumTextView read;

  @NonNull
  public final RobotRegularTextView readNum;

  /**
   * This is the same object as rootView: bind casts the root itself instead of looking up a child,
   * so both fields hold one LinearLayout.
   */
  @NonNull
  public final LinearLayout rootLayout;

  private ItemCommentBookHeadLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RobotRegularTextView bookname, @NonNull RobotMediumTextView commentsNum,
      @NonNull ImageView cover, @NonNull CardView coverCv, @NonNull AndRatingBar ratingbar,
      @NonNull RobotMediumTextView read, @NonNull RobotRegularTextView readNum,
      @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.bookname = bookname;
    this.commentsNum = commentsNum;
    this.cover = cover;
    this.coverCv = coverCv;
    this.ratingbar = ratingbar;
    this.read = read;
    this.readNum = readNum;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentBookHeadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentBookHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot as false still lets the parent supply layout params, and the root
    // itself, not the parent, goes to bind. When attachToParent is true, parent must be non-null
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_comment_book_head_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentBookHeadLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it holds the first id not found. For example,
    // if cover is absent, the lookups stop there and the message names R.id.cover.
    missingId: {
      id = R.id.bookname;
      RobotRegularTextView bookname = (RobotRegularTextView) ViewBindings.findChildViewById(rootView, id);
      if (bookname == null) {
        break missingId;
      }

      id = R.id.comments_num;
      RobotMediumTextView commentsNum = (RobotMediumTextView) ViewBindings.findChildViewById(rootView, id);
      if (commentsNum == null) {
        break missingId;
      }

      id = R.id.cover;
      ImageView cover = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.cover_cv;
      CardView coverCv = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (coverCv == null) {
        break missingId;
      }

      id = R.id.ratingbar;
      AndRatingBar ratingbar = (AndRatingBar) ViewBindings.findChildViewById(rootView, id);
      if (ratingbar == null) {
        break missingId;
      }

      id = R.id.read;
      RobotMediumTextView read = (RobotMediumTextView) ViewBindings.findChildViewById(rootView, id);
      if (read == null) {
        break missingId;
      }

      id = R.id.read_num;
      RobotRegularTextView readNum = (RobotRegularTextView) ViewBindings.findChildViewById(rootView, id);
      if (readNum == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException rather than a
      // missing-id error.
      LinearLayout rootLayout = (LinearLayout) rootView;

      return new ItemCommentBookHeadLayoutBinding((LinearLayout) rootView, bookname, commentsNum,
          cover, coverCv, ratingbar, read, readNum, rootLayout);
    }
    // getResourceName turns the numeric id into its full resource name, so the exception names the
    // layout entry to check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
