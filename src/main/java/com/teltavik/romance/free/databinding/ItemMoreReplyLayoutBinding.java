/*
 * Wraps the item_more_reply_layout resource, whose only exposed view is its RelativeLayout root.
 * The inflate overloads inflate the layout, attach it to parent only when asked, and pass the root
 * to bind, which looks up no children.
 */
package com.teltavik.romance.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.teltavik.romance.free.R;

import androidx.viewbinding.ViewBinding;

public final class ItemMoreReplyLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rootLayout;

  private ItemMoreReplyLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rootLayout) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoreReplyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoreReplyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout parameters here; the addView call below does any
    // attaching.
    View root = inflater.inflate(R.layout.item_more_reply_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoreReplyLayoutBinding bind(@NonNull View rootView) {
    // Explicit null check with the argument name as the message. A non-null root of any type other
    // than RelativeLayout instead fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RelativeLayout rootLayout = (RelativeLayout) rootView;

    return new ItemMoreReplyLayoutBinding((RelativeLayout) rootView, rootLayout);
  }
}
