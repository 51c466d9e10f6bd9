/*
 * Wraps the view tree of dialog_lightset_layout in one object that exposes eight of its views as
 * typed final fields. Callers get an instance by inflating the layout or by passing an existing
 * root to bind. bind looks up each required child by ID, casts it, and throws if any is absent, so
 * a returned binding never holds a null view.
 */
package com.teltavik.romance.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.teltavik.romance.free.R;
import com.teltavik.romance.free.view.RobotBoldTextView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class DialogLightsetLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RobotBoldTextView SubjoinTv;

  @NonNull
  public final RobotBoldTextView SubsideTv;

  @NonNull
  public final View bookStyleGreen;

  @NonNull
  public final ImageView bookStyleNight;

  @NonNull
  public final View bookStyleWhite;

  @NonNull
  public final View bookStyleYellow;

  /**
   * This is the same object that getRoot returns, because bind takes it from the root cast rather
   * than from a child lookup.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView toggleFontIv;

  private DialogLightsetLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RobotBoldTextView SubjoinTv, @NonNull RobotBoldTextView SubsideTv,
      @NonNull View bookStyleGreen, @NonNull ImageView bookStyleNight, @NonNull View bookStyleWhite,
      @NonNull View bookStyleYellow, @NonNull ConstraintLayout rootLayout,
      @NonNull ImageView toggleFontIv) {
    this.rootView = rootView;
    this.SubjoinTv = SubjoinTv;
    this.SubsideTv = SubsideTv;
    this.bookStyleGreen = bookStyleGreen;
    this.bookStyleNight = bookStyleNight;
    this.bookStyleWhite = bookStyleWhite;
    this.bookStyleYellow = bookStyleYellow;
    this.rootLayout = rootLayout;
    this.toggleFontIv = toggleFontIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLightsetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLightsetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attach is false here so the call returns the layout's own root and not the parent, which
    // bind needs. Attaching is done by hand below. With attachToParent true and a null parent,
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_lightset_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLightsetLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump straight to the throw below. id always holds
    // the ID just tried, so the message names the first missing view in check order.
    missingId: {
      id = R.id.Subjoin_tv;
      // A view with this ID but another class fails the cast with a ClassCastException instead of
      // taking the missing-ID path.
      RobotBoldTextView SubjoinTv = (RobotBoldTextView) ViewBindings.findChildViewById(rootView, R.id.Subjoin_tv);
      if (SubjoinTv == null) {
        break missingId;
      }

      id = R.id.Subside_tv;
      RobotBoldTextView SubsideTv = (RobotBoldTextView) ViewBindings.findChildViewById(rootView, R.id.Subside_tv);
      if (SubsideTv == null) {
        break missingId;
      }

      id = R.id.book_style_green;
      View bookStyleGreen = ViewBindings.findChildViewById(rootView, R.id.book_style_green);
      if (bookStyleGreen == null) {
        break missingId;
      }

      id = R.id.book_style_night;
      ImageView bookStyleNight = (ImageView) ViewBindings.findChildViewById(rootView, R.id.book_style_night);
      if (bookStyleNight == null) {
        break missingId;
      }

      id = R.id.book_style_white;
      View bookStyleWhite = ViewBindings.findChildViewById(rootView, R.id.book_style_white);
      if (bookStyleWhite == null) {
        break missingId;
      }

      id = R.id.book_style_yellow;
      View bookStyleYellow = ViewBindings.findChildViewById(rootView, R.id.book_style_yellow);
      if (bookStyleYellow == null) {
        break missingId;
      }

      // The root is used as the layout itself with no ID check, so id is not updated. A root that
      // is not a ConstraintLayout throws a ClassCastException here.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.toggle_font_iv;
      ImageView toggleFontIv = (ImageView) ViewBindings.findChildViewById(rootView, R.id.toggle_font_iv);
      if (toggleFontIv == null) {
        break missingId;
      }

      return new DialogLightsetLayoutBinding((ConstraintLayout) rootView, SubjoinTv, SubsideTv,
          bookStyleGreen, bookStyleNight, bookStyleWhite, bookStyleYellow, rootLayout,
          toggleFontIv);
    }
    // For example, if book_style_white is absent, id equals R.id.book_style_white and its resource
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
