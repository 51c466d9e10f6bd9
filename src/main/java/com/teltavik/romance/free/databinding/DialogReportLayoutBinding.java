/*
 * Wraps the inflated report dialog layout and holds typed references to its eleven child views, so
 * callers can reach them without repeated lookups. A caller either inflates the layout through one
 * of the two inflate methods, both of which end in bind, or passes an already inflated view
 * straight to bind. bind resolves each child id in a fixed order and either returns a fully
 * populated instance or throws. A returned binding therefore never holds a null view, and its
 * fields never change after construction.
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
import com.teltavik.romance.free.view.RobotRegularTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogReportLayoutBinding implements ViewBinding {
  /**
   * Top-level view returned by getRoot; bind casts the inflated root to RelativeLayout, so a
   * layout whose root is another class fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RobotMediumTextView cancel;

  @NonNull
  public final RobotMediumTextView content1;

  @NonNull
  public final RobotMediumTextView content2;

  @NonNull
  public final RobotMediumTextView content3;

  @NonNull
  public final RobotMediumTextView content4;

  @NonNull
  public final RobotMediumTextView content5;

  @NonNull
  public final RobotMediumTextView content6;

  /**
   * The only editable field in this binding; the other children are text views or a layout
   * container.
   */
  @NonNull
  public final EditText desc;

  @NonNull
  public final RelativeLayout descRl;

  @NonNull
  public final RobotRegularTextView num;

  @NonNull
  public final RobotMediumTextView submit;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private DialogReportLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RobotMediumTextView cancel, @NonNull RobotMediumTextView content1,
      @NonNull RobotMediumTextView content2, @NonNull RobotMediumTextView content3,
      @NonNull RobotMediumTextView content4, @NonNull RobotMediumTextView content5,
      @NonNull RobotMediumTextView content6, @NonNull EditText desc,
      @NonNull RelativeLayout descRl, @NonNull RobotRegularTextView num,
      @NonNull RobotMediumTextView submit) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.content1 = content1;
    this.content2 = content2;
    this.content3 = content3;
    this.content4 = content4;
    this.content5 = content5;
    this.content6 = content6;
    this.desc = desc;
    this.descRl = descRl;
    this.num = num;
    this.submit = submit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReportLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReportLayoutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and attaches by hand below, so parent still
    // supplies layout params while bind receives the layout's own root rather than the parent that
    // an attaching inflate would return.
    View root = inflater.inflate(R.layout.dialog_report_layout, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReportLayoutBinding bind(@NonNull View rootView) {
    // Records the id of the lookup in progress; after a failed lookup it still names that view,
    // which is how the error message identifies it.
    int id;
    // Each lookup breaks out of this block at its first null result, and later ids are not
    // searched; for example, if content3 is absent, id equals R.id.content3 when control reaches
    // the throw.
    missingId: {
      id = R.id.cancel;
      // Each cast assumes the view with that id has the declared class; a different widget class
      // raises ClassCastException, not the missing-view error.
      RobotMediumTextView cancel = (RobotMediumTextView) ViewBindings.findChildViewById(rootView, R.id.cancel);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.content1;
      RobotMediumTextView content1 = (RobotMediumTextView) ViewBindings.findChildViewById(rootView, R.id.content1);
      if (content1 == null) {
        break missingId;
      }

      id = R.id.content2;
      RobotMediumTextView content2 = (RobotMediumTextView) ViewBindings.findChildViewById(rootView, R.id.content2);
      if (content2 == null) {
        break missingId;
      }

      id = R.id.content3;
      RobotMediumTextView content3 = (RobotMediumTextView) ViewBindings.findChildViewById(rootView, R.id.content3);
      if (content3 == null) {
        break missingId;
      }

      id = R.id.content4;
      RobotMediumTextView content4 = (RobotMediumTextView) ViewBindings.findChildViewById(rootView, R.id.content4);
      if (content4 == null) {
        break missingId;
      }

      id = R.id.content5;
      RobotMediumTextView content5 = (RobotMediumTextView) ViewBindings.findChildViewById(rootView, R.id.content5);
      if (content5 == null) {
        break missingId;
      }

      id = R.id.content6;
      RobotMediumTextView content6 = (RobotMediumTextView) ViewBindings.findChildViewById(rootView, R.id.content6);
      if (content6 == null) {
        break missingId;
      }

      id = R.id.desc;
      EditText desc = (EditText) ViewBindings.findChildViewById(rootView, R.id.desc);
      if (desc == null) {
        break missingId;
      }

      id = R.id.desc_rl;
      RelativeLayout descRl = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.desc_rl);
      if (descRl == null) {
        break missingId;
      }

      id = R.id.num;
      RobotRegularTextView num = (RobotRegularTextView) ViewBindings.findChildViewById(rootView, R.id.num);
      if (num == null) {
        break missingId;
      }

      id = R.id.submit;
      RobotMediumTextView submit = (RobotMediumTextView) ViewBindings.findChildViewById(rootView, R.id.submit);
      if (submit == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned a view.
      return new DialogReportLayoutBinding((RelativeLayout) rootView, cancel, content1, content2,
          content3, content4, content5, content6, desc, descRl, num, submit);
    }
    // Converts the numeric id into its full resource name for the message; getResourceName throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
