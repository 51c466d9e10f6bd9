/*
 * Wraps the activity_comment_detail_layout view tree in an object whose fields give typed,
 * non-null access to its required children. Callers use inflate to build the tree from the
 * resource, or bind to attach to an existing tree. Both end in bind. bind checks each required ID
 * in a fixed order and constructs the binding only after all are found. A missing view stops the
 * search and raises an exception that carries that view's resource name.
 */
package com.teltavik.romance.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.teltavik.romance.free.R;
import com.teltavik.romance.free.view.RobotMediumTextView;
import com.teltavik.romance.free.view.RobotRegularTextView;

import per.wsj.library.AndRatingBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityCommentDetailLayoutBinding implements ViewBinding {
  /**
   * Root of the bound tree, exposed by getRoot; bind casts the root to LinearLayout, so the layout
   * must use that as its outer element.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every field from here on is filled by the private constructor, which bind calls only after all
   * lookups succeed, so none holds null.
   */
  @NonNull
  public final ImageView avatarImg;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RobotRegularTextView content;

  @NonNull
  public final RobotMediumTextView name;

  /**
   * AndRatingBar comes from the per.wsj.library package; the view under R.id.ratingbar must be of
   * that class or the cast in bind throws ClassCastException.
   */
  @NonNull
  public final AndRatingBar ratingbar;

  @NonNull
  public final ImageView report;

  @NonNull
  public final RobotRegularTextView time;

  @NonNull
  public final ImageView vipIv;

  @NonNull
  public final ImageView zanImg;

  @NonNull
  public final RobotRegularTextView zanNum;

  @NonNull
  public final RelativeLayout zanRl;

  /**
   * Private so that instances only come from bind, which has already checked every argument for
   * null.
   */
  private ActivityCommentDetailLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView avatarImg, @NonNull ImageView back, @NonNull RobotRegularTextView content,
      @NonNull RobotMediumTextView name, @NonNull AndRatingBar ratingbar, @NonNull ImageView report,
      @NonNull RobotRegularTextView time, @NonNull ImageView vipIv, @NonNull ImageView zanImg,
      @NonNull RobotRegularTextView zanNum, @NonNull RelativeLayout zanRl) {
    this.rootView = rootView;
    this.avatarImg = avatarImg;
    this.back = back;
    this.content = content;
    this.name = name;
    this.ratingbar = ratingbar;
    this.report = report;
    this.time = time;
    this.vipIv = vipIv;
    this.zanImg = zanImg;
    this.zanNum = zanNum;
    this.zanRl = zanRl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommentDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is built without container layout parameters and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommentDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, lends layout parameters only; attachment happens through addView below,
    // which throws NullPointerException when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_comment_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommentDetailLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id; breaking out of this labeled block skips
    // construction, and the code after the block turns that ID into the error message.
    missingId: {
      id = R.id.avatar_img;
      // findChildViewById searches beneath rootView and yields null when nothing carries the ID;
      // every null check below relies on that.
      ImageView avatarImg = (ImageView) ViewBindings.findChildViewById(rootView, R.id.avatar_img);
      if (avatarImg == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = (ImageView) ViewBindings.findChildViewById(rootView, R.id.back);
      if (back == null) {
        break missingId;
      }

      id = R.id.content;
      RobotRegularTextView content = (RobotRegularTextView) ViewBindings.findChildViewById(rootView, R.id.content);
      if (content == null) {
        break missingId;
      }

      id = R.id.name;
      RobotMediumTextView name = (RobotMediumTextView) ViewBindings.findChildViewById(rootView, R.id.name);
      if (name == null) {
        break missingId;
      }

      id = R.id.ratingbar;
      AndRatingBar ratingbar = (AndRatingBar) ViewBindings.findChildViewById(rootView, R.id.ratingbar);
      if (ratingbar == null) {
        break missingId;
      }

      id = R.id.report;
      ImageView report = (ImageView) ViewBindings.findChildViewById(rootView, R.id.report);
      if (report == null) {
        break missingId;
      }

      id = R.id.time;
      RobotRegularTextView time = (RobotRegularTextView) ViewBindings.findChildViewById(rootView, R.id.time);
      if (time == null) {
        break missingId;
      }

      id = R.id.vip_iv;
      ImageView vipIv = (ImageView) ViewBindings.findChildViewById(rootView, R.id.vip_iv);
      if (vipIv == null) {
        break missingId;
      }

      id = R.id.zan_img;
      ImageView zanImg = (ImageView) ViewBindings.findChildViewById(rootView, R.id.zan_img);
      if (zanImg == null) {
        break missingId;
      }

      id = R.id.zan_num;
      RobotRegularTextView zanNum = (RobotRegularTextView) ViewBindings.findChildViewById(rootView, R.id.zan_num);
      if (zanNum == null) {
        break missingId;
      }

      id = R.id.zan_rl;
      RelativeLayout zanRl = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.zan_rl);
      if (zanRl == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded.
      return new ActivityCommentDetailLayoutBinding((LinearLayout) rootView, avatarImg, back,
          content, name, ratingbar, report, time, vipIv, zanImg, zanNum, zanRl);
    }
    // Example: if avatar_img, back and content exist but name does not, the search stops with id
    // set to R.id.name. No later view is checked, and the message names name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
