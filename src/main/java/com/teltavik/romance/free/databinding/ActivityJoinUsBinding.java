/*
 * Binds the activity_join_us layout to typed fields: three ImageViews, a ScrollView and a
 * RelativeLayout. inflate creates the tree and passes its root to bind. bind finds each view by
 * id, throws NullPointerException naming the first one absent, and otherwise builds an instance
 * whose fields are all non-null.
 */
package com.teltavik.romance.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import com.teltavik.romance.free.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityJoinUsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView apply;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final RelativeLayout titleRl;

  /**
   * Private, so every instance passes through bind's checks first.
   */
  private ActivityJoinUsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView apply,
      @NonNull ImageView back, @NonNull ImageView image, @NonNull ScrollView scrollview,
      @NonNull RelativeLayout titleRl) {
    this.rootView = rootView;
    this.apply = apply;
    this.back = back;
    this.image = image;
    this.scrollview = scrollview;
    this.titleRl = titleRl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJoinUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJoinUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is returned unattached because attachToRoot is false; it is added to parent
    // afterwards only on request, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_join_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJoinUsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order apply, back, image, scrollview, title_rl. If image and scrollview
    // are both absent, id stops at R.id.image and only image is named.
    missingId: {
      id = R.id.apply;
      ImageView apply = (ImageView) ViewBindings.findChildViewById(rootView, R.id.apply);
      if (apply == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = (ImageView) ViewBindings.findChildViewById(rootView, R.id.back);
      if (back == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, R.id.image);
      if (image == null) {
        break missingId;
      }

      id = R.id.scrollview;
      // The cast requires a ScrollView or subclass under this id; another class throws
      // ClassCastException instead of breaking.
      ScrollView scrollview = (ScrollView) ViewBindings.findChildViewById(rootView, R.id.scrollview);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.title_rl;
      RelativeLayout titleRl = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.title_rl);
      if (titleRl == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast after all lookups pass.
      return new ActivityJoinUsBinding((RelativeLayout) rootView, apply, back, image, scrollview,
          titleRl);
    }
    // getResourceName yields the id's package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
