/*
 * Gives typed access to the views of the dialog_comment_report_layout resource. Both inflate
 * overloads build the tree from that layout and pass its root to bind, which can also be used on a
 * tree inflated elsewhere. bind looks up seven children by id in a fixed order. It then either
 * builds the binding or throws an exception naming the first id it could not find, so a
 * constructed binding never holds a null view.
 */
package com.teltavik.romance.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.teltavik.romance.free.R;
import com.teltavik.romance.free.view.RobotMediumTextView;
import com.teltavik.romance.free.view.RobotRegularTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogCommentReportLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final RobotRegularTextView reason1;

  @NonNull
  public final RobotRegularTextView reason2;

  @NonNull
  public final RobotRegularTextView reason3;

  @NonNull
  public final RobotRegularTextView reason4;

  @NonNull
  public final RobotMediumTextView submit;

  @NonNull
  public final RobotMediumTextView title;

  private DialogCommentReportLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView close,
      @NonNull RobotRegularTextView reason1, @NonNull RobotRegularTextView reason2, @NonNull RobotRegularTextView reason3,
      @NonNull RobotRegularTextView reason4, @NonNull RobotMediumTextView submit,
      @NonNull RobotMediumTextView title) {
    this.rootView = rootView;
    this.close = close;
    this.reason1 = reason1;
    this.reason2 = reason2;
    this.reason3 = reason3;
    this.reason4 = reason4;
    this.submit = submit;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommentReportLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommentReportLayoutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the parent only supplies layout parameters and the layout's own
    // root is what comes back; the explicit addView below does any attaching. With attachToParent
    // true and a null parent, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_comment_report_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommentReportLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id of the lookup in progress, so a break leaves it naming the missing
    // view. For example, if close, reason1 and reason2 are found but reason3 is not, the block
    // exits with id equal to R.id.reason3, and reason4, submit and title are never looked up.
    missingId: {
      id = R.id.close;
      // A view with this id but of another class makes the cast throw ClassCastException instead
      // of taking the missing-id path.
      ImageView close = (ImageView) ViewBindings.findChildViewById(rootView, R.id.close);
      if (close == null) {
        break missingId;
      }

      id = R.id.reason1;
      RobotRegularTextView reason1 = (RobotRegularTextView) ViewBindings.findChildViewById(rootView, R.id.reason1);
      if (reason1 == null) {
        break missingId;
      }

      id = R.id.reason2;
      RobotRegularTextView reason2 = (RobotRegularTextView) ViewBindings.findChildViewById(rootView, R.id.reason2);
      if (reason2 == null) {
        break missingId;
      }

      id = R.id.reason3;
      RobotRegularTextView reason3 = (RobotRegularTextView) ViewBindings.findChildViewById(rootView, R.id.reason3);
      if (reason3 == null) {
        break missingId;
      }

      id = R.id.reason4;
      RobotRegularTextView reason4 = (RobotRegularTextView) ViewBindings.findChildViewById(rootView, R.id.reason4);
      if (reason4 == null) {
        break missingId;
      }

      id = R.id.submit;
      RobotMediumTextView submit = (RobotMediumTextView) ViewBindings.findChildViewById(rootView, R.id.submit);
      if (submit == null) {
        break missingId;
      }

      id = R.id.title;
      RobotMediumTextView title = (RobotMediumTextView) ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        break missingId;
      }

      return new DialogCommentReportLayoutBinding((RelativeLayout) rootView, close, reason1,
          reason2, reason3, reason4, submit, title);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
