/*
 * Gives typed, non-null handles to the views of the item_home_rank_author_layout resource. Either
 * inflate overload inflates that layout and passes its root to bind. bind looks up the avatar,
 * desc, name, rank_tv and zan_num children in that order and builds the holder only if all of them
 * are found. The root must be a LinearLayout; it is returned by getRoot and also exposed as
 * rootLayout.
 */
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemHomeRankAuthorLayoutBinding implements ViewBinding {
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
  public final RobotRegularTextView zanNum;

  private ItemHomeRankAuthorLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView avatar,
      @NonNull RobotRegularTextView desc, @NonNull RobotRegularTextView name,
      @NonNull TextView rankTv, @NonNull LinearLayout rootLayout,
      @NonNull RobotRegularTextView zanNum) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.desc = desc;
    this.name = name;
    this.rankTv = rankTv;
    this.rootLayout = rootLayout;
    this.zanNum = zanNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeRankAuthorLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block to the shared error path. id is set before every
    // lookup, so after a break it holds the ID of the view that was not found.
    missingId: {
      id = R.id.avatar;
      ImageView avatar = (ImageView) ViewBindings.findChildViewById(rootView, R.id.avatar);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.desc;
      RobotRegularTextView desc = (RobotRegularTextView) ViewBindings.findChildViewById(rootView, R.id.desc);
      if (desc == null) {
        break missingId;
      }

      id = R.id.name;
      RobotRegularTextView name = (RobotRegularTextView) ViewBindings.findChildViewById(rootView, R.id.name);
      if (name == null) {
        break missingId;
      }

      id = R.id.rank_tv;
      TextView rankTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.rank_tv);
      if (rankTv == null) {
        break missingId;
      }

      // rootLayout is the root itself rather than a looked-up child, so a root of another type
      // fails here with ClassCastException instead of the missing-view error.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.zan_num;
      RobotRegularTextView zanNum = (RobotRegularTextView) ViewBindings.findChildViewById(rootView, R.id.zan_num);
      if (zanNum == null) {
        break missingId;
      }

      return new ItemHomeRankAuthorLayoutBinding((LinearLayout) rootView, avatar, desc, name,
          rankTv, rootLayout, zanNum);
    }
    // Example: if the desc lookup returns null, id still holds R.id.desc and the message carries
    // that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemHomeRankAuthorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeRankAuthorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching during inflation lets the parent shape the root's layout
    // parameters. When attachToParent is true, the addView call below needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_rank_author_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
