/*
 * Binds fourteen views of a DiscoverFragment and nulls every one of them on unbind. The views are
 * a search text, header icons, a tab indicator with its pager, and a card of book cover, name,
 * chapter and action views. Unlike the other bindings here, each lookup uses plain findViewById,
 * so a view absent from the layout leaves its field null instead of failing at bind time.
 */
package com.teltavik.romance.free.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.teltavik.romance.free.R;
import com.teltavik.romance.free.view.RobotRegularTextView;

import butterknife.internal.Utils;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class DiscoverFragment_ViewBinding implements Unbinder {
  public DiscoverFragment target;

  public DiscoverFragment_ViewBinding(DiscoverFragment target, View source) {
    this.target = target;
    // castView only checks the class. Class.cast passes null through, so a missing id yields null,
    // while a view of the wrong class still throws IllegalStateException naming the quoted field.
    target.mSearchTv = Utils.castView(source.findViewById(R.id.search_tv), R.id.search_tv, "field 'mSearchTv'", TextView.class);
    target.mVipIv = Utils.castView(source.findViewById(R.id.vip_iv), R.id.vip_iv, "field 'mVipIv'", ImageView.class);
    target.mInbox = Utils.castView(source.findViewById(R.id.inbox_iv), R.id.inbox_iv, "field 'mInbox'", ImageView.class);
    target.mNotify_dot = Utils.castView(source.findViewById(R.id.notify_dot), R.id.notify_dot, "field 'mNotify_dot'", ImageView.class);
    target.mMagicIndicator = Utils.castView(source.findViewById(R.id.magic_indicator), R.id.magic_indicator, "field 'mMagicIndicator'", MagicIndicator.class);
    target.mViewPager = Utils.castView(source.findViewById(R.id.viewpager), R.id.viewpager, "field 'mViewPager'", ViewPager.class);
    target.leastReadBookLayout = Utils.castView(source.findViewById(R.id.least_read_book_layout), R.id.least_read_book_layout, "field 'leastReadBookLayout'", CardView.class);
    target.bookCoverIv = Utils.castView(source.findViewById(R.id.book_cover_iv), R.id.book_cover_iv, "field 'bookCoverIv'", ImageView.class);
    target.bookCoverCard = Utils.castView(source.findViewById(R.id.a), R.id.a, "field 'a'", CardView.class);
    // These three fields are cast to RobotRegularTextView itself, so the layout must use that view
    // class for these ids; a plain TextView would fail the cast.
    target.bookNameTv = Utils.castView(source.findViewById(R.id.book_name_tv), R.id.book_name_tv, "field 'bookNameTv'", RobotRegularTextView.class);
    target.bookChapterIndex = Utils.castView(source.findViewById(R.id.book_chapter_index), R.id.book_chapter_index, "field 'bookChapterIndex'", RobotRegularTextView.class);
    target.continueTv = Utils.castView(source.findViewById(R.id.continue_tv), R.id.continue_tv, "field 'continueTv'", RobotRegularTextView.class);
    target.cancelIv = Utils.castView(source.findViewById(R.id.cancel_iv), R.id.cancel_iv, "field 'cancelIv'", ImageView.class);
    // state_bar is stored as a plain View with no cast, so any view class at that id is accepted.
    target.state_bar = source.findViewById(R.id.state_bar);
  }

  @Override
  public final void unbind() {
    DiscoverFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    } else {
      // Clearing target before the fields means a repeated unbind hits the null check above and
      // throws rather than silently succeeding.
      this.target = null;
      // Every field set in the constructor is nulled here. A binding added above needs a matching
      // line, or the fragment keeps holding that view after unbind.
      target.mSearchTv = null;
      target.mVipIv = null;
      target.mInbox = null;
      target.mNotify_dot = null;
      target.mMagicIndicator = null;
      target.mViewPager = null;
      target.leastReadBookLayout = null;
      target.bookCoverIv = null;
      target.bookCoverCard = null;
      target.bookNameTv = null;
      target.bookChapterIndex = null;
      target.continueTv = null;
      target.cancelIv = null;
      target.state_bar = null;
    }
  }
}
