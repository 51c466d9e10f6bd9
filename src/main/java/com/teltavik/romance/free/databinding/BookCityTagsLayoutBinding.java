/*
 * Binds book_city_tags_layout, a ConstraintLayout root holding a label and a FlowLayout, to final
 * fields. inflate builds the tree without attaching it, adds it to parent only when asked, and
 * calls bind, which requires both children and throws naming the first one missing.
 */
package com.teltavik.romance.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.teltavik.romance.free.R;
import com.teltavik.romance.free.view.FlowLayout;
import com.teltavik.romance.free.view.RobotBoldTextView;

import androidx.viewbinding.ViewBinding;

public final class BookCityTagsLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RobotBoldTextView labelTv;

  @NonNull
  public final FlowLayout tagsFlowLayout;

  private BookCityTagsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RobotBoldTextView labelTv, @NonNull FlowLayout tagsFlowLayout) {
    this.rootView = rootView;
    this.labelTv = labelTv;
    this.tagsFlowLayout = tagsFlowLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookCityTagsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params to the inflater; attaching is done by addView, which needs
   * a non-null parent when attachToParent is true.
   */
  @NonNull
  public static BookCityTagsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.book_city_tags_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookCityTagsLayoutBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id for the error below.
    int id;
    missingId: {
      // label_tv is checked before tags_flowLayout, so if both are absent the error names
      // label_tv.
      id = R.id.label_tv;
      RobotBoldTextView labelTv = (RobotBoldTextView) ViewBindings.findChildViewById(rootView, id);
      if (labelTv == null) {
        break missingId;
      }

      id = R.id.tags_flowLayout;
      FlowLayout tagsFlowLayout = (FlowLayout) ViewBindings.findChildViewById(rootView, id);
      if (tagsFlowLayout == null) {
        break missingId;
      }

      // The root cast runs only after both lookups succeed, so a root that is not a
      // ConstraintLayout throws ClassCastException instead of the missing-view error.
      return new BookCityTagsLayoutBinding((ConstraintLayout) rootView, labelTv, tagsFlowLayout);
    }
    // The id left by the break is expanded to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
