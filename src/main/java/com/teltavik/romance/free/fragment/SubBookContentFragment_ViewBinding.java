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

import binding.ViewFinder;

/**
 * Fills the fragment's view fields from its inflated layout. The quoted strings name the target
 * fields, so keep them in step when a field or id is renamed.
 */
public class SubBookContentFragment_ViewBinding implements Unbinder {
  public SubBookContentFragment target;

  public SubBookContentFragment_ViewBinding(SubBookContentFragment target, View source) {
    this.target = target;

    target.bookDescTv = ViewFinder.findRequiredViewAsType(source, R.id.book_desc_tv, "field 'bookDescTv'", TextView.class);
    target.unfoldView = ViewFinder.castView(ViewFinder.findRequiredView(source, "field 'unfoldView'", R.id.unfold_view), R.id.unfold_view, "field 'unfoldView'", ImageView.class);
    target.bookFirstContentTv = ViewFinder.castView(ViewFinder.findRequiredView(source, "field 'bookFirstContentTv'", R.id.book_first_content_tv), R.id.book_first_content_tv, "field 'bookFirstContentTv'", TextView.class);
    target.bookContentLayout = ViewFinder.castView(ViewFinder.findRequiredView(source, "field 'bookContentLayout'", R.id.book_content_layout), R.id.book_content_layout, "field 'bookContentLayout'", LinearLayout.class);
    target.openBookTv = ViewFinder.castView(ViewFinder.findRequiredView(source, "field 'openBookTv'", R.id.open_book_tv), R.id.open_book_tv, "field 'openBookTv'", TextView.class);
    target.arrowIv = ViewFinder.castView(ViewFinder.findRequiredView(source, "field 'arrowIv'", R.id.arrow_iv), R.id.arrow_iv, "field 'arrowIv'", ImageView.class);
    target.openBookLayout = ViewFinder.castView(ViewFinder.findRequiredView(source, "field 'openBookLayout'", R.id.open_book_layout), R.id.open_book_layout, "field 'openBookLayout'", ConstraintLayout.class);
    // indicatorFood is held as a plain View, so it is looked up without a cast.
    target.indicatorFood = ViewFinder.findRequiredView(source, "field 'indicatorFood'", R.id.indicator_food);
    target.bookRecommendRecyclerView = ViewFinder.castView(ViewFinder.findRequiredView(source, "field 'bookRecommendRecyclerView'", R.id.book_recommend_recyclerView), R.id.book_recommend_recyclerView, "field 'bookRecommendRecyclerView'", RecyclerView.class);
    target.chaptersTv = ViewFinder.castView(ViewFinder.findRequiredView(source, "field 'chaptersTv'", R.id.chapters), R.id.chapters, "field 'chaptersTv'", TextView.class);
    target.bookStateTv = ViewFinder.castView(ViewFinder.findRequiredView(source, "field 'bookStateTv'", R.id.book_state), R.id.book_state, "field 'bookStateTv'", TextView.class);
    target.tags_layout = ViewFinder.castView(ViewFinder.findRequiredView(source, "field 'tags_layout'", R.id.tags_layout), R.id.tags_layout, "field 'tags_layout'", LinearLayout.class);
    target.mHorizontalScrollView = ViewFinder.castView(ViewFinder.findRequiredView(source, "field 'mHorizontalScrollView'", R.id.tag_scrollview), R.id.tag_scrollview, "field 'mHorizontalScrollView'", HorizontalScrollView.class);
    target.chapters_rl = ViewFinder.castView(ViewFinder.findRequiredView(source, "field 'chapters_rl'", R.id.chapters_rl), R.id.chapters_rl, "field 'chapters_rl'", RelativeLayout.class);
    target.mChapterTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, "field 'mChapterTitle'", R.id.chapter_title), R.id.chapter_title, "field 'mChapterTitle'", TextView.class);
    target.mEditRl = ViewFinder.castView(ViewFinder.findRequiredView(source, "field 'mEditRl'", R.id.edit_rl), R.id.edit_rl, "field 'mEditRl'", RelativeLayout.class);
    target.mAllComment = ViewFinder.castView(ViewFinder.findRequiredView(source, "field 'mAllComment'", R.id.all_comment), R.id.all_comment, "field 'mAllComment'", TextView.class);
    target.mRecyclerView = ViewFinder.castView(ViewFinder.findRequiredView(source, "field 'mRecyclerView'", R.id.comment_recyclerview), R.id.comment_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.mEmptyContent = ViewFinder.castView(ViewFinder.findRequiredView(source, "field 'mEmptyContent'", R.id.empty_content), R.id.empty_content, "field 'mEmptyContent'", TextView.class);
    target.mCommentsNum = ViewFinder.castView(ViewFinder.findRequiredView(source, "field 'mCommentsNum'", R.id.comments_num), R.id.comments_num, "field 'mCommentsNum'", TextView.class);
  }

  @Override
  public final void unbind() {
    // The target is copied to a local before the field is cleared, so its views can still be
    // nulled after this.target is null.
    SubBookContentFragment target = this.target;
    // Calling unbind a second time throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each bound field is nulled to let go of the view tree. Code touching these fields after
    // unbind sees null. Keep this list matching the constructor.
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
