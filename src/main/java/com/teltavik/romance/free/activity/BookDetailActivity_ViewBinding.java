/*
 * Binds a BookDetailActivity to the 34 views of its inflated layout and later releases them. The
 * constructor resolves every id against source, casts each view to the class its field expects and
 * assigns it straight into the activity's field. unbind reads the target once, marks the binding
 * released, then nulls all 34 fields so the activity no longer holds its views. Construction must
 * come first, and unbind may run only once because a repeated call throws IllegalStateException.
 * Any id added to or removed from the layout needs matching lines in both methods, or a field is
 * left bound or never set.
 */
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

import butterknife.internal.Utils;

public class BookDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind, and a null value is what unbind uses to detect
   * a second call.
   */
  public BookDetailActivity target;

  /**
   * All lookups are required, so the layout must contain every id below with a view of the stated
   * class. Otherwise the first failing lookup throws and later fields stay unset. The quoted
   * strings are used only in that exception's message.
   */
  public BookDetailActivity_ViewBinding(BookDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType does the lookup and the cast in one step, which is the same work the
    // findRequiredView plus castView pairs below do in two.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.titleTv = Utils.castView(Utils.findRequiredView(source, R.id.title_tv, "field 'titleTv'"), R.id.title_tv, "field 'titleTv'", TextView.class);
    target.bookTitleLayout = Utils.castView(Utils.findRequiredView(source, R.id.book_title_layout, "field 'bookTitleLayout'"), R.id.book_title_layout, "field 'bookTitleLayout'", LinearLayout.class);
    target.mBlurImg = Utils.castView(Utils.findRequiredView(source, R.id.blur_img, "field 'mBlurImg'"), R.id.blur_img, "field 'mBlurImg'", ImageView.class);
    target.bookCoverIv = Utils.castView(Utils.findRequiredView(source, R.id.book_cover_iv, "field 'bookCoverIv'"), R.id.book_cover_iv, "field 'bookCoverIv'", ImageView.class);
    target.bookNameTv = Utils.castView(Utils.findRequiredView(source, R.id.book_name_tv, "field 'bookNameTv'"), R.id.book_name_tv, "field 'bookNameTv'", TextView.class);
    target.bookAuthorTv = Utils.castView(Utils.findRequiredView(source, R.id.book_author_tv, "field 'bookAuthorTv'"), R.id.book_author_tv, "field 'bookAuthorTv'", TextView.class);
    target.bookCountTv = Utils.castView(Utils.findRequiredView(source, R.id.book_count_tv, "field 'bookCountTv'"), R.id.book_count_tv, "field 'bookCountTv'", TextView.class);
    // The field is named state but holds a TextView from the state id, not any activity state
    // value.
    target.state = Utils.castView(Utils.findRequiredView(source, R.id.state, "field 'state'"), R.id.state, "field 'state'", TextView.class);
    // This and consecutiveScrollerLayout below share the ConsecutiveScrollerLayout class but come
    // from different ids, so they are two separate views, and swapping the ids would bind the
    // wrong one.
    target.bookFragmentLayout = Utils.castView(Utils.findRequiredView(source, R.id.book_fragment_layout, "field 'bookFragmentLayout'"), R.id.book_fragment_layout, "field 'bookFragmentLayout'", ConsecutiveScrollerLayout.class);
    // These three ids use mixed capitalisation, and they must match the layout resource names
    // exactly, because a case mismatch refers to a different or absent id.
    target.BookDetailJoinBookShelfLayout = Utils.castView(Utils.findRequiredView(source, R.id.BookDetail_join_bookShelf_layout, "field 'BookDetailJoinBookShelfLayout'"), R.id.BookDetail_join_bookShelf_layout, "field 'BookDetailJoinBookShelfLayout'", LinearLayout.class);
    target.BookDetailJoinBookShelfTv = Utils.castView(Utils.findRequiredView(source, R.id.BookDetail_join_bookShelf_tv, "field 'BookDetailJoinBookShelfTv'"), R.id.BookDetail_join_bookShelf_tv, "field 'BookDetailJoinBookShelfTv'", TextView.class);
    target.BookDetailOpenBookTextView = Utils.castView(Utils.findRequiredView(source, R.id.BookDetail_openBook_textView, "field 'BookDetailOpenBookTextView'"), R.id.BookDetail_openBook_textView, "field 'BookDetailOpenBookTextView'", TextView.class);
    // The start-read area is bound as a ConstraintLayout, so changing its root in the layout to
    // another class breaks the cast here.
    target.bookDetailStartReadLayout = Utils.castView(Utils.findRequiredView(source, R.id.bookDetail_startRead_layout, "field 'bookDetailStartReadLayout'"), R.id.bookDetail_startRead_layout, "field 'bookDetailStartReadLayout'", ConstraintLayout.class);
    target.consecutiveScrollerLayout = Utils.castView(Utils.findRequiredView(source, R.id.consecutive_scroller_layout, "field 'consecutiveScrollerLayout'"), R.id.consecutive_scroller_layout, "field 'consecutiveScrollerLayout'", ConsecutiveScrollerLayout.class);
    target.add_img = Utils.castView(Utils.findRequiredView(source, R.id.add_img, "field 'add_img'"), R.id.add_img, "field 'add_img'", ImageView.class);
    // The navigation view and drawer layout come from the Material and AndroidX libraries, so both
    // must be present in this layout with exactly these classes.
    target.mNavigationView = Utils.castView(Utils.findRequiredView(source, R.id.navigationView, "field 'mNavigationView'"), R.id.navigationView, "field 'mNavigationView'", NavigationView.class);
    target.mDrawLayout = Utils.castView(Utils.findRequiredView(source, R.id.drawLayout, "field 'mDrawLayout'"), R.id.drawLayout, "field 'mDrawLayout'", DrawerLayout.class);
    target.mDownloadImg = Utils.castView(Utils.findRequiredView(source, R.id.download_img, "field 'mDownloadImg'"), R.id.download_img, "field 'mDownloadImg'", ImageView.class);
    target.mDownloadBtn = Utils.castView(Utils.findRequiredView(source, R.id.download_btn, "field 'mDownloadBtn'"), R.id.download_btn, "field 'mDownloadBtn'", TextView.class);
    target.mReport = Utils.castView(Utils.findRequiredView(source, R.id.report, "field 'mReport'"), R.id.report, "field 'mReport'", ImageView.class);
    target.mShare = Utils.castView(Utils.findRequiredView(source, R.id.share, "field 'mShare'"), R.id.share, "field 'mShare'", ImageView.class);
    // The five rating stars are bound one by one from ids star1 to star5, and each must exist even
    // if the activity shows fewer.
    target.star1 = Utils.castView(Utils.findRequiredView(source, R.id.star1, "field 'star1'"), R.id.star1, "field 'star1'", ImageView.class);
    target.star2 = Utils.castView(Utils.findRequiredView(source, R.id.star2, "field 'star2'"), R.id.star2, "field 'star2'", ImageView.class);
    target.star3 = Utils.castView(Utils.findRequiredView(source, R.id.star3, "field 'star3'"), R.id.star3, "field 'star3'", ImageView.class);
    target.star4 = Utils.castView(Utils.findRequiredView(source, R.id.star4, "field 'star4'"), R.id.star4, "field 'star4'", ImageView.class);
    target.star5 = Utils.castView(Utils.findRequiredView(source, R.id.star5, "field 'star5'"), R.id.star5, "field 'star5'", ImageView.class);
    // The field name readNumTv does not match its id read_num, so search for the id, not the
    // field, when editing the layout.
    target.readNumTv = Utils.castView(Utils.findRequiredView(source, R.id.read_num, "field 'readNumTv'"), R.id.read_num, "field 'readNumTv'", TextView.class);
    target.mExclusiveImg = Utils.castView(Utils.findRequiredView(source, R.id.exclusive_img, "field 'mExclusiveImg'"), R.id.exclusive_img, "field 'mExclusiveImg'", ImageView.class);
    target.mZanLl = Utils.castView(Utils.findRequiredView(source, R.id.zan_ll, "field 'mZanLl'"), R.id.zan_ll, "field 'mZanLl'", LinearLayout.class);
    target.mZanImg = Utils.castView(Utils.findRequiredView(source, R.id.zan_img, "field 'mZanImg'"), R.id.zan_img, "field 'mZanImg'", ImageView.class);
    target.mZanTv = Utils.castView(Utils.findRequiredView(source, R.id.zan_tv, "field 'mZanTv'"), R.id.zan_tv, "field 'mZanTv'", TextView.class);
    target.mDownloadLl = Utils.castView(Utils.findRequiredView(source, R.id.download_ll, "field 'mDownloadLl'"), R.id.download_ll, "field 'mDownloadLl'", LinearLayout.class);
    // The field mListenIv is fed from the id listen_iv_detail, again a name that differs from its
    // field.
    target.mListenIv = Utils.castView(Utils.findRequiredView(source, R.id.listen_iv_detail, "field 'mListenIv'"), R.id.listen_iv_detail, "field 'mListenIv'", ImageView.class);
  }

  /**
   * The release order matters: the target is copied to a local, the binding's own reference is
   * cleared, and then each field the constructor set is nulled through that local.
   */
  @Override
  public final void unbind() {
    BookDetailActivity target = this.target;
    // Guards against a second unbind, which would otherwise pass silently because every field is
    // already null.
    if (target == null) {
        throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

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
    // mShare and mReport are ImageViews only, and no click listeners are attached in this binding,
    // so nulling the fields is the whole release.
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
