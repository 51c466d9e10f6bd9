/*
 * Gives typed access to the ten views of the dialog_exit_recomment_layout_a resource, which has a
 * RelativeLayout root. inflate builds the tree and passes it to bind. bind finds each view by id
 * in a fixed order, then either builds the binding or throws an exception naming the first id not
 * found. The numbered fields form two sets of three, bookName1 to bookName3 and cover1 to cover3.
 * Each is looked up by its own id, so a layout missing any one of the six fails as a whole.
 */
package com.teltavik.romance.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.teltavik.romance.free.R;
import com.teltavik.romance.free.view.RobotMediumTextView;
import com.teltavik.romance.free.view.RobotRegularTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogExitRecommentLayoutABinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found by R.id.book_ll like any other child; bind does not check that the numbered views sit
   * inside it.
   */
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

  @NonNull
  public final RobotMediumTextView title;

  /**
   * Private, so instances come only from bind after every lookup has returned a non-null view that
   * passed its cast.
   */
  private DialogExitRecommentLayoutABinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bookLl, @NonNull RobotRegularTextView bookName1,
      @NonNull RobotRegularTextView bookName2, @NonNull RobotRegularTextView bookName3,
      @NonNull RobotMediumTextView continueTv, @NonNull ImageView cover1, @NonNull ImageView cover2,
      @NonNull ImageView cover3, @NonNull RobotMediumTextView quitTv,
      @NonNull RobotMediumTextView title) {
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
  public static DialogExitRecommentLayoutABinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExitRecommentLayoutABinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching is done by addView, so the
    // returned root is the inflated RelativeLayout; attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.dialog_exit_recomment_layout_a, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExitRecommentLayoutABinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it naming the failed one. The order is
    // book_ll, book_name1 to book_name3, continue_tv, cover1 to cover3, quit_tv, title; if cover2
    // is missing, the exception names cover2 even when cover3 or title are missing too.
    missingId: {
      id = R.id.book_ll;
      LinearLayout bookLl = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.book_ll);
      if (bookLl == null) {
        break missingId;
      }

      id = R.id.book_name1;
      RobotRegularTextView bookName1 = (RobotRegularTextView) ViewBindings.findChildViewById(rootView, R.id.book_name1);
      if (bookName1 == null) {
        break missingId;
      }

      id = R.id.book_name2;
      RobotRegularTextView bookName2 = (RobotRegularTextView) ViewBindings.findChildViewById(rootView, R.id.book_name2);
      if (bookName2 == null) {
        break missingId;
      }

      id = R.id.book_name3;
      RobotRegularTextView bookName3 = (RobotRegularTextView) ViewBindings.findChildViewById(rootView, R.id.book_name3);
      if (bookName3 == null) {
        break missingId;
      }

      id = R.id.continue_tv;
      RobotMediumTextView continueTv = (RobotMediumTextView) ViewBindings.findChildViewById(rootView, R.id.continue_tv);
      if (continueTv == null) {
        break missingId;
      }

      id = R.id.cover1;
      // A view under R.id.cover1 that is not an ImageView makes this cast throw ClassCastException
      // rather than the missing-id exception.
      ImageView cover1 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.cover1);
      if (cover1 == null) {
        break missingId;
      }

      id = R.id.cover2;
      ImageView cover2 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.cover2);
      if (cover2 == null) {
        break missingId;
      }

      id = R.id.cover3;
      ImageView cover3 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.cover3);
      if (cover3 == null) {
        break missingId;
      }

      id = R.id.quit_tv;
      RobotMediumTextView quitTv = (RobotMediumTextView) ViewBindings.findChildViewById(rootView, R.id.quit_tv);
      if (quitTv == null) {
        break missingId;
      }

      id = R.id.title;
      RobotMediumTextView title = (RobotMediumTextView) ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the root cast fails if the layout root is not
      // a RelativeLayout.
      return new DialogExitRecommentLayoutABinding((RelativeLayout) rootView, bookLl, bookName1,
          bookName2, bookName3, continueTv, cover1, cover2, cover3, quitTv, title);
    }
    // Resolves the numeric id to its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
