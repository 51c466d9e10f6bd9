package com.teltavik.romance.free.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.google.android.material.navigation.NavigationView;
import com.teltavik.romance.free.R;

import bindutil.ViewFinder;

/**
 * Fills the many BookDetailActivity view fields from one layout. Every id listed here must be
 * present in that layout, and each field must have the declared type.
 */
public class BookDetailActivity_ViewBinding implements Unbinder {
  public BookDetailActivity target;

  public BookDetailActivity_ViewBinding(BookDetailActivity target, View source) {
    this.target = target;

    // back is the only field fetched with the one-step typed lookup. The others look up first and
    // then cast, giving the same id and field name to both calls.
    target.back = ViewFinder.findRequiredViewAsType(source, R.ViewIds.back, "field 'back'", ImageView.class);
    target.titleTv = ViewFinder.castView(ViewFinder.findRequiredView(source, "field 'titleTv'", R.ViewIds.title_tv), R.ViewIds.title_tv, "field 'titleTv'", TextView.class);
    target.bookTitleLayout = ViewFinder.castView(ViewFinder.findRequiredView(source, "field 'bookTitleLayout'", R.ViewIds.book_title_layout), R.ViewIds.book_title_layout, "field 'bookTitleLayout'", LinearLayout.class);
    target.mBlurImg = ViewFinder.castView(ViewFinder.findRequiredView(source, "field 'mBlurImg'", R.ViewIds.blur_img), R.ViewIds.blur_img, "field 'mBlurImg'", ImageView.class);
    target.bookCoverIv = ViewFinder.castView(ViewFinder.findRequiredView(source, "field 'bookCoverIv'", R.ViewIds.book_cover_iv), R.ViewIds.book_cover_iv, "field 'bookCoverIv'", ImageView.class);
    target.bookNameTv = ViewFinder.castView(ViewFinder.findRequiredView(source, "field 'bookNameTv'", R.ViewIds.book_name_tv), R.ViewIds.book_name_tv, "field 'bookNameTv'", TextView.class);
    target.bookAuthorTv = ViewFinder.castView(ViewFinder.findRequiredView(source, "field 'bookAuthorTv'", R.ViewIds.book_author_tv), R.ViewIds.book_author_tv, "field 'bookAuthorTv'", TextView.class);
    target.bookCountTv = ViewFinder.castView(ViewFinder.findRequiredView(source, "field 'bookCountTv'", R.ViewIds.book_count_tv), R.ViewIds.book_count_tv, "field 'bookCountTv'", TextView.class);
    target.state = ViewFinder.castView(ViewFinder.findRequiredView(source, "field 'state'", R.ViewIds.state), R.ViewIds.state, "field 'state'", TextView.class);
    // bookFragmentLayout and consecutiveScrollerLayout are both ConsecutiveScrollerLayout, but
    // they come from different ids. Don't swap them when editing the layout.
    target.bookFragmentLayout = ViewFinder.castView(ViewFinder.findRequiredView(source, "field 'bookFragmentLayout'", R.ViewIds.book_fragment_layout), R.ViewIds.book_fragment_layout, "field 'bookFragmentLayout'", ConsecutiveScrollerLayout.class);
    target.BookDetailJoinBookShelfLayout = ViewFinder.castView(ViewFinder.findRequiredView(source, "field 'BookDetailJoinBookShelfLayout'", R.ViewIds.BookDetail_join_bookShelf_layout), R.ViewIds.BookDetail_join_bookShelf_layout, "field 'BookDetailJoinBookShelfLayout'", LinearLayout.class);
    target.BookDetailJoinBookShelfTv = ViewFinder.castView(ViewFinder.findRequiredView(source, "field 'BookDetailJoinBookShelfTv'", R.ViewIds.BookDetail_join_bookShelf_tv), R.ViewIds.BookDetail_join_bookShelf_tv, "field 'BookDetailJoinBookShelfTv'", TextView.class);
    target.BookDetailOpenBookTextView = ViewFinder.castView(ViewFinder.findRequiredView(source, "field 'BookDetailOpenBookTextView'", R.ViewIds.BookDetail_openBook_textView), R.ViewIds.BookDetail_openBook_textView, "field 'BookDetailOpenBookTextView'", TextView.class);
    target.bookDetailStartReadLayout = ViewFinder.castView(ViewFinder.findRequiredView(source, "field 'bookDetailStartReadLayout'", R.ViewIds.bookDetail_startRead_layout), R.ViewIds.bookDetail_startRead_layout, "field 'bookDetailStartReadLayout'", ConstraintLayout.class);
    target.consecutiveScrollerLayout = ViewFinder.castView(ViewFinder.findRequiredView(source, "field 'consecutiveScrollerLayout'", R.ViewIds.consecutive_scroller_layout), R.ViewIds.consecutive_scroller_layout, "field 'consecutiveScrollerLayout'", ConsecutiveScrollerLayout.class);
    target.add_img = ViewFinder.castView(ViewFinder.findRequiredView(source, "field 'add_img'", R.ViewIds.add_img), R.ViewIds.add_img, "field 'add_img'", ImageView.class);
    // The navigation view and the drawer layout are bound as separate fields. The types given here
    // must match the layout, or the cast fails when the screen is built.
    target.mNavigationView = ViewFinder.castView(ViewFinder.findRequiredView(source, "field 'mNavigationView'", R.ViewIds.navigationView), R.ViewIds.navigationView, "field 'mNavigationView'", NavigationView.class);
    target.mDrawLayout = ViewFinder.castView(ViewFinder.findRequiredView(source, "field 'mDrawLayout'", R.ViewIds.drawLayout), R.ViewIds.drawLayout, "field 'mDrawLayout'", DrawerLayout.class);
    target.mDownloadImg = ViewFinder.castView(ViewFinder.findRequiredView(source, "field 'mDownloadImg'", R.ViewIds.download_img), R.ViewIds.download_img, "field 'mDownloadImg'", ImageView.class);
    target.mDownloadBtn = ViewFinder.castView(ViewFinder.findRequiredView(source, "field 'mDownloadBtn'", R.ViewIds.download_btn), R.ViewIds.download_btn, "field 'mDownloadBtn'", TextView.class);
    target.mReport = ViewFinder.castView(ViewFinder.findRequiredView(source, "field 'mReport'", R.ViewIds.report), R.ViewIds.report, "field 'mReport'", ImageView.class);
    target.mShare = ViewFinder.castView(ViewFinder.findRequiredView(source, "field 'mShare'", R.ViewIds.share), R.ViewIds.share, "field 'mShare'", ImageView.class);
    // The five stars are bound as separate ImageView fields, star1 through star5, each with its
    // own id. Adding or removing a star means changing the fields, these lines and the unbind list
    // together.
    target.star1 = ViewFinder.castView(ViewFinder.findRequiredView(source, "field 'star1'", R.ViewIds.star1), R.ViewIds.star1, "field 'star1'", ImageView.class);
    target.star2 = ViewFinder.castView(ViewFinder.findRequiredView(source, "field 'star2'", R.ViewIds.star2), R.ViewIds.star2, "field 'star2'", ImageView.class);
    target.star3 = ViewFinder.castView(ViewFinder.findRequiredView(source, "field 'star3'", R.ViewIds.star3), R.ViewIds.star3, "field 'star3'", ImageView.class);
    target.star4 = ViewFinder.castView(ViewFinder.findRequiredView(source, "field 'star4'", R.ViewIds.star4), R.ViewIds.star4, "field 'star4'", ImageView.class);
    target.star5 = ViewFinder.castView(ViewFinder.findRequiredView(source, "field 'star5'", R.ViewIds.star5), R.ViewIds.star5, "field 'star5'", ImageView.class);
    // The field name and the id differ here: readNumTv comes from read_num.
    target.readNumTv = ViewFinder.castView(ViewFinder.findRequiredView(source, "field 'readNumTv'", R.ViewIds.read_num), R.ViewIds.read_num, "field 'readNumTv'", TextView.class);
    target.mExclusiveImg = ViewFinder.castView(ViewFinder.findRequiredView(source, "field 'mExclusiveImg'", R.ViewIds.exclusive_img), R.ViewIds.exclusive_img, "field 'mExclusiveImg'", ImageView.class);
    target.mZanLl = ViewFinder.castView(ViewFinder.findRequiredView(source, "field 'mZanLl'", R.ViewIds.zan_ll), R.ViewIds.zan_ll, "field 'mZanLl'", LinearLayout.class);
    target.mZanImg = ViewFinder.castView(ViewFinder.findRequiredView(source, "field 'mZanImg'", R.ViewIds.zan_img), R.ViewIds.zan_img, "field 'mZanImg'", ImageView.class);
    target.mZanTv = ViewFinder.castView(ViewFinder.findRequiredView(source, "field 'mZanTv'", R.ViewIds.zan_tv), R.ViewIds.zan_tv, "field 'mZanTv'", TextView.class);
    target.mDownloadLl = ViewFinder.castView(ViewFinder.findRequiredView(source, "field 'mDownloadLl'", R.ViewIds.download_ll), R.ViewIds.download_ll, "field 'mDownloadLl'", LinearLayout.class);
    // mListenIv comes from listen_iv_detail, not from an id named after the field.
    target.mListenIv = ViewFinder.castView(ViewFinder.findRequiredView(source, "field 'mListenIv'", R.ViewIds.listen_iv_detail), R.ViewIds.listen_iv_detail, "field 'mListenIv'", ImageView.class);
  }

  @Override
  public final void unbind() {
    // Read into a local before clearing this.target. Calling unbind again finds null and throws
    // IllegalStateException.
    BookDetailActivity target = this.target;
    if (target == null) {
        throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // This list must clear every field bound in the constructor. Any field left out stays pointing
    // at its view after unbind.
    target.back = null;
    target.titleTv = null;
    target.bookTitleLayout = null;
    target.mBlurImg = null;
    target.bookCoverIv = null;
    target.bookNameTv = null;
    target.bookAuthorTv = null;
    target.bookCountTv = null;
    target.state = null;
    target.bookFragmentLayout = null;
    target.BookDetailJoinBookShelfLayout = null;
    target.BookDetailJoinBookShelfTv = null;
    target.BookDetailOpenBookTextView = null;
    target.bookDetailStartReadLayout = null;
    target.consecutiveScrollerLayout = null;
    target.add_img = null;
    target.mNavigationView = null;
    target.mDrawLayout = null;
    target.mDownloadImg = null;
    target.mDownloadBtn = null;
    target.mReport = null;
    target.mShare = null;
    target.star1 = null;
    target.star2 = null;
    target.star3 = null;
    target.star4 = null;
    target.star5 = null;
    target.readNumTv = null;
    target.mExclusiveImg = null;
    target.mZanLl = null;
    target.mZanImg = null;
    target.mZanTv = null;
    target.mDownloadLl = null;
    target.mListenIv = null;

  }
}
