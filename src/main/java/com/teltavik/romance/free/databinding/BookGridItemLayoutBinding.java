/*
 * Wraps the views of the book_grid_item_layout resource in one object, so callers reach each child
 * through a typed final field instead of repeated lookups. Either inflate overload builds the view
 * tree and passes it to bind. bind finds each required child by id, casts it to its expected type
 * and hands them all to the private constructor. A caller that already holds an inflated tree can
 * call bind directly. The root must be a RelativeLayout; it is exposed both through getRoot and as
 * the bookRl field. If a required child is absent, bind throws rather than return a partly filled
 * binding.
 */
package com.teltavik.romance.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBindings;

import com.teltavik.romance.free.R;
import com.teltavik.romance.free.view.FlowLayout;
import com.teltavik.romance.free.view.RobotMediumTextView;
import com.teltavik.romance.free.view.RobotRegularTextView;

import androidx.viewbinding.ViewBinding;

public final class BookGridItemLayoutBinding implements ViewBinding {
  /**
   * Top view of the inflated tree; getRoot returns it so the caller can attach or display the
   * item.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final RobotMediumTextView author;

  @NonNull
  public final RelativeLayout bookCl;

  @NonNull
  public final ImageView bookCoverIv;

  @NonNull
  public final RobotMediumTextView bookNameTv;

  @NonNull
  public final RelativeLayout bookRl;

  @NonNull
  public final FlowLayout flowLayout;

  @NonNull
  public final RobotRegularTextView lookNum;

  @NonNull
  public final TextView rankTv;

  /**
   * Only bind calls this, after every argument has been checked non-null, so each field is set
   * once and stays non-null for the binding's lifetime.
   */
  private BookGridItemLayoutBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardView,
      @NonNull RobotMediumTextView author, @NonNull RelativeLayout bookCl,
      @NonNull ImageView bookCoverIv, @NonNull RobotMediumTextView bookNameTv,
      @NonNull RelativeLayout bookRl, @NonNull FlowLayout flowLayout,
      @NonNull RobotRegularTextView lookNum, @NonNull TextView rankTv) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.author = author;
    this.bookCl = bookCl;
    this.bookCoverIv = bookCoverIv;
    this.bookNameTv = bookNameTv;
    this.bookRl = bookRl;
    this.flowLayout = flowLayout;
    this.lookNum = lookNum;
    this.rankTv = rankTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookGridItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not resolved against any container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookGridItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with false even when attaching is asked for lets the parent still supply layout
    // parameters. The add is then done explicitly, so root stays the layout's own top view rather
    // than the parent that LayoutInflater returns when it attaches itself.
    View root = inflater.inflate(R.layout.book_grid_item_layout, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookGridItemLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Each step records the id before its lookup, so a null result breaks out with id naming
      // exactly that view. For example, if cardView, author, bookCl and bookCoverIv are found but
      // book_name_tv is not, id holds R.id.book_name_tv at the break.
      id = R.id.a;
      // The search covers only views below rootView. The cast throws ClassCastException if a view
      // with this id exists but has another type.
      CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, R.id.a);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.author;
      RobotMediumTextView author = (RobotMediumTextView) ViewBindings.findChildViewById(rootView, R.id.author);
      if (author == null) {
        break missingId;
      }

      id = R.id.book_cl;
      RelativeLayout bookCl = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.book_cl);
      if (bookCl == null) {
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

      // No lookup or null check is needed because bookRl is the root itself, cast to
      // RelativeLayout, so bookRl and getRoot return the same view.
      RelativeLayout bookRl = (RelativeLayout) rootView;

      id = R.id.flowLayout;
      FlowLayout flowLayout = (FlowLayout) ViewBindings.findChildViewById(rootView, R.id.flowLayout);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.look_num;
      RobotRegularTextView lookNum = (RobotRegularTextView) ViewBindings.findChildViewById(rootView, R.id.look_num);
      if (lookNum == null) {
        break missingId;
      }

      id = R.id.rank_tv;
      TextView rankTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.rank_tv);
      if (rankTv == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded.
      return new BookGridItemLayoutBinding((RelativeLayout) rootView, cardView, author, bookCl,
          bookCoverIv, bookNameTv, bookRl, flowLayout, lookNum, rankTv);
    }
    // getResourceName turns the numeric id into its full resource name, so the exception message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
