/*
 * Gives typed, non-null handles to the views of the item_nounfold_reply_layout resource: a
 * LinearLayout root holding more_rl, reply_avatar and reply_username. inflate produces the view
 * tree and bind checks it, so a holder returned by either always has all three children set.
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

public final class ItemNounfoldReplyLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout moreRl;

  @NonNull
  public final ImageView replyAvatar;

  /**
   * Must be a RobotMediumTextView; bind casts the found view, so another text view type under this
   * ID throws ClassCastException.
   */
  @NonNull
  public final RobotMediumTextView replyUsername;

  @NonNull
  public final LinearLayout rootLayout;

  private ItemNounfoldReplyLayoutBinding(@NonNull LinearLayout rootView,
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
  public static ItemNounfoldReplyLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order more_rl, reply_avatar, reply_username, and the first null one ends
    // the block. If two are missing, only the earlier one's ID is reported.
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

      LinearLayout rootLayout = (LinearLayout) rootView;

      return new ItemNounfoldReplyLayoutBinding((LinearLayout) rootView, moreRl, replyAvatar,
          replyUsername, rootLayout);
    }
    // getResourceName turns the numeric ID into its package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemNounfoldReplyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNounfoldReplyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout parameters; attaching is left to the addView call below.
    View root = inflater.inflate(R.layout.item_nounfold_reply_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
