/*
 * Wraps dialog_ratingus_layout, a ConstraintLayout with two images, two medium text views, a
 * regular text view and an AndRatingBar, into a holder with one final field per view. inflate
 * creates the tree and passes its root to bind. bind resolves all six children by ID before
 * constructing the holder, so a partly bound instance cannot exist.
 */
package com.teltavik.romance.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.teltavik.romance.free.R;
import com.teltavik.romance.free.view.RobotMediumTextView;
import com.teltavik.romance.free.view.RobotRegularTextView;

import per.wsj.library.AndRatingBar;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class DialogRatingusLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bg;

  /**
   * This field shares its name with the static bind method. The field is reached through an
   * instance and the method through the class, so the two do not clash.
   */
  @NonNull
  public final RobotMediumTextView bind;

  @NonNull
  public final RobotMediumTextView cancel;

  @NonNull
  public final RobotRegularTextView hitTxt;

  /**
   * AndRatingBar comes from an external library, and the R.id.ratingbar view in the layout must be
   * that class for the cast in bind to hold.
   */
  @NonNull
  public final AndRatingBar ratingbar;

  @NonNull
  public final ImageView tapHander;

  private DialogRatingusLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bg,
      @NonNull RobotMediumTextView bind, @NonNull RobotMediumTextView cancel,
      @NonNull RobotRegularTextView hitTxt, @NonNull AndRatingBar ratingbar,
      @NonNull ImageView tapHander) {
    this.rootView = rootView;
    this.bg = bg;
    this.bind = bind;
    this.cancel = cancel;
    this.hitTxt = hitTxt;
    this.ratingbar = ratingbar;
    this.tapHander = tapHander;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRatingusLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRatingusLayoutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_ratingus_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRatingusLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Checks run bg, bind, cancel, hit_txt, ratingbar, tap_hander. Each failed lookup breaks out
    // with id left at that view's ID.
    missingId: {
      id = R.id.bg;
      ImageView bg = (ImageView) ViewBindings.findChildViewById(rootView, R.id.bg);
      if (bg == null) {
        break missingId;
      }

      id = R.id.bind;
      RobotMediumTextView bind = (RobotMediumTextView) ViewBindings.findChildViewById(rootView, R.id.bind);
      if (bind == null) {
        break missingId;
      }

      id = R.id.cancel;
      RobotMediumTextView cancel = (RobotMediumTextView) ViewBindings.findChildViewById(rootView, R.id.cancel);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.hit_txt;
      RobotRegularTextView hitTxt = (RobotRegularTextView) ViewBindings.findChildViewById(rootView, R.id.hit_txt);
      if (hitTxt == null) {
        break missingId;
      }

      id = R.id.ratingbar;
      AndRatingBar ratingbar = (AndRatingBar) ViewBindings.findChildViewById(rootView, R.id.ratingbar);
      if (ratingbar == null) {
        break missingId;
      }

      id = R.id.tap_hander;
      ImageView tapHander = (ImageView) ViewBindings.findChildViewById(rootView, R.id.tap_hander);
      if (tapHander == null) {
        break missingId;
      }

      // rootView is cast only here, after all six children are found. A root of another class
      // throws a ClassCastException at this point.
      return new DialogRatingusLayoutBinding((ConstraintLayout) rootView, bg, bind, cancel, hitTxt,
          ratingbar, tapHander);
    }
    // Turns the numeric ID back into its resource name so the exception text says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
