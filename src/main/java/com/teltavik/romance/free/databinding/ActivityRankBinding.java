/*
 * Binds the activity_rank layout to typed fields. Either inflate method builds the view tree and
 * passes its root to bind, which finds seven child views by ID and hands them, with the root, to
 * the private constructor. The fields are final, so a binding stays tied to the one tree it was
 * built from. A missing view ends binding with a NullPointerException that names its ID, and a
 * root that is not a LinearLayout fails the cast in bind.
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
import androidx.recyclerview.widget.RecyclerView;

import com.teltavik.romance.free.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityRankBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it as a LinearLayout rather than a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RecyclerView book1Recyclerview;

  @NonNull
  public final RecyclerView book2Recyclerview;

  @NonNull
  public final RecyclerView bookRecyclerview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView tagRecyclerview;

  @NonNull
  public final RelativeLayout titleRl;

  private ActivityRankBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull RecyclerView book1Recyclerview, @NonNull RecyclerView book2Recyclerview,
      @NonNull RecyclerView bookRecyclerview, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView tagRecyclerview, @NonNull RelativeLayout titleRl) {
    this.rootView = rootView;
    this.back = back;
    this.book1Recyclerview = book1Recyclerview;
    this.book2Recyclerview = book2Recyclerview;
    this.bookRecyclerview = bookRecyclerview;
    this.refreshLayout = refreshLayout;
    this.tagRecyclerview = tagRecyclerview;
    this.titleRl = titleRl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRankBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no layout params from any container and adds it nowhere, so the
    // caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params and
    // attaching is done by hand below. With attachToParent true and a null parent, addView throws
    // a NullPointerException.
    View root = inflater.inflate(R.layout.activity_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRankBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID in id before the lookup, so a break leaves id naming the view that
    // was not found. With several views missing, the first in this order is reported, such as back
    // before title_rl.
    missingId: {
      id = R.id.back;
      // Only views below rootView are searched. If a view with this ID exists but is not an
      // ImageView, the cast throws a ClassCastException.
      ImageView back = (ImageView) ViewBindings.findChildViewById(rootView, R.id.back);
      if (back == null) {
        break missingId;
      }

      id = R.id.book1_recyclerview;
      RecyclerView book1Recyclerview = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.book1_recyclerview);
      if (book1Recyclerview == null) {
        break missingId;
      }

      id = R.id.book2_recyclerview;
      RecyclerView book2Recyclerview = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.book2_recyclerview);
      if (book2Recyclerview == null) {
        break missingId;
      }

      id = R.id.book_recyclerview;
      RecyclerView bookRecyclerview = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.book_recyclerview);
      if (bookRecyclerview == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, R.id.refreshLayout);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tag_recyclerview;
      RecyclerView tagRecyclerview = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.tag_recyclerview);
      if (tagRecyclerview == null) {
        break missingId;
      }

      id = R.id.title_rl;
      RelativeLayout titleRl = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.title_rl);
      if (titleRl == null) {
        break missingId;
      }

      return new ActivityRankBinding((LinearLayout) rootView, back, book1Recyclerview,
          book2Recyclerview, bookRecyclerview, refreshLayout, tagRecyclerview, titleRl);
    }
    // getResourceName turns the numeric ID into its package:type/entry form so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
