/*
 * Binds the three child views of the notification_large_custom_my_1 resource under a
 * RelativeLayout root. inflate creates the tree and calls bind, which checks app_icon_big,
 * big_picture and notification_title_big in that order. Only when all three are found does bind
 * build the binding through the private constructor; a missing one makes it throw with that view's
 * resource name.
 */
package com.teltavik.romance.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.teltavik.romance.free.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class NotificationLargeCustomMy1Binding implements ViewBinding {
  /**
   * Exposed through getRoot typed as RelativeLayout, matching the cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView appIconBig;

  @NonNull
  public final ImageView bigPicture;

  @NonNull
  public final TextView notificationTitleBig;

  /**
   * Only bind calls this constructor, and only after confirming all three views exist.
   */
  private NotificationLargeCustomMy1Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView appIconBig, @NonNull ImageView bigPicture,
      @NonNull TextView notificationTitleBig) {
    this.rootView = rootView;
    this.appIconBig = appIconBig;
    this.bigPicture = bigPicture;
    this.notificationTitleBig = notificationTitleBig;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationLargeCustomMy1Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller decides where the RelativeLayout goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationLargeCustomMy1Binding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so inflate returns the RelativeLayout itself rather than the
    // parent. Attaching happens separately below.
    View root = inflater.inflate(R.layout.notification_large_custom_my_1, parent, false);
    // attachToParent set to true needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationLargeCustomMy1Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.app_icon_big;
      ImageView appIconBig = (ImageView) ViewBindings.findChildViewById(rootView, R.id.app_icon_big);
      if (appIconBig == null) {
        break missingId;
      }

      id = R.id.big_picture;
      ImageView bigPicture = (ImageView) ViewBindings.findChildViewById(rootView, R.id.big_picture);
      if (bigPicture == null) {
        break missingId;
      }

      id = R.id.notification_title_big;
      // Cast before the null check, so a view with this id that is not a TextView throws
      // ClassCastException rather than the missing-view error.
      TextView notificationTitleBig = (TextView) ViewBindings.findChildViewById(rootView, R.id.notification_title_big);
      if (notificationTitleBig == null) {
        break missingId;
      }

      // Requires the view handed to bind to be a RelativeLayout. Any other type throws
      // ClassCastException after the child checks pass.
      return new NotificationLargeCustomMy1Binding((RelativeLayout) rootView, appIconBig, bigPicture,
          notificationTitleBig);
    }
    // If only big_picture is absent, id equals R.id.big_picture and the name looked up ends in
    // id/big_picture.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
