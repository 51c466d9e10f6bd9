/*
 * Binds the views of the dialog_exit_recomment_layout layout to typed final fields. This variant
 * has two extra views, switchBtn and switchIcon, and a text title. The single-argument inflate
 * forwards to the three-argument inflate, which inflates without attaching, adds the root to the
 * parent if asked, and passes it to bind. bind finds the thirteen children in a fixed order and
 * builds the binding only when all are present. A missing child raises a NullPointerException that
 * names the resource of the first absent ID.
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
 * Keeps a RelativeLayout root plus thirteen child views, all final and assigned once in the
 * private constructor.
 */
public final class DialogExitRecommentLayoutBinding implements ViewBinding {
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
   * A LinearLayout, not a button widget: bind looks it up as a LinearLayout, and the reference
   * only has that type's API.
   */
  @NonNull
  public final LinearLayout switchBtn;

  @NonNull
  public final ImageView switchIcon;

  /**
   * Unlike the ImageView title in the _b and _c bindings, this title is a RobotMediumTextView, so
   * it holds text rather than an image.
   */
  @NonNull
  public final RobotMediumTextView title;

  /**
   * Private, so the only way to get an instance is bind, which guarantees every argument is
   * non-null.
   */
  private DialogExitRecommentLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bookLl, @NonNull RobotRegularTextView bookName1,
      @NonNull RobotRegularTextView bookName2, @NonNull RobotRegularTextView bookName3,
      @NonNull RobotMediumTextView continueTv, @NonNull ImageView cover1,
      @NonNull ImageView cover2, @NonNull ImageView cover3, @NonNull RobotMediumTextView quitTv,
      @NonNull LinearLayout switchBtn, @NonNull ImageView switchIcon,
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
    this.switchBtn = switchBtn;
    this.switchIcon = switchIcon;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExitRecommentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and false for attaching, so the root is returned on its own and the
    // caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExitRecommentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false so that the result is the layout's own root, never
    // the parent, which is what bind expects. A non-null parent still supplies LayoutParams.
    View root = inflater.inflate(R.layout.dialog_exit_recomment_layout, parent, false);
    // A true attachToParent with a null parent fails with a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExitRecommentLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id. A break therefore leaves id pointing at the view that
    // was missing. For example, if switch_icon is absent, every earlier lookup has passed and the
    // message names switch_icon.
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

      id = R.id.switch_btn;
      LinearLayout switchBtn = ViewBindings.findChildViewById(rootView, R.id.switch_btn);
      if (switchBtn == null) {
        break missingId;
      }

      id = R.id.switch_icon;
      ImageView switchIcon = ViewBindings.findChildViewById(rootView, R.id.switch_icon);
      if (switchIcon == null) {
        break missingId;
      }

      id = R.id.title;
      // This lookup is typed as RobotMediumTextView. A view with this ID of a different class
      // would fail the assignment with ClassCastException rather than be reported as missing.
      RobotMediumTextView title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout here. Any other root type throws ClassCastException
      // even when all children exist.
      return new DialogExitRecommentLayoutBinding((RelativeLayout) rootView, bookLl, bookName1,
          bookName2, bookName3, continueTv, cover1, cover2, cover3, quitTv, switchBtn, switchIcon,
          title);
    }
    // Reached only through a break. It converts the stored int ID into its resource name so the
    // exception shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
