/*
 * Gives typed, non-null handles to the views of the item_more_zan_rank_layout resource, rooted at
 * a RelativeLayout. The inflate overloads delegate to bind, which looks up avatar, name, rank_tv,
 * share and zan_num under the root. bind returns a holder only when every one of them exists;
 * otherwise it throws with the missing view's resource name. getRoot and rootLayout both give the
 * same root object.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemMoreZanRankLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final RobotMediumTextView name;

  /**
   * name and rankTv must be RobotMediumTextView instances, unlike zanNum, which is a
   * RobotRegularTextView. A view of another type under these IDs makes the casts in bind throw
   * ClassCastException.
   */
  @NonNull
  public final RobotMediumTextView rankTv;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ImageView share;

  @NonNull
  public final RobotRegularTextView zanNum;

  private ItemMoreZanRankLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView avatar, @NonNull RobotMediumTextView name,
      @NonNull RobotMediumTextView rankTv, @NonNull RelativeLayout rootLayout,
      @NonNull ImageView share, @NonNull RobotRegularTextView zanNum) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.name = name;
    this.rankTv = rankTv;
    this.rootLayout = rootLayout;
    this.share = share;
    this.zanNum = zanNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoreZanRankLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned just before each lookup, so whichever lookup comes back null breaks out
    // with id naming it. For example, a layout with no share child throws with the name for
    // R.id.share.
    missingId: {
      id = R.id.avatar;
      ImageView avatar = (ImageView) ViewBindings.findChildViewById(rootView, R.id.avatar);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.name;
      RobotMediumTextView name = (RobotMediumTextView) ViewBindings.findChildViewById(rootView, R.id.name);
      if (name == null) {
        break missingId;
      }

      id = R.id.rank_tv;
      RobotMediumTextView rankTv = (RobotMediumTextView) ViewBindings.findChildViewById(rootView, R.id.rank_tv);
      if (rankTv == null) {
        break missingId;
      }

      // The root cast sits between the rank_tv and share lookups. A root that is not a
      // RelativeLayout therefore throws ClassCastException here, even if share or zan_num is also
      // missing.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.share;
      ImageView share = (ImageView) ViewBindings.findChildViewById(rootView, R.id.share);
      if (share == null) {
        break missingId;
      }

      id = R.id.zan_num;
      RobotRegularTextView zanNum = (RobotRegularTextView) ViewBindings.findChildViewById(rootView, R.id.zan_num);
      if (zanNum == null) {
        break missingId;
      }

      return new ItemMoreZanRankLayoutBinding((RelativeLayout) rootView, avatar, name, rankTv,
          rootLayout, share, zanNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemMoreZanRankLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoreZanRankLayoutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then calls addView only when attachToParent is true, which
    // requires parent to be non-null in that case.
    View root = inflater.inflate(R.layout.item_more_zan_rank_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
