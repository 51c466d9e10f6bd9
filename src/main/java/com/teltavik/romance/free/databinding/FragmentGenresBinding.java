/*
 * Gives typed access to the genres fragment layout: a LinearLayout root holding two RecyclerViews
 * and a SmartRefreshLayout. inflate creates the tree and always passes it to bind. bind looks the
 * three views up by id and throws if one is absent, naming the first missing id.
 */
package com.teltavik.romance.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.teltavik.romance.free.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentGenresBinding implements ViewBinding {
  /**
   * Must be a LinearLayout, because bind casts the incoming root view to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView bookRecyclerview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView tagRecyclerview;

  private FragmentGenresBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView bookRecyclerview, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView tagRecyclerview) {
    this.rootView = rootView;
    this.bookRecyclerview = bookRecyclerview;
    this.refreshLayout = refreshLayout;
    this.tagRecyclerview = tagRecyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGenresBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGenresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so inflate returns the layout's own root; when attaching is
    // wanted, addView does it afterwards, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_genres, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGenresBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Checked in the order book_recyclerview, refreshLayout, tag_recyclerview, so if several are
    // missing, only the first one in that order is reported.
    missingId: {
      id = R.id.book_recyclerview;
      RecyclerView bookRecyclerview = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (bookRecyclerview == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tag_recyclerview;
      RecyclerView tagRecyclerview = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (tagRecyclerview == null) {
        break missingId;
      }

      // Runs only after all three lookups succeeded, so every public field is non-null.
      return new FragmentGenresBinding((LinearLayout) rootView, bookRecyclerview, refreshLayout,
          tagRecyclerview);
    }
    // Turns the failed id into its resource name for the message; an id unknown to the resources
    // makes getResourceName throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
