/*
 * Gives typed access to the views of the dialog_exit_read_layout resource, which has a
 * ConstraintLayout root. inflate builds the tree and passes it to bind. bind looks up cancel_tv,
 * desc, sure_tv and title by id in that order, then either builds the binding or throws an
 * exception naming the first id not found.
 */
package com.teltavik.romance.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.teltavik.romance.free.R;
import com.teltavik.romance.free.view.RobotBoldTextView;
import com.teltavik.romance.free.view.RobotRegularTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogExitReadLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RobotBoldTextView cancelTv;

  @NonNull
  public final RobotRegularTextView desc;

  @NonNull
  public final RobotBoldTextView sureTv;

  @NonNull
  public final RobotBoldTextView title;

  private DialogExitReadLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RobotBoldTextView cancelTv, @NonNull RobotRegularTextView desc,
      @NonNull RobotBoldTextView sureTv, @NonNull RobotBoldTextView title) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.desc = desc;
    this.sureTv = sureTv;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExitReadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExitReadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout's root comes back rather than the parent. The addView
    // below attaches only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_exit_read_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExitReadLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On each break, id holds the failed lookup's id: with cancel_tv and desc present but sure_tv
    // absent, the exception names sure_tv and title is never searched for.
    missingId: {
      id = R.id.cancel_tv;
      RobotBoldTextView cancelTv = (RobotBoldTextView) ViewBindings.findChildViewById(rootView, R.id.cancel_tv);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.desc;
      // This view is cast to RobotRegularTextView while the other three are cast to
      // RobotBoldTextView; each cast must match the class the layout holds under that id.
      RobotRegularTextView desc = (RobotRegularTextView) ViewBindings.findChildViewById(rootView, R.id.desc);
      if (desc == null) {
        break missingId;
      }

      id = R.id.sure_tv;
      RobotBoldTextView sureTv = (RobotBoldTextView) ViewBindings.findChildViewById(rootView, R.id.sure_tv);
      if (sureTv == null) {
        break missingId;
      }

      id = R.id.title;
      RobotBoldTextView title = (RobotBoldTextView) ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        break missingId;
      }

      // Reached only when all four views were found; throws ClassCastException if the root is not
      // a ConstraintLayout.
      return new DialogExitReadLayoutBinding((ConstraintLayout) rootView, cancelTv, desc, sureTv,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
