/*
 * Binds item_reply_layout: three ImageViews (avatarImg, reply, vipIv), a RobotMediumTextView name,
 * RobotRegularTextView content, time and zanNum labels, and the root LinearLayout, also exposed as
 * rootLayout. Callers either inflate the layout or wrap an existing view, and both routes end in
 * bind. bind checks all seven children in one pass and throws on the first absent one; getRoot
 * then returns the view to add to a list or container.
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

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ItemReplyLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView avatarImg;

  @NonNull
  public final RobotRegularTextView content;

  @NonNull
  public final RobotMediumTextView name;

  @NonNull
  public final ImageView reply;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RobotRegularTextView time;

  @NonNull
  public final ImageView vipIv;

  @NonNull
  public final RobotRegularTextView zanNum;

  private ItemReplyLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView avatarImg,
      @NonNull RobotRegularTextView content, @NonNull RobotMediumTextView name,
      @NonNull ImageView reply, @NonNull LinearLayout rootLayout,
      @NonNull RobotRegularTextView time, @NonNull ImageView vipIv,
      @NonNull RobotRegularTextView zanNum) {
    this.rootView = rootView;
    this.avatarImg = avatarImg;
    this.content = content;
    this.name = name;
    this.reply = reply;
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
  public static ItemReplyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching: the root's layout_ attributes are dropped,
    // and the caller must attach the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReplyLayoutBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent gives the root layout params from that parent type, while false defers
    // attaching to the explicit addView below; with attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.item_reply_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReplyLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block replaces a chain of nested ifs: each failed lookup breaks out with id
    // still set to the view that was searched for. With content missing, for example, id equals
    // R.id.content and the exception names it.
    missingId: {
      id = R.id.avatar_img;
      // Each found view is cast to its expected type, so a view of the wrong type fails with
      // ClassCastException rather than reaching the missing-view message.
      ImageView avatarImg = (ImageView) ViewBindings.findChildViewById(rootView, R.id.avatar_img);
      if (avatarImg == null) {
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

      id = R.id.reply;
      ImageView reply = (ImageView) ViewBindings.findChildViewById(rootView, R.id.reply);
      if (reply == null) {
        break missingId;
      }

      // Taken from the root cast, between the reply and time lookups, so id still holds R.id.reply
      // here; this line cannot trigger the missing-view error.
      LinearLayout rootLayout = (LinearLayout) rootView;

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

      id = R.id.zan_num;
      RobotRegularTextView zanNum = (RobotRegularTextView) ViewBindings.findChildViewById(rootView, R.id.zan_num);
      if (zanNum == null) {
        break missingId;
      }

      // rootView and rootLayout are the same object, so getRoot() and the rootLayout field are
      // interchangeable.
      return new ItemReplyLayoutBinding((LinearLayout) rootView, avatarImg, content, name, reply,
          rootLayout, time, vipIv, zanNum);
    }
    // getResourceName turns the id held at the break into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
