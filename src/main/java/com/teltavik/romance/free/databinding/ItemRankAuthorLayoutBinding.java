/*
 * Holds direct references to the views of item_rank_author_layout: an avatar image, three
 * RobotRegularTextView labels, the rank TextView and two LinearLayouts. Both inflate methods build
 * the tree from that layout and pass its root to bind. bind finds each child by id once and throws
 * if any is absent, so callers can use the fields without further lookups or null checks.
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

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ItemRankAuthorLayoutBinding implements ViewBinding {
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

  /**
   * Only bind calls this, and only after every child has been found, so each field of a built
   * instance is non-null.
   */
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
    // With a null parent, the inflater does not apply the root's layout_ attributes against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRankAuthorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching is done by hand below, so parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_rank_author_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRankAuthorLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so a break out of this block leaves id naming the child
    // that was not found; if desc is absent, for example, id holds R.id.desc.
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

      // This is the root itself, not a child, so there is no lookup or id update; a root that is
      // not a LinearLayout fails here with ClassCastException instead.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.top_ll;
      LinearLayout topLl = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.top_ll);
      if (topLl == null) {
        break missingId;
      }

      id = R.id.zan_num;
      RobotRegularTextView zanNum = (RobotRegularTextView) ViewBindings.findChildViewById(rootView, R.id.zan_num);
      if (zanNum == null) {
        break missingId;
      }

      return new ItemRankAuthorLayoutBinding((LinearLayout) rootView, avatar, desc, name, rankTv,
          rootLayout, topLl, zanNum);
    }
    // Only a break reaches here, and lookups run in a fixed order, so when several children are
    // absent only the first one is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
