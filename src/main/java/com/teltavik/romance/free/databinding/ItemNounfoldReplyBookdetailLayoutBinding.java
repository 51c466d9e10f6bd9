/*
 * Gives typed, non-null handles to the views of the item_nounfold_reply_bookdetail_layout
 * resource. Inflation goes through bind, which finds more_rl, reply_avatar and reply_username
 * under the LinearLayout root and throws on the first one missing. ItemNounfoldReplyLayoutBinding
 * has the same fields and lookups but inflates a different layout, so the two holders are distinct
 * types.
 */
package com.teltavik.romance.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.teltavik.romance.free.R;
import com.teltavik.romance.free.view.RobotMediumTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemNounfoldReplyBookdetailLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound through a RelativeLayout cast, so the view under more_rl must be a RelativeLayout or a
   * subclass.
   */
  @NonNull
  public final RelativeLayout moreRl;

  @NonNull
  public final ImageView replyAvatar;

  @NonNull
  public final RobotMediumTextView replyUsername;

  @NonNull
  public final LinearLayout rootLayout;

  private ItemNounfoldReplyBookdetailLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout moreRl, @NonNull ImageView replyAvatar,
      @NonNull RobotMediumTextView replyUsername, @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.moreRl = moreRl;
    this.replyAvatar = replyAvatar;
    this.replyUsername = replyUsername;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNounfoldReplyBookdetailLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Shared failure path: every null lookup breaks here with id set to that lookup's ID. A
    // missing reply_avatar, say, yields an exception whose message ends with the resource name of
    // R.id.reply_avatar.
    missingId: {
      id = R.id.more_rl;
      RelativeLayout moreRl = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.more_rl);
      if (moreRl == null) {
        break missingId;
      }

      id = R.id.reply_avatar;
      ImageView replyAvatar = (ImageView) ViewBindings.findChildViewById(rootView, R.id.reply_avatar);
      if (replyAvatar == null) {
        break missingId;
      }

      id = R.id.reply_username;
      RobotMediumTextView replyUsername = (RobotMediumTextView) ViewBindings.findChildViewById(rootView, R.id.reply_username);
      if (replyUsername == null) {
        break missingId;
      }

      // Only reached after all three lookups succeed. The root is cast rather than searched for,
      // since it is the root itself.
      LinearLayout rootLayout = (LinearLayout) rootView;

      return new ItemNounfoldReplyBookdetailLayoutBinding((LinearLayout) rootView, moreRl,
          replyAvatar, replyUsername, rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemNounfoldReplyBookdetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no layout parameters from a container and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNounfoldReplyBookdetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_nounfold_reply_bookdetail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
