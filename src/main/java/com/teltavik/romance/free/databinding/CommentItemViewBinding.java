/*
 * Binds the comment_item_view layout, whose ConstraintLayout root holds a comment's text, an icon,
 * a like image with its count, a rating bar, a time, a title and a user name. The inflate
 * overloads inflate the layout and pass the tree to bind. bind resolves the eight children by ID
 * in a fixed order and throws a NullPointerException naming the first ID not found. The root
 * appears twice, as getRoot() and as the public rootLayout field.
 */
package com.teltavik.romance.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.teltavik.romance.free.R;
import com.teltavik.romance.free.view.RobotMediumTextView;

import per.wsj.library.AndRatingBar;

import androidx.viewbinding.ViewBindings;

public final class CommentItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView like;

  @NonNull
  public final TextView likeNum;

  @NonNull
  public final AndRatingBar ratingbar;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView time;

  @NonNull
  public final RobotMediumTextView title;

  @NonNull
  public final RobotMediumTextView userName;

  private CommentItemViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView content,
      @NonNull ImageView icon, @NonNull ImageView like, @NonNull TextView likeNum,
      @NonNull AndRatingBar ratingbar, @NonNull ConstraintLayout rootLayout,
      @NonNull TextView time, @NonNull RobotMediumTextView title,
      @NonNull RobotMediumTextView userName) {
    this.rootView = rootView;
    this.content = content;
    this.icon = icon;
    this.like = like;
    this.likeNum = likeNum;
    this.ratingbar = ratingbar;
    this.rootLayout = rootLayout;
    this.time = time;
    this.title = title;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentItemViewBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; when attachToParent is true the root is added with addView
    // afterwards, so a null parent is allowed only when attachToParent is false.
    View root = inflater.inflate(R.layout.comment_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentItemViewBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id left at that lookup's ID; the block ends
    // only through the return below.
    missingId: {
      id = R.id.content;
      TextView content = (TextView) ViewBindings.findChildViewById(rootView, R.id.content);
      if (content == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.icon);
      if (icon == null) {
        break missingId;
      }

      id = R.id.like;
      ImageView like = (ImageView) ViewBindings.findChildViewById(rootView, R.id.like);
      if (like == null) {
        break missingId;
      }

      id = R.id.like_num;
      TextView likeNum = (TextView) ViewBindings.findChildViewById(rootView, R.id.like_num);
      if (likeNum == null) {
        break missingId;
      }

      id = R.id.ratingbar;
      // AndRatingBar comes from an external library; the cast succeeds only if the layout declares
      // that class or a subclass for this ID.
      AndRatingBar ratingbar = (AndRatingBar) ViewBindings.findChildViewById(rootView, R.id.ratingbar);
      if (ratingbar == null) {
        break missingId;
      }

      // No lookup is needed here: rootLayout is the root itself, so it cannot be missing and id is
      // not updated.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.time;
      TextView time = (TextView) ViewBindings.findChildViewById(rootView, R.id.time);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      RobotMediumTextView title = (RobotMediumTextView) ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        break missingId;
      }

      id = R.id.user_name;
      RobotMediumTextView userName = (RobotMediumTextView) ViewBindings.findChildViewById(rootView, R.id.user_name);
      if (userName == null) {
        break missingId;
      }

      // Checks run in field order, so if both like and time are absent the exception names like
      // and the later lookups never run.
      return new CommentItemViewBinding((ConstraintLayout) rootView, content, icon, like, likeNum,
          ratingbar, rootLayout, time, title, userName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
