package com.teltavik.romance.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.teltavik.romance.free.R;
import com.teltavik.romance.free.view.RobotRegularTextView;

import app.common.ViewFinder;
import u5.a_2;

/**
 * Binds item_rank_author_layout. After bind returns every field is non-null, and rootLayout is the
 * root view itself.
 */
public final class ItemRankAuthorLayoutBinding implements a_2 {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final RobotRegularTextView desc;

  @NonNull
  public final RobotRegularTextView name;

  @NonNull
  public final TextView rankTv;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout topLl;

  @NonNull
  public final RobotRegularTextView zanNum;

  private ItemRankAuthorLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView avatar,
      @NonNull RobotRegularTextView desc, @NonNull RobotRegularTextView name,
      @NonNull TextView rankTv, @NonNull LinearLayout rootLayout, @NonNull LinearLayout topLl,
      @NonNull RobotRegularTextView zanNum) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.desc = desc;
    this.name = name;
    this.rankTv = rankTv;
    this.rootLayout = rootLayout;
    this.topLl = topLl;
    this.zanNum = zanNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRankAuthorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRankAuthorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. The parent only supplies layout params, and
    // the view is added afterwards so bind always gets the layout root. A true flag with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.item_rank_author_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRankAuthorLayoutBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, on a null result, the message names the first missing
    // view in this order.
    int id;
    missingId: {
      id = R.id.avatar;
      ImageView avatar = (ImageView) ViewFinder.find(R.id.avatar, rootView);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.desc;
      RobotRegularTextView desc = (RobotRegularTextView) ViewFinder.find(R.id.desc, rootView);
      if (desc == null) {
        break missingId;
      }

      id = R.id.name;
      RobotRegularTextView name = (RobotRegularTextView) ViewFinder.find(R.id.name, rootView);
      if (name == null) {
        break missingId;
      }

      id = R.id.rank_tv;
      TextView rankTv = (TextView) ViewFinder.find(R.id.rank_tv, rootView);
      if (rankTv == null) {
        break missingId;
      }

      // There is no lookup here. A root that is not a LinearLayout throws ClassCastException
      // instead of the missing-view error.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.top_ll;
      LinearLayout topLl = (LinearLayout) ViewFinder.find(R.id.top_ll, rootView);
      if (topLl == null) {
        break missingId;
      }

      id = R.id.zan_num;
      RobotRegularTextView zanNum = (RobotRegularTextView) ViewFinder.find(R.id.zan_num, rootView);
      if (zanNum == null) {
        break missingId;
      }

      return new ItemRankAuthorLayoutBinding((LinearLayout) rootView, avatar, desc, name, rankTv,
          rootLayout, topLl, zanNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
