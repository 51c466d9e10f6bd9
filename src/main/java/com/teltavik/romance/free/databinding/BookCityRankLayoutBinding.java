/*
 * Binds the views of book_city_rank_layout, whose root must be a LinearLayout, to typed final
 * fields. inflate builds the tree without attaching it through LayoutInflater, adds it to the
 * parent only when asked, then calls bind. bind looks up eight required children in a fixed order
 * and throws naming the first missing one; otherwise it passes them to the private constructor,
 * which only stores them.
 */
package com.teltavik.romance.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import com.teltavik.romance.free.R;
import com.teltavik.romance.free.view.RobotBoldTextView;

import androidx.viewbinding.ViewBinding;

public final class BookCityRankLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RobotBoldTextView authorTv;

  @NonNull
  public final RobotBoldTextView hotTv;

  @NonNull
  public final RobotBoldTextView labelTv;

  @NonNull
  public final ImageView more;

  @NonNull
  public final RobotBoldTextView newTv;

  /**
   * recyclerview, recyclerview1 and recyclerview2 are three separate children bound to three
   * separate ids; the one without a suffix is not another name for either numbered one.
   */
  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RecyclerView recyclerview1;

  @NonNull
  public final RecyclerView recyclerview2;

  private BookCityRankLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RobotBoldTextView authorTv, @NonNull RobotBoldTextView hotTv,
      @NonNull RobotBoldTextView labelTv, @NonNull ImageView more, @NonNull RobotBoldTextView newTv,
      @NonNull RecyclerView recyclerview, @NonNull RecyclerView recyclerview1,
      @NonNull RecyclerView recyclerview2) {
    this.rootView = rootView;
    this.authorTv = authorTv;
    this.hotTv = hotTv;
    this.labelTv = labelTv;
    this.more = more;
    this.newTv = newTv;
    this.recyclerview = recyclerview;
    this.recyclerview1 = recyclerview1;
    this.recyclerview2 = recyclerview2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookCityRankLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets attachToRoot false so it returns the layout root rather than parent, and the
   * parent only supplies layout params. With attachToParent true, parent must be non-null or
   * addView throws NullPointerException.
   */
  @NonNull
  public static BookCityRankLayoutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.book_city_rank_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order decides the error text: a layout lacking both hot_tv and new_tv reports hot_tv,
   * because that check runs first and the rest are skipped. Each cast throws ClassCastException if
   * its id names a widget of another class.
   */
  @NonNull
  public static BookCityRankLayoutBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.author_tv;
      RobotBoldTextView authorTv = (RobotBoldTextView) ViewBindings.findChildViewById(rootView, id);
      if (authorTv == null) {
        break missingId;
      }

      id = R.id.hot_tv;
      RobotBoldTextView hotTv = (RobotBoldTextView) ViewBindings.findChildViewById(rootView, id);
      if (hotTv == null) {
        break missingId;
      }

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

      id = R.id.new_tv;
      RobotBoldTextView newTv = (RobotBoldTextView) ViewBindings.findChildViewById(rootView, id);
      if (newTv == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.recyclerview1;
      RecyclerView recyclerview1 = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerview1 == null) {
        break missingId;
      }

      id = R.id.recyclerview2;
      RecyclerView recyclerview2 = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerview2 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all eight children are found, so a root of the
      // wrong type shows up as ClassCastException here.
      return new BookCityRankLayoutBinding((LinearLayout) rootView, authorTv, hotTv, labelTv, more,
          newTv, recyclerview, recyclerview1, recyclerview2);
    }
    // getResourceName turns the first missing id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
