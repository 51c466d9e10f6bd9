/*
 * Binds the dialog_brightness_layout: a ConstraintLayout root with a seek bar, a bold description
 * label, left and right icons and a toggle image. bind looks up the five children by ID, reuses
 * the root as rootLayout, and throws a NullPointerException naming the first missing ID. The
 * inflate overloads inflate the layout and delegate to bind.
 */
package com.teltavik.romance.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.teltavik.romance.free.R;
import com.teltavik.romance.free.view.RobotBoldTextView;

import androidx.viewbinding.ViewBindings;

public final class DialogBrightnessLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The cast in bind requires the layout to declare AppCompatSeekBar or a subclass for
   * brightness_bar.
   */
  @NonNull
  public final AppCompatSeekBar brightnessBar;

  @NonNull
  public final RobotBoldTextView descTv;

  @NonNull
  public final ImageView leftBrightnessIc;

  @NonNull
  public final ImageView rightBrightnessIc;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView toggleBrightnessIv;

  private DialogBrightnessLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatSeekBar brightnessBar, @NonNull RobotBoldTextView descTv,
      @NonNull ImageView leftBrightnessIc, @NonNull ImageView rightBrightnessIc,
      @NonNull ConstraintLayout rootLayout, @NonNull ImageView toggleBrightnessIv) {
    this.rootView = rootView;
    this.brightnessBar = brightnessBar;
    this.descTv = descTv;
    this.leftBrightnessIc = leftBrightnessIc;
    this.rightBrightnessIc = rightBrightnessIc;
    this.rootLayout = rootLayout;
    this.toggleBrightnessIv = toggleBrightnessIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBrightnessLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBrightnessLayoutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; with attachToParent true the root is added afterwards,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_brightness_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBrightnessLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.brightness_bar;
      // If this lookup returns null, id already holds brightness_bar, so the error message reports
      // that ID.
      AppCompatSeekBar brightnessBar = (AppCompatSeekBar) ViewBindings.findChildViewById(rootView, R.id.brightness_bar);
      if (brightnessBar == null) {
        break missingId;
      }

      id = R.id.desc_tv;
      RobotBoldTextView descTv = (RobotBoldTextView) ViewBindings.findChildViewById(rootView, R.id.desc_tv);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.left_brightness_ic;
      ImageView leftBrightnessIc = (ImageView) ViewBindings.findChildViewById(rootView, R.id.left_brightness_ic);
      if (leftBrightnessIc == null) {
        break missingId;
      }

      id = R.id.right_brightness_ic;
      ImageView rightBrightnessIc = (ImageView) ViewBindings.findChildViewById(rootView, R.id.right_brightness_ic);
      if (rightBrightnessIc == null) {
        break missingId;
      }

      // rootLayout is the root cast directly, with no lookup and no null check, so it is the same
      // object getRoot() returns.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      // The toggle lookup comes after rootLayout; id is reassigned here so a missing toggle is
      // reported rather than the right icon.
      id = R.id.toggle_brightness_iv;
      ImageView toggleBrightnessIv = (ImageView) ViewBindings.findChildViewById(rootView, R.id.toggle_brightness_iv);
      if (toggleBrightnessIv == null) {
        break missingId;
      }

      return new DialogBrightnessLayoutBinding((ConstraintLayout) rootView, brightnessBar, descTv,
          leftBrightnessIc, rightBrightnessIc, rootLayout, toggleBrightnessIv);
    }
    // getResourceName turns the int ID into its package:id/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
