/*
 * Wraps the inflated help dialog layout and exposes three RobotMediumTextView fields and one
 * EditText as typed fields, under a RelativeLayout root. The inflate methods inflate the layout
 * without attaching it, add it on request and pass it to bind. bind looks up cancel, content,
 * submit and title in that order. It builds the object only if all four are found; otherwise it
 * throws with the first missing ID.
 */
package com.teltavik.romance.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.teltavik.romance.free.R;
import com.teltavik.romance.free.view.RobotMediumTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogHelpLayoutBinding implements ViewBinding {
  /**
   * Unlike the other dialog bindings, the root here is a RelativeLayout, and getRoot returns that
   * type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RobotMediumTextView cancel;

  @NonNull
  public final EditText content;

  @NonNull
  public final RobotMediumTextView submit;

  @NonNull
  public final RobotMediumTextView title;

  private DialogHelpLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RobotMediumTextView cancel, @NonNull EditText content,
      @NonNull RobotMediumTextView submit, @NonNull RobotMediumTextView title) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.content = content;
    this.submit = submit;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHelpLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHelpLayoutBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attach is false so the parent only contributes layout parameters. A true attachToParent with
    // a null parent throws in addView.
    View root = inflater.inflate(R.layout.dialog_help_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHelpLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one exits to the error below.
    int id;
    missingId: {
      id = R.id.cancel;
      // The cast to RobotMediumTextView throws ClassCastException if the layout gives this ID to a
      // plain TextView or any other class.
      RobotMediumTextView cancel = (RobotMediumTextView) ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.content;
      // content must be an EditText, so a subclass of EditText passes the cast but a plain
      // TextView does not.
      EditText content = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.submit;
      RobotMediumTextView submit = (RobotMediumTextView) ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.title;
      RobotMediumTextView title = (RobotMediumTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed. Any other root type throws
      // ClassCastException.
      return new DialogHelpLayoutBinding((RelativeLayout) rootView, cancel, content, submit, title);
    }
    // id holds the first ID that was not found, and its resource name is reported in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
