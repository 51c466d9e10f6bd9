/*
 * ButterKnife binding for PageView. The constructor looks up each required child of source by id,
 * casts it to the field's type and stores it on the target. unbind nulls every one of those fields
 * and can run only once.
 */
package com.teltavik.romance.free.activity.reader;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;
import butterknife.Unbinder;

import com.teltavik.romance.free.R;

public class PageView_ViewBinding implements Unbinder {
  public PageView target;

  public PageView_ViewBinding(PageView target, View source) {
    this.target = target;

    // findRequiredViewAsType does the lookup and the cast in one call; the lines after it do the
    // same in two steps.
    target.readRecyclerView = Utils.findRequiredViewAsType(source, R.id.read_recyclerView, "field 'readRecyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.castView(Utils.findRequiredView(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'"), R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.titleTv = Utils.castView(Utils.findRequiredView(source, R.id.title_tv, "field 'titleTv'"), R.id.title_tv, "field 'titleTv'", TextView.class);
    target.curPagePositionTv = Utils.castView(Utils.findRequiredView(source, R.id.curPagePosition_tv, "field 'curPagePositionTv'"), R.id.curPagePosition_tv, "field 'curPagePositionTv'", TextView.class);
    target.allPagePositionTv = Utils.castView(Utils.findRequiredView(source, R.id.allPagePosition_tv, "field 'allPagePositionTv'"), R.id.allPagePosition_tv, "field 'allPagePositionTv'", TextView.class);
    target.rootLayout = Utils.castView(Utils.findRequiredView(source, R.id.root_layout, "field 'rootLayout'"), R.id.root_layout, "field 'rootLayout'", LinearLayout.class);
    // The lock overlay is bound here like any other view, so its own inflation and binding have
    // already run inside its constructor.
    target.lockChapterView = Utils.castView(Utils.findRequiredView(source, R.id.lockChapterView, "field 'lockChapterView'"), R.id.lockChapterView, "field 'lockChapterView'", LockChapterView.class);
    target.chapterCoin = Utils.castView(Utils.findRequiredView(source, R.id.chapter_coin, "field 'chapterCoin'"), R.id.chapter_coin, "field 'chapterCoin'", ImageView.class);
  }

  @Override
  public final void unbind() {
    PageView target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the target drop its references to these views.
    target.readRecyclerView = null;
    target.swipeRefreshLayout = null;
    target.titleTv = null;
    target.curPagePositionTv = null;
    target.allPagePositionTv = null;
    target.rootLayout = null;
    target.lockChapterView = null;
    target.chapterCoin = null;
  }
}
