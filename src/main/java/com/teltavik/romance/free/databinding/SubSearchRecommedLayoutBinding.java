/*
 * Binds sub_search_recommed_layout, a NestedScrollView root holding two FlowLayouts, a
 * RelativeLayout and an ImageView. inflate builds the tree unattached, adds it to parent when
 * asked, and hands it to bind. bind resolves the four ids in the order books_flowLayout,
 * history_layout, tags_flowLayout, trash_iv. It then either constructs the binding or throws for
 * the first id it did not find.
 */
package com.teltavik.romance.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.teltavik.romance.free.R;
import com.teltavik.romance.free.view.FlowLayout;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class SubSearchRecommedLayoutBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final FlowLayout booksFlowLayout;

  @NonNull
  public final RelativeLayout historyLayout;

  @NonNull
  public final FlowLayout tagsFlowLayout;

  @NonNull
  public final ImageView trashIv;

  private SubSearchRecommedLayoutBinding(@NonNull NestedScrollView rootView,
      @NonNull FlowLayout booksFlowLayout, @NonNull RelativeLayout historyLayout,
      @NonNull FlowLayout tagsFlowLayout, @NonNull ImageView trashIv) {
    // The fields are final and set once here, so each binding refers to one inflated tree for its
    // whole life.
    this.rootView = rootView;
    this.booksFlowLayout = booksFlowLayout;
    this.historyLayout = historyLayout;
    this.tagsFlowLayout = tagsFlowLayout;
    this.trashIv = trashIv;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SubSearchRecommedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubSearchRecommedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from adding the view itself; the addView below does that,
    // so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.sub_search_recommed_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubSearchRecommedLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.books_flowLayout;
      // FlowLayout is a view class from the app's view package; a view of another class under this
      // id makes the cast throw ClassCastException.
      FlowLayout booksFlowLayout = (FlowLayout) ViewBindings.findChildViewById(rootView, id);
      if (booksFlowLayout == null) {
        break missingId;
      }

      id = R.id.history_layout;
      RelativeLayout historyLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (historyLayout == null) {
        break missingId;
      }

      id = R.id.tags_flowLayout;
      FlowLayout tagsFlowLayout = (FlowLayout) ViewBindings.findChildViewById(rootView, id);
      if (tagsFlowLayout == null) {
        break missingId;
      }

      id = R.id.trash_iv;
      ImageView trashIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (trashIv == null) {
        break missingId;
      }

      return new SubSearchRecommedLayoutBinding((NestedScrollView) rootView, booksFlowLayout,
          historyLayout, tagsFlowLayout, trashIv);
    }
    // For example, if history_layout is absent, the message ends with id/history_layout, and the
    // lookups for tags_flowLayout and trash_iv never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
