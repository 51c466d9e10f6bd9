/*
 * Wraps read_ad_item_layout2: a FrameLayout root holding a LinearContentAdView and a LinearLayout.
 * inflate builds the tree and bind resolves both children once. If either child is missing, bind
 * throws with the missing id's resource name.
 */
package com.teltavik.romance.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.teltavik.romance.free.R;
import com.teltavik.romance.free.activity.reader.LinearContentAdView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ReadAdItemLayout2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearContentAdView contentAdPara;

  /**
   * This is not the binding root. It is the LinearLayout found under id root beneath the
   * FrameLayout that getRoot returns.
   */
  @NonNull
  public final LinearLayout root;

  private ReadAdItemLayout2Binding(@NonNull FrameLayout rootView,
      @NonNull LinearContentAdView contentAdPara, @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.contentAdPara = contentAdPara;
    this.root = root;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReadAdItemLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReadAdItemLayout2Binding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false uses parent only for layout params; when attachToParent is true, parent must
    // be non-null or addView throws.
    View root = inflater.inflate(R.layout.read_ad_item_layout2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReadAdItemLayout2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.content_ad_para;
      // The cast is to the project's LinearContentAdView, so a different view type under
      // content_ad_para throws ClassCastException.
      LinearContentAdView contentAdPara = (LinearContentAdView) ViewBindings.findChildViewById(rootView, id);
      if (contentAdPara == null) {
        break missingId;
      }

      // This is checked second, so when both children are absent the message names
      // content_ad_para.
      id = R.id.root;
      LinearLayout root = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      // The root must be a FrameLayout or this cast throws.
      return new ReadAdItemLayout2Binding((FrameLayout) rootView, contentAdPara, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
