/*
 * Binds the single required TextView, done, of dialog_exo_player_ad_layout to a typed field on a
 * ConstraintLayout root. Inflating goes through bind, which either returns the binding or throws a
 * NullPointerException naming the missing ID.
 */
package com.teltavik.romance.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.teltavik.romance.free.R;

import androidx.viewbinding.ViewBinding;

public final class DialogExoPlayerAdLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView done;

  private DialogExoPlayerAdLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView done) {
    this.rootView = rootView;
    this.done = done;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExoPlayerAdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExoPlayerAdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root, not the parent, reaches bind. addView then
    // attaches it when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_exo_player_ad_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExoPlayerAdLayoutBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, the break can only mean done is absent, and id then names R.id.done.
    missingId: {
      id = R.id.done;
      TextView done = ViewBindings.findChildViewById(rootView, R.id.done);
      if (done == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, or it throws
      // ClassCastException.
      return new DialogExoPlayerAdLayoutBinding((ConstraintLayout) rootView, done);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
