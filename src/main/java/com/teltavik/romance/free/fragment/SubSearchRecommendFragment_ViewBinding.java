/*
 * Assigns SubSearchRecommendFragment's four view fields from the inflated layout by id and clears
 * them again in unbind. A missing id or a wrong view type throws when the binding is created, and
 * a second unbind throws because target is already null.
 */
package com.teltavik.romance.free.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import com.teltavik.romance.free.R;
import com.teltavik.romance.free.view.FlowLayout;

import butterknife.internal.Utils;

public class SubSearchRecommendFragment_ViewBinding implements Unbinder {
  public SubSearchRecommendFragment target;

  public SubSearchRecommendFragment_ViewBinding(SubSearchRecommendFragment target,
      View source) {
    this.target = target;

    target.trashIv = Utils.findRequiredViewAsType(source, R.id.trash_iv, "field 'trashIv'", ImageView.class);
    target.tagsFlowLayout = Utils.castView(Utils.findRequiredView(source, R.id.tags_flowLayout, "field 'tagsFlowLayout'"), R.id.tags_flowLayout, "field 'tagsFlowLayout'", FlowLayout.class);
    target.booksFlowLayout = Utils.castView(Utils.findRequiredView(source, R.id.books_flowLayout, "field 'booksFlowLayout'"), R.id.books_flowLayout, "field 'booksFlowLayout'", FlowLayout.class);
    target.historyLayout = Utils.castView(Utils.findRequiredView(source, R.id.history_layout, "field 'historyLayout'"), R.id.history_layout, "field 'historyLayout'", RelativeLayout.class);
  }

  @Override
  public final void unbind() {
    SubSearchRecommendFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are null, showHistory and showBooks would dereference null fields, so they must
    // not run after the binding is cleared.
    target.trashIv = null;
    target.tagsFlowLayout = null;
    target.booksFlowLayout = null;
    target.historyLayout = null;
  }
}
