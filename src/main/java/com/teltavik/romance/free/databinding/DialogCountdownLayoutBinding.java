/*
 * Gives typed access to the four views of the dialog_countdown_layout resource, which has a
 * RelativeLayout root. inflate builds the tree and passes it to bind. bind fetches content, read,
 * time and time_title by id in that order and throws if any is absent, so every public field is
 * non-null once a binding exists.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogCountdownLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RobotRegularTextView content;

  @NonNull
  public final RobotMediumTextView read;

  @NonNull
  public final RobotMediumTextView time;

  @NonNull
  public final RobotMediumTextView timeTitle;

  private DialogCountdownLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RobotRegularTextView content, @NonNull RobotMediumTextView read,
      @NonNull RobotMediumTextView time, @NonNull RobotMediumTextView timeTitle) {
    this.rootView = rootView;
    this.content = content;
    this.read = read;
    this.time = time;
    this.timeTitle = timeTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCountdownLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCountdownLayoutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters. Attaching is done by addView, so
    // the binding's root is the inflated layout and not the parent.
    View root = inflater.inflate(R.layout.dialog_countdown_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCountdownLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out with id still set to that view's id; if time is missing, for
    // instance, the exception names time and time_title is never searched for.
    missingId: {
      id = R.id.content;
      RobotRegularTextView content = (RobotRegularTextView) ViewBindings.findChildViewById(rootView, R.id.content);
      if (content == null) {
        break missingId;
      }

      id = R.id.read;
      RobotMediumTextView read = (RobotMediumTextView) ViewBindings.findChildViewById(rootView, R.id.read);
      if (read == null) {
        break missingId;
      }

      id = R.id.time;
      RobotMediumTextView time = (RobotMediumTextView) ViewBindings.findChildViewById(rootView, R.id.time);
      if (time == null) {
        break missingId;
      }

      // The lookup uses the resource id time_title, and the result is stored in the field
      // timeTitle.
      id = R.id.time_title;
      RobotMediumTextView timeTitle = (RobotMediumTextView) ViewBindings.findChildViewById(rootView, R.id.time_title);
      if (timeTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a RelativeLayout, even after all
      // four lookups succeed.
      return new DialogCountdownLayoutBinding((RelativeLayout) rootView, content, read, time,
          timeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
