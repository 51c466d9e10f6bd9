/*
 * Binds the views of the dialog_exit_recomment_layout_c layout, which has the same ten children
 * and types as the _b layout, to typed final fields. Both inflate methods lead to bind, and a
 * caller can also give bind a view it has already inflated. bind requires every child: it checks
 * them one by one in a fixed order and throws a NullPointerException naming the first ID it cannot
 * find. A successful bind casts the root to RelativeLayout, so the layout's root must be of that
 * type.
 */
package com.teltavik.romance.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBindings;

import com.teltavik.romance.free.R;
import com.teltavik.romance.free.view.RobotMediumTextView;
import com.teltavik.romance.free.view.RobotRegularTextView;

import androidx.viewbinding.ViewBinding;

/**
 * All eleven references are final and assigned once in the private constructor, so a binding stays
 * tied to the view tree it was built from.
 */
public final class DialogExitRecommentLayoutCBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bookLl;

  @NonNull
  public final RobotRegularTextView bookName1;

  @NonNull
  public final RobotRegularTextView bookName2;

  @NonNull
  public final RobotRegularTextView bookName3;

  @NonNull
  public final RobotMediumTextView continueTv;

  @NonNull
  public final ImageView cover1;

  @NonNull
  public final ImageView cover2;

  @NonNull
  public final ImageView cover3;

  @NonNull
  public final RobotMediumTextView quitTv;

  /**
   * An ImageView, like the _b variant and unlike the text title in
   * DialogExitRecommentLayoutBinding.
   */
  @NonNull
  public final ImageView title;

  /**
   * Called only from bind, after every lookup has returned a non-null view.
   */
  private DialogExitRecommentLayoutCBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bookLl, @NonNull RobotRegularTextView bookName1,
      @NonNull RobotRegularTextView bookName2, @NonNull RobotRegularTextView bookName3,
      @NonNull RobotMediumTextView continueTv, @NonNull ImageView cover1,
      @NonNull ImageView cover2, @NonNull ImageView cover3, @NonNull RobotMediumTextView quitTv,
      @NonNull ImageView title) {
    this.rootView = rootView;
    this.bookLl = bookLl;
    this.bookName1 = bookName1;
    this.bookName2 = bookName2;
    this.bookName3 = bookName3;
    this.continueTv = continueTv;
    this.cover1 = cover1;
    this.cover2 = cover2;
    this.cover3 = cover3;
    this.quitTv = quitTv;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExitRecommentLayoutCBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller gets the root alone and must add it
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExitRecommentLayoutCBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so inflate returns the layout root rather than the parent. The
    // optional addView below does the attaching, and bind runs on the right view.
    View root = inflater.inflate(R.layout.dialog_exit_recomment_layout_c, parent, false);
    // addView needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExitRecommentLayoutCBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block with id still set is how bind reports which view was missing. For
    // example, a layout without quit_tv passes the first eight checks, breaks with id equal to
    // R.id.quit_tv, and the message names that resource.
    missingId: {
      id = R.id.book_ll;
      LinearLayout bookLl = ViewBindings.findChildViewById(rootView, R.id.book_ll);
      if (bookLl == null) {
        break missingId;
      }

      id = R.id.book_name1;
      RobotRegularTextView bookName1 = ViewBindings.findChildViewById(rootView, R.id.book_name1);
      if (bookName1 == null) {
        break missingId;
      }

      id = R.id.book_name2;
      RobotRegularTextView bookName2 = ViewBindings.findChildViewById(rootView, R.id.book_name2);
      if (bookName2 == null) {
        break missingId;
      }

      id = R.id.book_name3;
      RobotRegularTextView bookName3 = ViewBindings.findChildViewById(rootView, R.id.book_name3);
      if (bookName3 == null) {
        break missingId;
      }

      id = R.id.continue_tv;
      RobotMediumTextView continueTv = ViewBindings.findChildViewById(rootView, R.id.continue_tv);
      if (continueTv == null) {
        break missingId;
      }

      id = R.id.cover1;
      ImageView cover1 = ViewBindings.findChildViewById(rootView, R.id.cover1);
      if (cover1 == null) {
        break missingId;
      }

      id = R.id.cover2;
      ImageView cover2 = ViewBindings.findChildViewById(rootView, R.id.cover2);
      if (cover2 == null) {
        break missingId;
      }

      id = R.id.cover3;
      ImageView cover3 = ViewBindings.findChildViewById(rootView, R.id.cover3);
      if (cover3 == null) {
        break missingId;
      }

      id = R.id.quit_tv;
      RobotMediumTextView quitTv = ViewBindings.findChildViewById(rootView, R.id.quit_tv);
      if (quitTv == null) {
        break missingId;
      }

      id = R.id.title;
      ImageView title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout, even when all ten children
      // were found.
      return new DialogExitRecommentLayoutCBinding((RelativeLayout) rootView, bookLl, bookName1,
          bookName2, bookName3, continueTv, cover1, cover2, cover3, quitTv, title);
    }
    // Turns the failing int ID into its package:type/entry resource name so the message identifies
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
