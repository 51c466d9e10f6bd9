/*
 * Wraps the banner item layout, a RelativeLayout root holding an image, a tags LinearLayout and a
 * bold title, so callers reach those views as typed fields instead of repeated id lookups. Both
 * inflate overloads end in bind. bind looks up each child by id, stops at the first one absent,
 * and otherwise calls the private constructor. getRoot hands back the same root view that was
 * bound.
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

import androidx.viewbinding.ViewBindings;

import com.teltavik.romance.free.R;
import com.teltavik.romance.free.view.RobotBoldTextView;

import androidx.viewbinding.ViewBinding;

public final class ItemBannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout tagsLayout;

  @NonNull
  public final RobotBoldTextView title;

  private ItemBannerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView image,
      @NonNull LinearLayout tagsLayout, @NonNull RobotBoldTextView title) {
    this.rootView = rootView;
    this.image = image;
    this.tagsLayout = tagsLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false but a non-null parent lets the parent supply layout
    // parameters, while the call still returns the item itself rather than the parent; attaching
    // is then done by hand below.
    View root = inflater.inflate(R.layout.item_banner, parent, false);
    // With attachToParent true the parent must be non-null, because addView is called on it
    // directly and a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tags_layout;
      LinearLayout tagsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (tagsLayout == null) {
        break missingId;
      }

      id = R.id.title;
      RobotBoldTextView title = (RobotBoldTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ItemBannerBinding((RelativeLayout) rootView, image, tagsLayout, title);
    }
    // id still holds the lookup that failed, so if only tags_layout were absent, its full resource
    // name is what the message reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
