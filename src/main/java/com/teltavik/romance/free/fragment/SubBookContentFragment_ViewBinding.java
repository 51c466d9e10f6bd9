/*
 * Looks up each view of SubBookContentFragment in the inflated layout by resource id and assigns
 * it to the matching fragment field; unbind clears them again. It must be built after the layout
 * is inflated. DescLayoutListener, FragmentClickListener and ChapterContentObserver read these
 * fields, so they rely on the binding having run and not yet been cleared.
 */
package com.teltavik.romance.free.fragment;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.teltavik.romance.free.R;

import butterknife.internal.Utils;

public class SubBookContentFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind, which sets it to null and so marks the binding as spent.
   */
  public SubBookContentFragment target;

  public SubBookContentFragment_ViewBinding(SubBookContentFragment target, View source) {
    this.target = target;

    // ButterKnife's findRequiredView throws an IllegalStateException naming the quoted field when
    // the id is absent from source. A layout missing any of these views therefore fails when the
    // binding is created rather than later through a null field; the quoted text is only used in
    // that message.
    target.bookDescTv = Utils.findRequiredViewAsType(source, R.id.book_desc_tv, "field 'bookDescTv'", TextView.class);
    // castView checks the found view against the given class and throws with the same description
    // on a mismatch, e.g. if unfold_view were a TextView.
    target.unfoldView = Utils.castView(Utils.findRequiredView(source, R.id.unfold_view, "field 'unfoldView'"), R.id.unfold_view, "field 'unfoldView'", ImageView.class);
    target.bookFirstContentTv = Utils.castView(Utils.findRequiredView(source, R.id.book_first_content_tv, "field 'bookFirstContentTv'"), R.id.book_first_content_tv, "field 'bookFirstContentTv'", TextView.class);
    target.bookContentLayout = Utils.castView(Utils.findRequiredView(source, R.id.book_content_layout, "field 'bookContentLayout'"), R.id.book_content_layout, "field 'bookContentLayout'", LinearLayout.class);
    target.openBookTv = Utils.castView(Utils.findRequiredView(source, R.id.open_book_tv, "field 'openBookTv'"), R.id.open_book_tv, "field 'openBookTv'", TextView.class);
    target.arrowIv = Utils.castView(Utils.findRequiredView(source, R.id.arrow_iv, "field 'arrowIv'"), R.id.arrow_iv, "field 'arrowIv'", ImageView.class);
    target.openBookLayout = Utils.castView(Utils.findRequiredView(source, R.id.open_book_layout, "field 'openBookLayout'"), R.id.open_book_layout, "field 'openBookLayout'", ConstraintLayout.class);
    // indicatorFood is kept as a plain View, so no type check happens here.
    target.indicatorFood = Utils.findRequiredView(source, R.id.indicator_food, "field 'indicatorFood'");
    target.bookRecommendRecyclerView = Utils.castView(Utils.findRequiredView(source, R.id.book_recommend_recyclerView, "field 'bookRecommendRecyclerView'"), R.id.book_recommend_recyclerView, "field 'bookRecommendRecyclerView'", RecyclerView.class);
    target.chaptersTv = Utils.castView(Utils.findRequiredView(source, R.id.chapters, "field 'chaptersTv'"), R.id.chapters, "field 'chaptersTv'", TextView.class);
    target.bookStateTv = Utils.castView(Utils.findRequiredView(source, R.id.book_state, "field 'bookStateTv'"), R.id.book_state, "field 'bookStateTv'", TextView.class);
    target.tags_layout = Utils.castView(Utils.findRequiredView(source, R.id.tags_layout, "field 'tags_layout'"), R.id.tags_layout, "field 'tags_layout'", LinearLayout.class);
    target.mHorizontalScrollView = Utils.castView(Utils.findRequiredView(source, R.id.tag_scrollview, "field 'mHorizontalScrollView'"), R.id.tag_scrollview, "field 'mHorizontalScrollView'", HorizontalScrollView.class);
    target.chapters_rl = Utils.castView(Utils.findRequiredView(source, R.id.chapters_rl, "field 'chapters_rl'"), R.id.chapters_rl, "field 'chapters_rl'", RelativeLayout.class);
    target.mChapterTitle = Utils.castView(Utils.findRequiredView(source, R.id.chapter_title, "field 'mChapterTitle'"), R.id.chapter_title, "field 'mChapterTitle'", TextView.class);
    target.mEditRl = Utils.castView(Utils.findRequiredView(source, R.id.edit_rl, "field 'mEditRl'"), R.id.edit_rl, "field 'mEditRl'", RelativeLayout.class);
    target.mAllComment = Utils.castView(Utils.findRequiredView(source, R.id.all_comment, "field 'mAllComment'"), R.id.all_comment, "field 'mAllComment'", TextView.class);
    target.mRecyclerView = Utils.castView(Utils.findRequiredView(source, R.id.comment_recyclerview, "field 'mRecyclerView'"), R.id.comment_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.mEmptyContent = Utils.castView(Utils.findRequiredView(source, R.id.empty_content, "field 'mEmptyContent'"), R.id.empty_content, "field 'mEmptyContent'", TextView.class);
    target.mCommentsNum = Utils.castView(Utils.findRequiredView(source, R.id.comments_num, "field 'mCommentsNum'"), R.id.comments_num, "field 'mCommentsNum'", TextView.class);
  }

  @Override
  public final void unbind() {
    SubBookContentFragment target = this.target;
    // A second unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the fragment's references to its views; ChapterContentObserver
    // checks bookFirstContentTv for null before it writes to it.
    target.bookDescTv = null;
    target.unfoldView = null;
    target.bookFirstContentTv = null;
    target.bookContentLayout = null;
    target.openBookTv = null;
    target.arrowIv = null;
    target.openBookLayout = null;
    target.indicatorFood = null;
    target.bookRecommendRecyclerView = null;
    target.chaptersTv = null;
    target.bookStateTv = null;
    target.tags_layout = null;
    target.mHorizontalScrollView = null;
    target.chapters_rl = null;
    target.mChapterTitle = null;
    target.mEditRl = null;
    target.mAllComment = null;
    target.mRecyclerView = null;
    target.mEmptyContent = null;
    target.mCommentsNum = null;
  }
}
