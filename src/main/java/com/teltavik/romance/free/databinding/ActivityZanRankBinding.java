/*
 * Gives typed, final handles to the views of R.layout.activity_zan_rank, whose root must be a
 * RelativeLayout. Both inflate overloads inflate the layout detached, add the root to the parent
 * only when asked, then pass the root to bind. bind looks up nineteen child ids in a fixed order
 * and builds the object only once every lookup has succeeded; otherwise it throws, naming the
 * first id it could not find. getRoot returns the same view that bind received.
 */
package com.teltavik.romance.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.teltavik.romance.free.R;
import com.teltavik.romance.free.view.RobotMediumTextView;
import com.teltavik.romance.free.view.RobotRegularTextView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * Instances come only from bind, because the constructor is private, so every public field is
 * final and already checked as non-null.
 */
public final class ActivityZanRankBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, under its concrete RelativeLayout type; bind's cast throws
   * ClassCastException if the root is any other kind of view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RobotRegularTextView help;

  @NonNull
  public final RobotRegularTextView moreTv;

  @NonNull
  public final RobotRegularTextView num1;

  @NonNull
  public final RobotRegularTextView num2;

  @NonNull
  public final RobotRegularTextView num3;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final ImageView share1;

  @NonNull
  public final ImageView share2;

  @NonNull
  public final ImageView share3;

  @NonNull
  public final RelativeLayout titleRl;

  @NonNull
  public final LinearLayout topLl;

  @NonNull
  public final ImageView userimg1;

  @NonNull
  public final ImageView userimg2;

  @NonNull
  public final ImageView userimg3;

  @NonNull
  public final RobotMediumTextView username1;

  @NonNull
  public final RobotMediumTextView username2;

  @NonNull
  public final RobotMediumTextView username3;

  /**
   * Only bind calls this, after all nineteen lookups have returned non-null, so no argument is
   * checked again here.
   */
  private ActivityZanRankBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull RobotRegularTextView help, @NonNull RobotRegularTextView moreTv,
      @NonNull RobotRegularTextView num1, @NonNull RobotRegularTextView num2,
      @NonNull RobotRegularTextView num3, @NonNull RecyclerView recyclerview,
      @NonNull ScrollView scrollview, @NonNull ImageView share1, @NonNull ImageView share2,
      @NonNull ImageView share3, @NonNull RelativeLayout titleRl, @NonNull LinearLayout topLl,
      @NonNull ImageView userimg1, @NonNull ImageView userimg2, @NonNull ImageView userimg3,
      @NonNull RobotMediumTextView username1, @NonNull RobotMediumTextView username2,
      @NonNull RobotMediumTextView username3) {
    this.rootView = rootView;
    this.back = back;
    this.help = help;
    this.moreTv = moreTv;
    this.num1 = num1;
    this.num2 = num2;
    this.num3 = num3;
    this.recyclerview = recyclerview;
    this.scrollview = scrollview;
    this.share1 = share1;
    this.share2 = share2;
    this.share3 = share3;
    this.titleRl = titleRl;
    this.topLl = topLl;
    this.userimg1 = userimg1;
    this.userimg2 = userimg2;
    this.userimg3 = userimg3;
    this.username1 = username1;
    this.username2 = username2;
    this.username3 = username3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, LayoutInflater has nothing to build
   * LayoutParams from, so the root's layout_ attributes are dropped.
   */
  @NonNull
  public static ActivityZanRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZanRankBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. A non-null parent only supplies LayoutParams for the root,
    // and attaching is done separately below. That way bind always gets this layout's own root,
    // not the parent that LayoutInflater returns when it attaches.
    View root = inflater.inflate(R.layout.activity_zan_rank, parent, false);
    // Passing attachToParent as true with a null parent throws NullPointerException on addView, so
    // callers who ask to attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a view inflated elsewhere, as long as that view is a RelativeLayout that
   * contains all nineteen ids.
   */
  @NonNull
  public static ActivityZanRankBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error message.
    int id;
    // The labeled block is the single failure exit. id always holds the lookup currently being
    // tried, so a break leaves it naming the first missing view in this order. For example, if
    // both help and num2 are absent, the loop stops at help and the error names help.
    missingId: {
      id = R.id.back;
      // findChildViewById searches the root's children and their descendants, never the root
      // itself. The cast throws ClassCastException when a view with this id exists but has another
      // type.
      ImageView back = (ImageView) ViewBindings.findChildViewById(rootView, R.id.back);
      if (back == null) {
        break missingId;
      }

      id = R.id.help;
      RobotRegularTextView help = (RobotRegularTextView) ViewBindings.findChildViewById(rootView, R.id.help);
      if (help == null) {
        break missingId;
      }

      id = R.id.more_tv;
      RobotRegularTextView moreTv = (RobotRegularTextView) ViewBindings.findChildViewById(rootView, R.id.more_tv);
      if (moreTv == null) {
        break missingId;
      }

      id = R.id.num1;
      RobotRegularTextView num1 = (RobotRegularTextView) ViewBindings.findChildViewById(rootView, R.id.num1);
      if (num1 == null) {
        break missingId;
      }

      id = R.id.num2;
      RobotRegularTextView num2 = (RobotRegularTextView) ViewBindings.findChildViewById(rootView, R.id.num2);
      if (num2 == null) {
        break missingId;
      }

      id = R.id.num3;
      RobotRegularTextView num3 = (RobotRegularTextView) ViewBindings.findChildViewById(rootView, R.id.num3);
      if (num3 == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recyclerview);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.scrollview;
      ScrollView scrollview = (ScrollView) ViewBindings.findChildViewById(rootView, R.id.scrollview);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.share1;
      ImageView share1 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.share1);
      if (share1 == null) {
        break missingId;
      }

      id = R.id.share2;
      ImageView share2 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.share2);
      if (share2 == null) {
        break missingId;
      }

      id = R.id.share3;
      ImageView share3 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.share3);
      if (share3 == null) {
        break missingId;
      }

      id = R.id.title_rl;
      RelativeLayout titleRl = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.title_rl);
      if (titleRl == null) {
        break missingId;
      }

      id = R.id.top_ll;
      LinearLayout topLl = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.top_ll);
      if (topLl == null) {
        break missingId;
      }

      id = R.id.userimg1;
      ImageView userimg1 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.userimg1);
      if (userimg1 == null) {
        break missingId;
      }

      id = R.id.userimg2;
      ImageView userimg2 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.userimg2);
      if (userimg2 == null) {
        break missingId;
      }

      id = R.id.userimg3;
      ImageView userimg3 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.userimg3);
      if (userimg3 == null) {
        break missingId;
      }

      id = R.id.username1;
      RobotMediumTextView username1 = (RobotMediumTextView) ViewBindings.findChildViewById(rootView, R.id.username1);
      if (username1 == null) {
        break missingId;
      }

      id = R.id.username2;
      RobotMediumTextView username2 = (RobotMediumTextView) ViewBindings.findChildViewById(rootView, R.id.username2);
      if (username2 == null) {
        break missingId;
      }

      id = R.id.username3;
      RobotMediumTextView username3 = (RobotMediumTextView) ViewBindings.findChildViewById(rootView, R.id.username3);
      if (username3 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The argument order must match the constructor's
      // parameter order. Many arguments share a type, such as share1 to share3 as ImageView or
      // num1 to num3 as RobotRegularTextView, so a swapped pair would still compile.
      return new ActivityZanRankBinding((RelativeLayout) rootView, back, help, moreTv, num1, num2,
          num3, recyclerview, scrollview, share1, share2, share3, titleRl, topLl, userimg1,
          userimg2, userimg3, username1, username2, username3);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. The
    // thrown type is NullPointerException, even though the cause is a view missing from the
    // layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
