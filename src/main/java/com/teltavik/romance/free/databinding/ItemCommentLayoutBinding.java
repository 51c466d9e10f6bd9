/*
 * Inflates a single comment row and keeps typed references to the avatar, name, rating, content,
 * time, reply, report, VIP badge and count views, so an adapter can bind each comment quickly. The
 * inflate overloads call bind, which looks up every child by id in a fixed order and throws on the
 * first one it cannot find. The private constructor only stores these views, and getRoot returns
 * the row's top LinearLayout.
 */
package com.teltavik.romance.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.teltavik.romance.free.R;
import com.teltavik.romance.free.view.RobotMediumTextView;
import com.teltavik.romance.free.view.RobotRegularTextView;

import per.wsj.library.AndRatingBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances are immutable: every view reference is final and is set only by bind through the
 * private constructor.
 */
public final class ItemCommentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView avatarImg;

  @NonNull
  public final RobotRegularTextView content;

  @NonNull
  public final RobotMediumTextView name;

  @NonNull
  public final AndRatingBar ratingbar;

  @NonNull
  public final RobotRegularTextView reply;

  @NonNull
  public final ImageView report;

  /**
   * This refers to the same LinearLayout as rootView, because bind takes it by casting the root
   * rather than by an id lookup.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RobotRegularTextView time;

  @NonNull
  public final ImageView vipIv;

  @NonNull
  public final RobotRegularTextView zanNum;

  private ItemCommentLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView avatarImg,
      @NonNull RobotRegularTextView content, @NonNull RobotMediumTextView name,
      @NonNull AndRatingBar ratingbar, @NonNull RobotRegularTextView reply,
      @NonNull ImageView report, @NonNull LinearLayout rootLayout, @NonNull RobotRegularTextView time,
      @NonNull ImageView vipIv, @NonNull RobotRegularTextView zanNum) {
    this.rootView = rootView;
    this.avatarImg = avatarImg;
    this.content = content;
    this.name = name;
    this.ratingbar = ratingbar;
    this.reply = reply;
    this.report = report;
    this.rootLayout = rootLayout;
    this.time = time;
    this.vipIv = vipIv;
    this.zanNum = zanNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The root gets no parent layout params and is not attached anywhere, so the caller must add
    // it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching happens on the next line. This
    // keeps the returned root as the row view itself. With attachToParent true, a null parent
    // makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.item_comment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step overwrites id before searching, so a break leaves id naming the first missing
    // view. For example, if avatar_img is found but content is not, the error names R.id.content
    // and no later ids are tried.
    missingId: {
      id = R.id.avatar_img;
      ImageView avatarImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatarImg == null) {
        break missingId;
      }

      id = R.id.content;
      RobotRegularTextView content = (RobotRegularTextView) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.name;
      RobotMediumTextView name = (RobotMediumTextView) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.ratingbar;
      AndRatingBar ratingbar = (AndRatingBar) ViewBindings.findChildViewById(rootView, id);
      if (ratingbar == null) {
        break missingId;
      }

      id = R.id.reply;
      RobotRegularTextView reply = (RobotRegularTextView) ViewBindings.findChildViewById(rootView, id);
      if (reply == null) {
        break missingId;
      }

      id = R.id.report;
      ImageView report = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (report == null) {
        break missingId;
      }

      // This cast sits between two lookups but does no search, so its place in the order does not
      // change which id a failure reports. A root that is not a LinearLayout throws
      // ClassCastException.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.time;
      RobotRegularTextView time = (RobotRegularTextView) ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.vip_iv;
      ImageView vipIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (vipIv == null) {
        break missingId;
      }

      id = R.id.zan_num;
      RobotRegularTextView zanNum = (RobotRegularTextView) ViewBindings.findChildViewById(rootView, id);
      if (zanNum == null) {
        break missingId;
      }

      return new ItemCommentLayoutBinding((LinearLayout) rootView, avatarImg, content, name,
          ratingbar, reply, report, rootLayout, time, vipIv, zanNum);
    }
    // The id is converted to its resource name, so the NullPointerException message names the
    // missing entry instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
