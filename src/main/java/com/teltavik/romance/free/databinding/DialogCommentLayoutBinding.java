/*
 * Binds the dialog_comment_layout, a RelativeLayout root holding a close image, an EditText for
 * the comment, a count label, a post label, a rating bar and a title. The inflate overloads
 * inflate the layout and delegate to bind. bind looks up the six children in that order and throws
 * a NullPointerException naming the first absent ID, so only a fully resolved tree produces a
 * holder.
 */
package com.teltavik.romance.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.teltavik.romance.free.R;
import com.teltavik.romance.free.view.RobotMediumTextView;
import com.teltavik.romance.free.view.RobotRegularTextView;

import per.wsj.library.AndRatingBar;

import androidx.viewbinding.ViewBindings;

public final class DialogCommentLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView close;

  /**
   * Typed EditText, so callers can read and edit the comment text without casting.
   */
  @NonNull
  public final EditText comment;

  @NonNull
  public final RobotRegularTextView num;

  @NonNull
  public final RobotMediumTextView post;

  @NonNull
  public final AndRatingBar ratingbar;

  @NonNull
  public final RobotMediumTextView title;

  private DialogCommentLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView close,
      @NonNull EditText comment, @NonNull RobotRegularTextView num,
      @NonNull RobotMediumTextView post, @NonNull AndRatingBar ratingbar,
      @NonNull RobotMediumTextView title) {
    this.rootView = rootView;
    this.close = close;
    this.comment = comment;
    this.num = num;
    this.post = post;
    this.ratingbar = ratingbar;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached; the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null because addView is called on it after
    // inflation.
    View root = inflater.inflate(R.layout.dialog_comment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommentLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = (ImageView) ViewBindings.findChildViewById(rootView, R.id.close);
      if (close == null) {
        break missingId;
      }

      id = R.id.comment;
      EditText comment = (EditText) ViewBindings.findChildViewById(rootView, R.id.comment);
      if (comment == null) {
        break missingId;
      }

      id = R.id.num;
      RobotRegularTextView num = (RobotRegularTextView) ViewBindings.findChildViewById(rootView, R.id.num);
      if (num == null) {
        break missingId;
      }

      id = R.id.post;
      RobotMediumTextView post = (RobotMediumTextView) ViewBindings.findChildViewById(rootView, R.id.post);
      if (post == null) {
        break missingId;
      }

      id = R.id.ratingbar;
      // AndRatingBar is the same library class bound in CommentItemViewBinding; the cast fails
      // with ClassCastException if the layout declares another type.
      AndRatingBar ratingbar = (AndRatingBar) ViewBindings.findChildViewById(rootView, R.id.ratingbar);
      if (ratingbar == null) {
        break missingId;
      }

      id = R.id.title;
      RobotMediumTextView title = (RobotMediumTextView) ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a layout with a different root type fails here
      // rather than in a lookup.
      return new DialogCommentLayoutBinding((RelativeLayout) rootView, close, comment, num, post,
          ratingbar, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
