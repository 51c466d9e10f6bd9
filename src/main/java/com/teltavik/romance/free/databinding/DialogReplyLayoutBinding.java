/*
 * Holds the RelativeLayout root of dialog_reply_layout and its five required children: the close
 * image, the comment EditText, the num and title text views, and post. Each inflate overload leads
 * to bind. bind finds the five children in field order, then either builds the holder or throws a
 * NullPointerException carrying the name of the first missing ID.
 */
package com.teltavik.romance.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.teltavik.romance.free.R;
import com.teltavik.romance.free.view.RobotMediumTextView;
import com.teltavik.romance.free.view.RobotRegularTextView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class DialogReplyLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView close;

  /**
   * This is the only EditText in this holder. The comment view must be an EditText or a subclass
   * for the cast in bind to succeed.
   */
  @NonNull
  public final EditText comment;

  @NonNull
  public final RobotRegularTextView num;

  @NonNull
  public final RobotMediumTextView post;

  @NonNull
  public final RobotMediumTextView title;

  private DialogReplyLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView close,
      @NonNull EditText comment, @NonNull RobotRegularTextView num,
      @NonNull RobotMediumTextView post, @NonNull RobotMediumTextView title) {
    this.rootView = rootView;
    this.close = close;
    this.comment = comment;
    this.num = num;
    this.post = post;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReplyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the null parent never reaches
    // addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReplyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_reply_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReplyLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run close, comment, num, post, title. If comment and post are both missing, the
    // message names comment.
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
      // num and title are different classes, RobotRegularTextView and RobotMediumTextView, and
      // each cast must match the class used in the layout.
      RobotRegularTextView num = (RobotRegularTextView) ViewBindings.findChildViewById(rootView, R.id.num);
      if (num == null) {
        break missingId;
      }

      id = R.id.post;
      RobotMediumTextView post = (RobotMediumTextView) ViewBindings.findChildViewById(rootView, R.id.post);
      if (post == null) {
        break missingId;
      }

      id = R.id.title;
      RobotMediumTextView title = (RobotMediumTextView) ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        break missingId;
      }

      return new DialogReplyLayoutBinding((RelativeLayout) rootView, close, comment, num, post,
          title);
    }
    // This runs only after a break, so id is always one of the five child IDs and never the
    // root's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
