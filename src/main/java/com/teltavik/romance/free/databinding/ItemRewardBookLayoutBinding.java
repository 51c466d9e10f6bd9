/*
 * Binds item_reward_book_layout: a CardView kept in field a, a cover ImageView, a
 * RobotRegularTextView name, and the root LinearLayout, also exposed as rootLayout. inflate builds
 * the tree, and bind finds each child once, throwing NullPointerException if any is absent.
 */
package com.teltavik.romance.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.teltavik.romance.free.R;
import com.teltavik.romance.free.view.RobotRegularTextView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ItemRewardBookLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView a;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final RobotRegularTextView name;

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * The cardView parameter is stored in field a; bind supplies it from the view with id R.id.a.
   */
  private ItemRewardBookLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardView, @NonNull ImageView cover, @NonNull RobotRegularTextView name,
      @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.a = cardView;
    this.cover = cover;
    this.name = name;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRewardBookLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRewardBookLayoutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only shapes layout params; parent.addView below
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_reward_book_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRewardBookLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id records which of a, cover and name is being sought, so a break leaves it naming the first
    // one not found, such as R.id.cover when a exists but cover does not.
    missingId: {
      id = R.id.a;
      CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, R.id.a);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.cover;
      ImageView cover = (ImageView) ViewBindings.findChildViewById(rootView, R.id.cover);
      if (cover == null) {
        break missingId;
      }

      id = R.id.name;
      RobotRegularTextView name = (RobotRegularTextView) ViewBindings.findChildViewById(rootView, R.id.name);
      if (name == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a LinearLayout gives
      // ClassCastException instead of the missing-view message.
      LinearLayout rootLayout = (LinearLayout) rootView;

      return new ItemRewardBookLayoutBinding((LinearLayout) rootView, cardView, cover, name,
          rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
