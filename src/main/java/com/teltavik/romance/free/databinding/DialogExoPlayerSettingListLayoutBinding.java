/*
 * Wraps the inflated setting-list dialog layout and exposes its three text views as typed fields,
 * so callers do not repeat view lookups. Both inflate methods end in bind, and a root that is
 * already inflated can be passed straight to bind. bind checks that every required child is
 * present before the object is built, so every public field is non-null once an instance exists.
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

public final class DialogExoPlayerSettingListLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView backTv;

  @NonNull
  public final TextView soundFemaleTv;

  @NonNull
  public final TextView soundMaleTv;

  private DialogExoPlayerSettingListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView backTv, @NonNull TextView soundFemaleTv, @NonNull TextView soundMaleTv) {
    this.rootView = rootView;
    this.backTv = backTv;
    this.soundFemaleTv = soundFemaleTv;
    this.soundMaleTv = soundMaleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExoPlayerSettingListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExoPlayerSettingListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the root gets layout parameters from the
    // parent without being added yet. It is added below only when asked, and then the parent must
    // be non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_exo_player_setting_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExoPlayerSettingListLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one exits to the error below.
    int id;
    // Children are checked in the order back, female, male, and only the first missing one is
    // reported. For example, if sound_female_tv and sound_male_tv are both absent, the message
    // names sound_female_tv.
    missingId: {
      id = R.id.back_tv;
      TextView backTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (backTv == null) {
        break missingId;
      }

      id = R.id.sound_female_tv;
      TextView soundFemaleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (soundFemaleTv == null) {
        break missingId;
      }

      id = R.id.sound_male_tv;
      TextView soundMaleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (soundMaleTv == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout whose root has any other type fails here
      // with a ClassCastException.
      return new DialogExoPlayerSettingListLayoutBinding((ConstraintLayout) rootView, backTv,
          soundFemaleTv, soundMaleTv);
    }
    // id still holds the ID whose lookup failed, and it is turned into its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
