/*
 * Wraps the book_city_horizontal_list tree: a LinearLayout root holding a bold label, an image
 * view named more, and a RecyclerView. Building the tree through inflate and wrapping an existing
 * one through bind both end in bind. bind resolves the three children by id in that order and
 * stops with an exception at the first absent one.
 */
package com.teltavik.romance.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.teltavik.romance.free.R;
import com.teltavik.romance.free.view.RobotBoldTextView;

import androidx.viewbinding.ViewBindings;

public final class BookCityHorizontalListBinding implements ViewBinding {
  /**
   * Typed LinearLayout, so getRoot returns that narrower type, and the cast in bind throws if the
   * root becomes a different ViewGroup.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RobotBoldTextView labelTv;

  @NonNull
  public final ImageView more;

  @NonNull
  public final RecyclerView recyclerView;

  private BookCityHorizontalListBinding(@NonNull LinearLayout rootView,
      @NonNull RobotBoldTextView labelTv, @NonNull ImageView more,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.labelTv = labelTv;
    this.more = more;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Lookups go through the descendants of view and never match view itself. Each failure names the
   * id through getResourceName, so a layout missing both more and recyclerView reports only more,
   * because it is checked first.
   */
  @NonNull
  public static BookCityHorizontalListBinding bind(@NonNull View view) {
    int id;
    id = R.id.label_tv;
    RobotBoldTextView labelTv = (RobotBoldTextView) ViewBindings.findChildViewById(view, id);
    if (labelTv == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    id = R.id.more;
    ImageView more = (ImageView) ViewBindings.findChildViewById(view, id);
    if (more == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    id = R.id.recyclerView;
    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
    if (recyclerView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    // Constructor arguments follow the same label, more, list order in which they were resolved,
    // and the root cast is done here, after all three lookups.
    return new BookCityHorizontalListBinding((LinearLayout) view, labelTv, more, recyclerView);
  }

  @NonNull
  public static BookCityHorizontalListBinding inflate(@NonNull LayoutInflater inflater) {
      // No parent means no parent-derived layout params and no attach.
      return inflate(inflater, null, false);
  }

  @NonNull
  public static BookCityHorizontalListBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Passing parent with false only borrows its layout params. The addView below attaches when
      // asked, which needs a non-null parent.
      View view = inflater.inflate(R.layout.book_city_horizontal_list, parent, false);
      if (attachToParent) {
          parent.addView(view);
      }
      return bind(view);
  }
}
