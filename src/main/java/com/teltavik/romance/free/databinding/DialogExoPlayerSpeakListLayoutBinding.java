/*
 * Wraps the inflated speak-list dialog layout and exposes a back text view plus seven rate text
 * views as typed fields. Both inflate methods inflate the layout and pass the root to bind. bind
 * can also be called on its own with a root that is already inflated. bind looks up the eight
 * children one at a time and builds the object only if all are found, so every public field is
 * non-null after construction. A missing child stops the lookups and raises an error that names
 * that child's resource.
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

public final class DialogExoPlayerSpeakListLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView backTv;

  @NonNull
  public final TextView speakRate05Tv;

  @NonNull
  public final TextView speakRate075Tv;

  @NonNull
  public final TextView speakRate125Tv;

  @NonNull
  public final TextView speakRate15Tv;

  @NonNull
  public final TextView speakRate175Tv;

  @NonNull
  public final TextView speakRate1Tv;

  @NonNull
  public final TextView speakRate2Tv;

  private DialogExoPlayerSpeakListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView backTv, @NonNull TextView speakRate05Tv, @NonNull TextView speakRate075Tv,
      @NonNull TextView speakRate125Tv, @NonNull TextView speakRate15Tv,
      @NonNull TextView speakRate175Tv, @NonNull TextView speakRate1Tv,
      @NonNull TextView speakRate2Tv) {
    this.rootView = rootView;
    this.backTv = backTv;
    this.speakRate05Tv = speakRate05Tv;
    this.speakRate075Tv = speakRate075Tv;
    this.speakRate125Tv = speakRate125Tv;
    this.speakRate15Tv = speakRate15Tv;
    this.speakRate175Tv = speakRate175Tv;
    this.speakRate1Tv = speakRate1Tv;
    this.speakRate2Tv = speakRate2Tv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExoPlayerSpeakListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attach false, the root gets no layout parameters from a parent and is
    // left detached. The caller adds it to a window or view later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExoPlayerSpeakListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater never adds the root itself. When attachToParent
    // is true, the addView below does it, and a null parent then throws.
    View root = inflater.inflate(R.layout.dialog_exo_player_speak_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExoPlayerSpeakListLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one exits to the error below.
    int id;
    // The IDs are checked in field order: back, 0_5, 0_75, 1_25, 1_5, 1_75, 1, 2. This order
    // decides which ID the error names when several are absent. For example, with speak_rate_1_tv
    // and speak_rate_2_tv both absent, the message names speak_rate_1_tv.
    missingId: {
      id = R.id.back_tv;
      TextView backTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (backTv == null) {
        break missingId;
      }

      id = R.id.speak_rate_0_5_tv;
      TextView speakRate05Tv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (speakRate05Tv == null) {
        break missingId;
      }

      id = R.id.speak_rate_0_75_tv;
      TextView speakRate075Tv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (speakRate075Tv == null) {
        break missingId;
      }

      id = R.id.speak_rate_1_25_tv;
      TextView speakRate125Tv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (speakRate125Tv == null) {
        break missingId;
      }

      id = R.id.speak_rate_1_5_tv;
      TextView speakRate15Tv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (speakRate15Tv == null) {
        break missingId;
      }

      id = R.id.speak_rate_1_75_tv;
      TextView speakRate175Tv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (speakRate175Tv == null) {
        break missingId;
      }

      // speak_rate_1_tv is checked after speak_rate_1_75_tv rather than by numeric value, so
      // reordering these blocks changes which missing ID gets reported first.
      id = R.id.speak_rate_1_tv;
      TextView speakRate1Tv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (speakRate1Tv == null) {
        break missingId;
      }

      id = R.id.speak_rate_2_tv;
      TextView speakRate2Tv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (speakRate2Tv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. Any other root type throws
      // ClassCastException here, even when all children were found.
      return new DialogExoPlayerSpeakListLayoutBinding((ConstraintLayout) rootView, backTv,
          speakRate05Tv, speakRate075Tv, speakRate125Tv, speakRate15Tv, speakRate175Tv, speakRate1Tv,
          speakRate2Tv);
    }
    // id holds the ID that failed, and getResourceName gives its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
