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

import binding.ViewBinding;
import app.common.ViewFinder;

/**
 * Holds the views of the rank layout, looked up once in bind. Every field is non-null once
 * construction succeeds, because bind throws before reaching the constructor if any lookup fails.
 */
public final class ActivityRankBinding implements ViewBinding {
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

  /**
   * Inflates with no parent, so the root is left detached and gets no layout params from a
   * container.
   */
  @NonNull
  public static ActivityRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed here, with attach false, so the inflater can build layout params
    // for the root. Attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_rank, parent, false);
    // If attachToParent is true and parent is null, this throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRankBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. On a failed lookup the throw below reports it, so
    // the message names the first missing view.
    int id;
    // A break leaves this block before the return and falls through to the throw. The constructor
    // is reached only when every view was found.
    missingId: {
      id = R.ViewIds.back;
      ImageView back = (ImageView) ViewFinder.find(R.ViewIds.back, rootView);
      if (back == null) {
        break missingId;
      }

      id = R.ViewIds.book1_recyclerview;
      RecyclerView book1Recyclerview = (RecyclerView) ViewFinder.find(R.ViewIds.book1_recyclerview, rootView);
      if (book1Recyclerview == null) {
        break missingId;
      }

      id = R.ViewIds.book2_recyclerview;
      RecyclerView book2Recyclerview = (RecyclerView) ViewFinder.find(R.ViewIds.book2_recyclerview, rootView);
      if (book2Recyclerview == null) {
        break missingId;
      }

      id = R.ViewIds.book_recyclerview;
      RecyclerView bookRecyclerview = (RecyclerView) ViewFinder.find(R.ViewIds.book_recyclerview, rootView);
      if (bookRecyclerview == null) {
        break missingId;
      }

      id = R.ViewIds.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewFinder.find(R.ViewIds.refreshLayout, rootView);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.ViewIds.tag_recyclerview;
      RecyclerView tagRecyclerview = (RecyclerView) ViewFinder.find(R.ViewIds.tag_recyclerview, rootView);
      if (tagRecyclerview == null) {
        break missingId;
      }

      id = R.ViewIds.title_rl;
      RelativeLayout titleRl = (RelativeLayout) ViewFinder.find(R.ViewIds.title_rl, rootView);
      if (titleRl == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityRankBinding((LinearLayout) rootView, back, book1Recyclerview,
          book2Recyclerview, bookRecyclerview, refreshLayout, tagRecyclerview, titleRl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
