/*
 * Exposes the RelativeLayout root of dialog_notice_layout and its title, content and ok text views
 * as final fields, set once in a private constructor. Instances come only from bind, called
 * directly or through either inflate overload. bind builds no holder unless all three children
 * exist.
 */
package com.teltavik.romance.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.teltavik.romance.free.R;
import com.teltavik.romance.free.view.RobotMediumTextView;
import com.teltavik.romance.free.view.RobotRegularTextView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class DialogNoticeLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RobotRegularTextView content;

  /**
   * Unlike content and title, ok is a RobotMediumTextView, and bind casts it to that class. An
   * R.id.ok view of another text class fails the cast.
   */
  @NonNull
  public final RobotMediumTextView ok;

  @NonNull
  public final RobotRegularTextView title;

  private DialogNoticeLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RobotRegularTextView content, @NonNull RobotMediumTextView ok,
      @NonNull RobotRegularTextView title) {
    this.rootView = rootView;
    this.content = content;
    this.ok = ok;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoticeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, which leaves placing the returned root to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoticeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_notice_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoticeLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run content, ok, title. id follows each lookup, so the thrown message names
    // whichever view is absent first.
    missingId: {
      id = R.id.content;
      RobotRegularTextView content = (RobotRegularTextView) ViewBindings.findChildViewById(rootView, R.id.content);
      if (content == null) {
        break missingId;
      }

      id = R.id.ok;
      RobotMediumTextView ok = (RobotMediumTextView) ViewBindings.findChildViewById(rootView, R.id.ok);
      if (ok == null) {
        break missingId;
      }

      id = R.id.title;
      RobotRegularTextView title = (RobotRegularTextView) ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        break missingId;
      }

      return new DialogNoticeLayoutBinding((RelativeLayout) rootView, content, ok, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the full name in package:type/entry form, which concat appends to the
    // message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
