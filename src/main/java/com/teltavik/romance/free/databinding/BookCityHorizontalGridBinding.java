/*
 * Wraps the book_city_horizontal_grid tree: a ConstraintLayout root with a bold label and a
 * RecyclerView. inflate builds the tree and calls bind. bind resolves the label first and the list
 * second, throwing on the first absent id. The resulting object only exposes those two views and
 * the root.
 */
package com.teltavik.romance.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.teltavik.romance.free.R;
import com.teltavik.romance.free.view.RobotBoldTextView;

import androidx.viewbinding.ViewBindings;

public final class BookCityHorizontalGridBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RobotBoldTextView labelTv;

  @NonNull
  public final RecyclerView recyclerView;

  private BookCityHorizontalGridBinding(@NonNull ConstraintLayout rootView,
      @NonNull RobotBoldTextView labelTv, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.labelTv = labelTv;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Ids are checked in field order, so a layout lacking both views reports only label_tv. A view
   * whose id matches but whose class differs fails its cast with ClassCastException rather than
   * with the missing-view message.
   */
  @NonNull
  public static BookCityHorizontalGridBinding bind(@NonNull View view) {
    int id;
    id = R.id.label_tv;
    RobotBoldTextView labelTv = (RobotBoldTextView) ViewBindings.findChildViewById(view, id);
    if (labelTv == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    id = R.id.recyclerView;
    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
    if (recyclerView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    // The root cast happens only after both children are found, so a wrong root type surfaces
    // last.
    return new BookCityHorizontalGridBinding((ConstraintLayout) view, labelTv, recyclerView);
  }

  @NonNull
  public static BookCityHorizontalGridBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
  }

  @NonNull
  public static BookCityHorizontalGridBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // The inflater never attaches. A requested attach is done next by addView, so attachToParent
      // true with a null parent throws NullPointerException.
      View view = inflater.inflate(R.layout.book_city_horizontal_grid, parent, false);
      if (attachToParent) {
          parent.addView(view);
      }
      return bind(view);
  }
}
