/*
 * Gives typed, non-null references to the views of the activity_author_center layout, so callers
 * avoid repeated ID lookups and casts. An instance comes from inflate, which builds the tree from
 * the layout resource and hands its root to bind. It can also come from calling bind directly on a
 * tree that is already inflated. bind resolves every required child in a fixed order and either
 * returns a complete binding or throws on the first view it cannot find.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.teltavik.romance.free.R;
import com.teltavik.romance.free.view.RobotBoldTextView;
import com.teltavik.romance.free.view.RobotMediumTextView;
import com.teltavik.romance.free.view.RobotRegularTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityAuthorCenterBinding implements ViewBinding {
  /**
   * Top of the bound tree, reached through getRoot; bind casts the root to RelativeLayout, so the
   * layout's outermost element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below is assigned once by the constructor from a lookup in bind, and bind
   * throws before construction if any lookup is null, so none is null on a returned instance.
   */
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView back;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RobotBoldTextView num;

  @NonNull
  public final LinearLayout numLl;

  @NonNull
  public final RobotRegularTextView rankTv;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final ImageView share;

  @NonNull
  public final RobotMediumTextView sign;

  @NonNull
  public final RobotMediumTextView username;

  @NonNull
  public final LinearLayout voteLl;

  @NonNull
  public final RobotRegularTextView votedNum;

  @NonNull
  public final ImageView zanImg;

  @NonNull
  public final LinearLayout zanLl;

  /**
   * Private, so bind is the only way to build an instance, and that is what guarantees every field
   * is set.
   */
  private ActivityAuthorCenterBinding(@NonNull RelativeLayout rootView, @NonNull ImageView avatar,
      @NonNull ImageView back, @NonNull CardView cardview, @NonNull ImageView image,
      @NonNull RobotBoldTextView num, @NonNull LinearLayout numLl,
      @NonNull RobotRegularTextView rankTv, @NonNull RecyclerView recyclerview,
      @NonNull ImageView share, @NonNull RobotMediumTextView sign,
      @NonNull RobotMediumTextView username, @NonNull LinearLayout voteLl,
      @NonNull RobotRegularTextView votedNum, @NonNull ImageView zanImg,
      @NonNull LinearLayout zanLl) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.back = back;
    this.cardview = cardview;
    this.image = image;
    this.num = num;
    this.numLl = numLl;
    this.rankTv = rankTv;
    this.recyclerview = recyclerview;
    this.share = share;
    this.sign = sign;
    this.username = username;
    this.voteLl = voteLl;
    this.votedNum = votedNum;
    this.zanImg = zanImg;
    this.zanLl = zanLl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthorCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthorCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout parameters here; attaching is done by the explicit
    // addView below, which throws NullPointerException if attachToParent is true while parent is
    // null.
    View root = inflater.inflate(R.layout.activity_author_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthorCenterBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block to the error path after it; id is set
    // before each lookup, so at the break it holds the ID of the view that was not found.
    missingId: {
      id = R.id.avatar;
      // findChildViewById searches beneath rootView and returns null when no view has the ID,
      // which is the case each check below tests.
      ImageView avatar = (ImageView) ViewBindings.findChildViewById(rootView, R.id.avatar);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = (ImageView) ViewBindings.findChildViewById(rootView, R.id.back);
      if (back == null) {
        break missingId;
      }

      id = R.id.cardview;
      CardView cardview = (CardView) ViewBindings.findChildViewById(rootView, R.id.cardview);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, R.id.image);
      if (image == null) {
        break missingId;
      }

      id = R.id.num;
      RobotBoldTextView num = (RobotBoldTextView) ViewBindings.findChildViewById(rootView, R.id.num);
      if (num == null) {
        break missingId;
      }

      id = R.id.num_ll;
      LinearLayout numLl = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.num_ll);
      if (numLl == null) {
        break missingId;
      }

      id = R.id.rank_tv;
      RobotRegularTextView rankTv = (RobotRegularTextView) ViewBindings.findChildViewById(rootView, R.id.rank_tv);
      if (rankTv == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recyclerview);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = (ImageView) ViewBindings.findChildViewById(rootView, R.id.share);
      if (share == null) {
        break missingId;
      }

      id = R.id.sign;
      RobotMediumTextView sign = (RobotMediumTextView) ViewBindings.findChildViewById(rootView, R.id.sign);
      if (sign == null) {
        break missingId;
      }

      id = R.id.username;
      RobotMediumTextView username = (RobotMediumTextView) ViewBindings.findChildViewById(rootView, R.id.username);
      if (username == null) {
        break missingId;
      }

      id = R.id.vote_ll;
      LinearLayout voteLl = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.vote_ll);
      if (voteLl == null) {
        break missingId;
      }

      id = R.id.voted_num;
      RobotRegularTextView votedNum = (RobotRegularTextView) ViewBindings.findChildViewById(rootView, R.id.voted_num);
      if (votedNum == null) {
        break missingId;
      }

      id = R.id.zan_img;
      ImageView zanImg = (ImageView) ViewBindings.findChildViewById(rootView, R.id.zan_img);
      if (zanImg == null) {
        break missingId;
      }

      id = R.id.zan_ll;
      LinearLayout zanLl = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.zan_ll);
      if (zanLl == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed; the cast throws ClassCastException if
      // rootView is not a RelativeLayout.
      return new ActivityAuthorCenterBinding((RelativeLayout) rootView, avatar, back, cardview,
          image, num, numLl, rankTv, recyclerview, share, sign, username, voteLl, votedNum, zanImg,
          zanLl);
    }
    // Example: avatar, back and cardview are found but image is not, so the block exits with id
    // equal to R.id.image. The message then names image in the form package:id/image, even if
    // later views are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
