/*
 * Binds book_city_top_more6_layout to typed fields: a label, an ImageView and a RecyclerView under
 * a ConstraintLayout root. inflate builds the tree, adds it to parent only when asked, and hands
 * the root to bind. bind looks the three children up in order and throws naming the first missing
 * id; otherwise it passes them to the private constructor.
 */
package com.teltavik.romance.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import com.teltavik.romance.free.R;
import com.teltavik.romance.free.view.RobotBoldTextView;

import androidx.viewbinding.ViewBinding;

public final class BookCityTopMore6LayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RobotBoldTextView labelTv;

  @NonNull
  public final ImageView more;

  @NonNull
  public final RecyclerView recyclerView;

  private BookCityTopMore6LayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RobotBoldTextView labelTv, @NonNull ImageView more,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.labelTv = labelTv;
    this.more = more;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookCityTopMore6LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets attachToRoot false, so it returns the layout root; with
   * attachToParent true, a null parent makes addView throw NullPointerException.
   */
  @NonNull
  public static BookCityTopMore6LayoutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.book_city_top_more6_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are looked up and cast in the order label_tv, more, recyclerView; a null result stops
   * the search, and a widget of another class under that id throws ClassCastException.
   */
  @NonNull
  public static BookCityTopMore6LayoutBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.label_tv;
      RobotBoldTextView labelTv = (RobotBoldTextView) ViewBindings.findChildViewById(rootView, id);
      if (labelTv == null) {
        break missingId;
      }

      id = R.id.more;
      ImageView more = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new BookCityTopMore6LayoutBinding((ConstraintLayout) rootView, labelTv, more,
          recyclerView);
    }
    // getResourceName expands the first missing id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
