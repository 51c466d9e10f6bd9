/*
 * Binds item_record_layout, whose RelativeLayout root holds two RobotMediumTextView labels (coin,
 * title) and one RobotRegularTextView (time). inflate builds the tree, and bind looks up all three
 * children once, throwing if any is absent, so every field of a built binding is non-null.
 */
package com.teltavik.romance.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.teltavik.romance.free.R;
import com.teltavik.romance.free.view.RobotMediumTextView;
import com.teltavik.romance.free.view.RobotRegularTextView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ItemRecordLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RobotMediumTextView coin;

  @NonNull
  public final RobotRegularTextView time;

  @NonNull
  public final RobotMediumTextView title;

  private ItemRecordLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RobotMediumTextView coin, @NonNull RobotRegularTextView time,
      @NonNull RobotMediumTextView title) {
    this.rootView = rootView;
    this.coin = coin;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes no parent and does not attach, so the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below rather than done by the inflater; attachToParent true
    // with a null parent throws there.
    View root = inflater.inflate(R.layout.item_record_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecordLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run coin, time, title, and id tracks the current one, so the error below names the
    // first missing child, such as R.id.time when coin is found but time is not.
    missingId: {
      id = R.id.coin;
      RobotMediumTextView coin = (RobotMediumTextView) ViewBindings.findChildViewById(rootView, R.id.coin);
      if (coin == null) {
        break missingId;
      }

      id = R.id.time;
      RobotRegularTextView time = (RobotRegularTextView) ViewBindings.findChildViewById(rootView, R.id.time);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      RobotMediumTextView title = (RobotMediumTextView) ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        break missingId;
      }

      // The root is exposed only through getRoot, and this cast throws ClassCastException if it is
      // not a RelativeLayout.
      return new ItemRecordLayoutBinding((RelativeLayout) rootView, coin, time, title);
    }
    // Reached only by a break, with id still holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
