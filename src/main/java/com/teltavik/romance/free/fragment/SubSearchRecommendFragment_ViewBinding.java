package com.teltavik.romance.free.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import com.teltavik.romance.free.R;
import com.teltavik.romance.free.view.FlowLayout;

import binding.ViewFinder;

/**
 * Binds the four search-page views. The quoted strings name the target fields and must match them.
 */
public class SubSearchRecommendFragment_ViewBinding implements Unbinder {
  public SubSearchRecommendFragment target;

  public SubSearchRecommendFragment_ViewBinding(SubSearchRecommendFragment target,
      View source) {
    this.target = target;

    target.trashIv = ViewFinder.findRequiredViewAsType(source, R.id.trash_iv, "field 'trashIv'", ImageView.class);
    target.tagsFlowLayout = ViewFinder.castView(ViewFinder.findRequiredView(source, "field 'tagsFlowLayout'", R.id.tags_flowLayout), R.id.tags_flowLayout, "field 'tagsFlowLayout'", FlowLayout.class);
    target.booksFlowLayout = ViewFinder.castView(ViewFinder.findRequiredView(source, "field 'booksFlowLayout'", R.id.books_flowLayout), R.id.books_flowLayout, "field 'booksFlowLayout'", FlowLayout.class);
    target.historyLayout = ViewFinder.castView(ViewFinder.findRequiredView(source, "field 'historyLayout'", R.id.history_layout), R.id.history_layout, "field 'historyLayout'", RelativeLayout.class);
  }

  @Override
  public final void unbind() {
    SubSearchRecommendFragment target = this.target;
    // Unbinding twice throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, showHistory and showBooks would dereference null fields.
    target.trashIv = null;
    target.tagsFlowLayout = null;
    target.booksFlowLayout = null;
    target.historyLayout = null;
  }
}
