/*
 * Wraps rank_tag_layout, a FrameLayout root holding two text views of different project classes,
 * RobotRegularTextView and RobotMediumTextView. inflate builds the tree and bind resolves both
 * children once, so callers set the text through tag and tag1 directly. If either child is absent,
 * bind throws with that child's resource name.
 */
package com.teltavik.romance.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.teltavik.romance.free.R;
import com.teltavik.romance.free.view.RobotMediumTextView;
import com.teltavik.romance.free.view.RobotRegularTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RankTagLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RobotRegularTextView tag;

  @NonNull
  public final RobotMediumTextView tag1;

  private RankTagLayoutBinding(@NonNull FrameLayout rootView, @NonNull RobotRegularTextView tag,
      @NonNull RobotMediumTextView tag1) {
    this.rootView = rootView;
    this.tag = tag;
    this.tag1 = tag1;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RankTagLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RankTagLayoutBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false uses parent only for layout params; when attachToParent is true, parent must
    // be non-null or addView throws.
    View root = inflater.inflate(R.layout.rank_tag_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RankTagLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    // tag is looked up first. If both are absent, the exception names tag, and tag1 is reported
    // only when tag is present.
    missingId: {
      id = R.id.tag;
      RobotRegularTextView tag = (RobotRegularTextView) ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      id = R.id.tag1;
      // tag1 must be a RobotMediumTextView, unlike tag. If the two classes are swapped in the
      // layout, the casts throw ClassCastException.
      RobotMediumTextView tag1 = (RobotMediumTextView) ViewBindings.findChildViewById(rootView, id);
      if (tag1 == null) {
        break missingId;
      }

      // The root must be a FrameLayout or this cast throws.
      return new RankTagLayoutBinding((FrameLayout) rootView, tag, tag1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
