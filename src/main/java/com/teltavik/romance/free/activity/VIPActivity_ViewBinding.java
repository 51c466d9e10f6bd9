/*
 * Binds the VIP screen's prices, purchase layouts, expiry text, avatar, three book entries and
 * links onto VIPActivity fields, and routes clicks from ten views to the activity's single
 * onViewClick handler. The constructor looks up each view by id under the given source view. It
 * stores the typed result on the activity and keeps each clickable view in a field of its own.
 * unbind reverses this once: it nulls the activity's view fields and detaches every click
 * listener. It then drops the stored views, and calling it again throws.
 */
package com.teltavik.romance.free.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltavik.romance.free.R;

public class VIPActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value is how unbind detects that the bindings were already cleared.
   */
  public VIPActivity target;

  /**
   * This field and the nine after it exist only so unbind can reach the clickable views again and
   * remove their listeners.
   */
  public View viewUnsubscribe;

  public View viewPolicy;

  public View viewService;

  public View viewBack;

  public View viewYear;

  public View viewMonth;

  public View viewWeek;

  public View viewBook;

  public View viewBook2;

  public View viewBook3;

  @UiThread
  public VIPActivity_ViewBinding(final VIPActivity target, View source) {
    this.target = target;

    View view;
    // ButterKnife's findRequiredViewAsType finds the id under source and casts it to the given
    // class; the quoted text names the field in the exception thrown when the view is missing or
    // of the wrong type.
    target.mYearPrice = Utils.findRequiredViewAsType(source, R.id.year_price, "field 'mYearPrice'", TextView.class);
    target.mMonthPrice = Utils.findRequiredViewAsType(source, R.id.month_price, "field 'mMonthPrice'", TextView.class);
    target.mWeekPrice = Utils.findRequiredViewAsType(source, R.id.week_price, "field 'mWeekPrice'", TextView.class);
    target.mNoPurchaseLayout = Utils.findRequiredViewAsType(source, R.id.no_purchase_ll, "field 'mNoPurchaseLayout'", LinearLayout.class);
    target.mPurchaseLayout = Utils.findRequiredViewAsType(source, R.id.purchase_ll, "field 'mPurchaseLayout'", LinearLayout.class);
    target.mExpireTime = Utils.findRequiredViewAsType(source, R.id.expire_time, "field 'mExpireTime'", TextView.class);
    target.mAvatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'mAvatar'", ImageView.class);
    target.mBookCover = Utils.findRequiredViewAsType(source, R.id.book_cover_iv, "field 'mBookCover'", ImageView.class);
    target.mBookName = Utils.findRequiredViewAsType(source, R.id.book_name, "field 'mBookName'", TextView.class);
    target.mBookCover2 = Utils.findRequiredViewAsType(source, R.id.book_cover_iv2, "field 'mBookCover2'", ImageView.class);
    target.mBookName2 = Utils.findRequiredViewAsType(source, R.id.book_name2, "field 'mBookName2'", TextView.class);
    target.mBookCover3 = Utils.findRequiredViewAsType(source, R.id.book_cover_iv3, "field 'mBookCover3'", ImageView.class);
    target.mBookName3 = Utils.findRequiredViewAsType(source, R.id.book_name3, "field 'mBookName3'", TextView.class);
    // Views that are both a field and a click target are looked up untyped first, then cast
    // separately, so the raw View can be kept for listener removal while the activity gets the
    // typed TextView.
    view = Utils.findRequiredView(source, R.id.tv_unsubscribe, "field 'tvUnsubscribe' and method 'onViewClick'");
    target.tvUnsubscribe = Utils.castView(view, R.id.tv_unsubscribe, "field 'tvUnsubscribe'", TextView.class);
    viewUnsubscribe = view;
    // ButterKnife's debouncing listener ignores further clicks until a re-enable task posted to
    // the view has run, so a rapid double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Every click view calls the same onViewClick, so the activity must tell them apart by the
        // clicked view's id.
        target.onViewClick(clickedView);
      }
    });
    target.tvUnsubscribeLine = Utils.findRequiredViewAsType(source, R.id.tv_unsubscribe_line, "field 'tvUnsubscribeLine'", TextView.class);
    view = Utils.findRequiredView(source, R.id.policy_tv, "field 'privace_policy' and method 'onViewClick'");
    target.privace_policy = Utils.castView(view, R.id.policy_tv, "field 'privace_policy'", TextView.class);
    viewPolicy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.service_tv, "field 'user_service' and method 'onViewClick'");
    target.user_service = Utils.castView(view, R.id.service_tv, "field 'user_service'", TextView.class);
    viewService = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    target.vip_sub_bg = Utils.findRequiredViewAsType(source, R.id.vip_sub_bg, "field 'vip_sub_bg'", ImageView.class);
    // Back, the three plan rows and the three book rows are bound for clicks only and get no
    // activity field; the reference held here is the only one.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.year_rl, "method 'onViewClick'");
    viewYear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.month_rl, "method 'onViewClick'");
    viewMonth = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.week_rl, "method 'onViewClick'");
    viewWeek = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.book_ll, "method 'onViewClick'");
    viewBook = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.book_ll2, "method 'onViewClick'");
    viewBook2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.book_ll3, "method 'onViewClick'");
    viewBook3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VIPActivity target = this.target;
    // A second unbind fails loudly here instead of hitting null view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any activity code that touches these fields gets null, so it must not run after
    // unbind.
    target.mYearPrice = null;
    target.mMonthPrice = null;
    target.mWeekPrice = null;
    target.mNoPurchaseLayout = null;
    target.mPurchaseLayout = null;
    target.mExpireTime = null;
    target.mAvatar = null;
    target.mBookCover = null;
    target.mBookName = null;
    target.mBookCover2 = null;
    target.mBookName2 = null;
    target.mBookCover3 = null;
    target.mBookName3 = null;
    target.tvUnsubscribe = null;
    target.tvUnsubscribeLine = null;
    target.privace_policy = null;
    target.user_service = null;
    target.vip_sub_bg = null;

    // The anonymous listeners capture the activity; clearing them stops the views from keeping it
    // reachable after unbind.
    viewUnsubscribe.setOnClickListener(null);
    viewUnsubscribe = null;
    viewPolicy.setOnClickListener(null);
    viewPolicy = null;
    viewService.setOnClickListener(null);
    viewService = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewYear.setOnClickListener(null);
    viewYear = null;
    viewMonth.setOnClickListener(null);
    viewMonth = null;
    viewWeek.setOnClickListener(null);
    viewWeek = null;
    viewBook.setOnClickListener(null);
    viewBook = null;
    viewBook2.setOnClickListener(null);
    viewBook2 = null;
    viewBook3.setOnClickListener(null);
    viewBook3 = null;
  }
}
