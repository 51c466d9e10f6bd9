/*
 * Binds item_zan_rank_layout: a RelativeLayout root with num, rank and username labels and share
 * and userimg images, held in public final fields. Each inflate overload builds that tree and
 * passes it to bind. bind finds all five children once and throws NullPointerException with the
 * first missing id's resource name, so an instance always has every view.
 */
package com.teltavik.romance.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.teltavik.romance.free.R;
import com.teltavik.romance.free.view.RobotMediumTextView;
import com.teltavik.romance.free.view.RobotRegularTextView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ItemZanRankLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RobotRegularTextView num;

  @NonNull
  public final RobotMediumTextView rank;

  @NonNull
  public final ImageView share;

  @NonNull
  public final ImageView userimg;

  @NonNull
  public final RobotMediumTextView username;

  private ItemZanRankLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RobotRegularTextView num, @NonNull RobotMediumTextView rank,
      @NonNull ImageView share, @NonNull ImageView userimg,
      @NonNull RobotMediumTextView username) {
    this.rootView = rootView;
    this.num = num;
    this.rank = rank;
    this.share = share;
    this.userimg = userimg;
    this.username = username;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemZanRankLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are ignored and the caller attaches the
    // view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemZanRankLayoutBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // false keeps the inflater from attaching; the if below does it instead and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_zan_rank_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemZanRankLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The order is num, rank, share, userimg, username, and id is set before each search so a
    // break names that view. If share and username are both missing, only R.id.share is reported.
    missingId: {
      id = R.id.num;
      RobotRegularTextView num = (RobotRegularTextView) ViewBindings.findChildViewById(rootView, R.id.num);
      if (num == null) {
        break missingId;
      }

      id = R.id.rank;
      RobotMediumTextView rank = (RobotMediumTextView) ViewBindings.findChildViewById(rootView, R.id.rank);
      if (rank == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = (ImageView) ViewBindings.findChildViewById(rootView, R.id.share);
      if (share == null) {
        break missingId;
      }

      id = R.id.userimg;
      ImageView userimg = (ImageView) ViewBindings.findChildViewById(rootView, R.id.userimg);
      if (userimg == null) {
        break missingId;
      }

      id = R.id.username;
      RobotMediumTextView username = (RobotMediumTextView) ViewBindings.findChildViewById(rootView, R.id.username);
      if (username == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the root cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new ItemZanRankLayoutBinding((RelativeLayout) rootView, num, rank, share, userimg,
          username);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
