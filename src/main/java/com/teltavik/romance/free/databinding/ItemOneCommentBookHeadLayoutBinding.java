/*
 * Gives typed, non-null handles to the views of the item_one_comment_book_head_layout resource.
 * Every inflate overload funnels through bind. bind searches under the LinearLayout root for
 * book_zone, bookname, comments_num, cover, cover_cv and read, in that order, and returns the
 * holder only if all six are found. The root is reachable both through getRoot and the rootLayout
 * field.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemOneCommentBookHeadLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bookZone;

  @NonNull
  public final RobotRegularTextView bookname;

  @NonNull
  public final RobotMediumTextView commentsNum;

  /**
   * cover and coverCv are separate lookups with their own IDs. Binding one never fills the other,
   * and if either is missing, bind throws.
   */
  @NonNull
  public final ImageView cover;

  /**
   * A CardView from androidx.cardview; the view under cover_cv must be of that type, or bind's
   * cast throws ClassCastException.
   */
  @NonNull
  public final CardView coverCv;

  @NonNull
  public final RobotRegularTextView read;

  @NonNull
  public final LinearLayout rootLayout;

  private ItemOneCommentBookHeadLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bookZone, @NonNull RobotRegularTextView bookname,
      @NonNull RobotMediumTextView commentsNum, @NonNull ImageView cover,
      @NonNull CardView coverCv, @NonNull RobotRegularTextView read,
      @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.bookZone = bookZone;
    this.bookname = bookname;
    this.commentsNum = commentsNum;
    this.cover = cover;
    this.coverCv = coverCv;
    this.read = read;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOneCommentBookHeadLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups share one error path: a null result breaks out with id still holding the failed
    // ID. For example, a layout lacking comments_num passes book_zone and bookname, then throws
    // naming R.id.comments_num without checking cover, cover_cv or read.
    missingId: {
      id = R.id.book_zone;
      LinearLayout bookZone = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.book_zone);
      if (bookZone == null) {
        break missingId;
      }

      id = R.id.bookname;
      RobotRegularTextView bookname = (RobotRegularTextView) ViewBindings.findChildViewById(rootView, R.id.bookname);
      if (bookname == null) {
        break missingId;
      }

      id = R.id.comments_num;
      RobotMediumTextView commentsNum = (RobotMediumTextView) ViewBindings.findChildViewById(rootView, R.id.comments_num);
      if (commentsNum == null) {
        break missingId;
      }

      id = R.id.cover;
      ImageView cover = (ImageView) ViewBindings.findChildViewById(rootView, R.id.cover);
      if (cover == null) {
        break missingId;
      }

      id = R.id.cover_cv;
      CardView coverCv = (CardView) ViewBindings.findChildViewById(rootView, R.id.cover_cv);
      if (coverCv == null) {
        break missingId;
      }

      id = R.id.read;
      RobotRegularTextView read = (RobotRegularTextView) ViewBindings.findChildViewById(rootView, R.id.read);
      if (read == null) {
        break missingId;
      }

      // Reached only when all six children are present; the root is cast, not looked up.
      LinearLayout rootLayout = (LinearLayout) rootView;

      return new ItemOneCommentBookHeadLayoutBinding((LinearLayout) rootView, bookZone, bookname,
          commentsNum, cover, coverCv, read, rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemOneCommentBookHeadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOneCommentBookHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The third argument is always false here. attachToParent is honoured through addView instead,
    // which needs a non-null parent when it is true.
    View root = inflater.inflate(R.layout.item_one_comment_book_head_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
