/*
 * Binds ten views of MainActivity into its fields, with no click handlers, and clears them again
 * in unbind. Unlike the other bindings here, it looks views up with plain findViewById. A missing
 * id is therefore not rejected by a required lookup, and castView receives whatever findViewById
 * returns.
 */
package com.teltavik.romance.free.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.teltavik.romance.free.R;
import com.teltavik.romance.free.view.RobotRegularTextView;

import net.lucode.hackware.magicindicator.MagicIndicator;

import butterknife.internal.Utils;

public final class MainActivity_ViewBinding implements Unbinder {
  public MainActivity target;

  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // Holds the id being bound, not a view. Each id is assigned first so the same value goes both
    // to findViewById and to castView for its error message.
    int view;
    view = R.id.view_pager;
    // castView checks the found view against the given class and fails with the field description
    // if the type does not match.
    target.viewPager = Utils.castView(source.findViewById(view), view, "field 'viewPager'", ViewPager.class);
    view = R.id.magic_indicator;
    target.magicIndicator = Utils.castView(source.findViewById(view), view, "field 'magicIndicator'", MagicIndicator.class);
    view = R.id.book_cover_iv;
    target.bookCoverIv = Utils.castView(source.findViewById(view), view, "field 'bookCoverIv'", ImageView.class);
    view = R.id.book_name_tv;
    target.bookNameTv = Utils.castView(source.findViewById(view), view, "field 'bookNameTv'", RobotRegularTextView.class);
    view = R.id.book_chapter_index;
    target.bookChapterIndex = Utils.castView(source.findViewById(view), view, "field 'bookChapterIndex'", RobotRegularTextView.class);
    view = R.id.continue_tv;
    target.continueTv = Utils.castView(source.findViewById(view), view, "field 'continueTv'", RobotRegularTextView.class);
    view = R.id.cancel_iv;
    target.cancelIv = Utils.castView(source.findViewById(view), view, "field 'cancelIv'", ImageView.class);
    view = R.id.float_ll;
    target.mFloatLl = Utils.castView(source.findViewById(view), view, "field 'mFloatLl'", LinearLayout.class);
    view = R.id.home_float_iv;
    target.mHomeFloatIv = Utils.castView(source.findViewById(view), view, "field 'mHomeFloatIv'", ImageView.class);
    view = R.id.home_close_iv;
    target.mHomeCloseIv = Utils.castView(source.findViewById(view), view, "field 'mHomeCloseIv'", ImageView.class);
  }

  @Override
  public final void unbind() {
    MainActivity target = this.target;
    // A second unbind throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its references to these views; there are no
    // listeners to detach.
    target.viewPager = null;
    target.magicIndicator = null;
    target.bookCoverIv = null;
    target.bookNameTv = null;
    target.bookChapterIndex = null;
    target.continueTv = null;
    target.cancelIv = null;
    target.mFloatLl = null;
    target.mHomeFloatIv = null;
    target.mHomeCloseIv = null;
  }
}
