/*
 * Gives typed access to the genre tag layout: a FrameLayout root with a regular-weight text view
 * and a medium-weight text view. inflate creates the tree and calls bind. bind finds both views by
 * id or throws, naming the first id it could not find.
 */
package com.teltavik.romance.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.teltavik.romance.free.R;
import com.teltavik.romance.free.view.RobotMediumTextView;
import com.teltavik.romance.free.view.RobotRegularTextView;

public final class GenresTagLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found under R.id.tag as a RobotRegularTextView; the cast fails if the layout uses another view
   * class for that id.
   */
  @NonNull
  public final RobotRegularTextView tag;

  /**
   * Found under R.id.tag1 and cast to the other text view class, RobotMediumTextView.
   */
  @NonNull
  public final RobotMediumTextView tag1;

  private GenresTagLayoutBinding(@NonNull FrameLayout rootView, @NonNull RobotRegularTextView tag,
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
  public static GenresTagLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GenresTagLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached during inflation, so bind receives the tag layout's own
    // FrameLayout; attachToParent true adds it afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.genres_tag_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GenresTagLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // tag is checked before tag1, so if both are missing, the error reports tag.
    missingId: {
      id = R.id.tag;
      RobotRegularTextView tag = (RobotRegularTextView) ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      id = R.id.tag1;
      RobotMediumTextView tag1 = (RobotMediumTextView) ViewBindings.findChildViewById(rootView, id);
      if (tag1 == null) {
        break missingId;
      }

      // Both lookups succeeded, so both fields hold views and the root is cast to FrameLayout.
      return new GenresTagLayoutBinding((FrameLayout) rootView, tag, tag1);
    }
    // getResourceName makes the message readable and throws Resources.NotFoundException for an id
    // that the resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
