/*
 * Wraps the inflated timing-list dialog layout and exposes a back text view and six timing text
 * views as typed fields. Each inflate method inflates the layout without attaching it, adds it to
 * the parent only on request, and then calls bind. bind walks the seven IDs one at a time. It
 * returns a binding only when all are found, so every field is set and non-null. Otherwise it
 * throws with the name of the first absent ID.
 */
package com.teltavik.romance.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.teltavik.romance.free.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogExoPlayerTimingListLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView backTv;

  @NonNull
  public final TextView timing15min;

  @NonNull
  public final TextView timing30min;

  @NonNull
  public final TextView timing60min;

  @NonNull
  public final TextView timing90min;

  @NonNull
  public final TextView timingCurrentChapter;

  @NonNull
  public final TextView timingNoOpen;

  private DialogExoPlayerTimingListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView backTv, @NonNull TextView timing15min, @NonNull TextView timing30min,
      @NonNull TextView timing60min, @NonNull TextView timing90min,
      @NonNull TextView timingCurrentChapter, @NonNull TextView timingNoOpen) {
    this.rootView = rootView;
    this.backTv = backTv;
    this.timing15min = timing15min;
    this.timing30min = timing30min;
    this.timing60min = timing60min;
    this.timing90min = timing90min;
    this.timingCurrentChapter = timingCurrentChapter;
    this.timingNoOpen = timingNoOpen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExoPlayerTimingListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and attach false leave the root detached and without parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExoPlayerTimingListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the layout parameters come from the parent while the actual add
    // happens below. If attachToParent is true and parent is null, addView throws.
    View root = inflater.inflate(R.layout.dialog_exo_player_timing_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExoPlayerTimingListLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one exits to the error below.
    int id;
    // The lookup order is back, 15min, 30min, 60min, 90min, current chapter, no open. If
    // timing_60min and timing_no_open are both missing, only timing_60min is named.
    missingId: {
      id = R.id.back_tv;
      TextView backTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (backTv == null) {
        break missingId;
      }

      id = R.id.timing_15min;
      TextView timing15min = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timing15min == null) {
        break missingId;
      }

      id = R.id.timing_30min;
      TextView timing30min = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timing30min == null) {
        break missingId;
      }

      id = R.id.timing_60min;
      TextView timing60min = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timing60min == null) {
        break missingId;
      }

      id = R.id.timing_90min;
      TextView timing90min = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timing90min == null) {
        break missingId;
      }

      id = R.id.timing_current_chapter;
      TextView timingCurrentChapter = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timingCurrentChapter == null) {
        break missingId;
      }

      id = R.id.timing_no_open;
      TextView timingNoOpen = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timingNoOpen == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if the inflated root has another
      // type.
      return new DialogExoPlayerTimingListLayoutBinding((ConstraintLayout) rootView, backTv,
          timing15min, timing30min, timing60min, timing90min, timingCurrentChapter, timingNoOpen);
    }
    // id is left on the ID whose lookup came back null, so its resource name is what the message
    // reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
