/*
 * Binds the views of an inflated rewards layout to fields of a RewardsFragment, wires click
 * handling, and later undoes both. The constructor looks up each required id inside the given root
 * view, casts it to the field's declared type and stores it on the fragment. Fifteen clickable
 * views also get a RewardsClickListener carrying the fragment and an integer key, and are
 * remembered in this object's own fields. The per-day check-in views are gathered into four arrays
 * of seven. unbind reverses this exactly once: it clears every fragment field the constructor set,
 * detaches every listener the constructor attached and drops its own references.
 */
package com.teltavik.romance.free.fragment;

import static butterknife.internal.Utils.arrayFilteringNull;
import static butterknife.internal.Utils.castView;
import static butterknife.internal.Utils.findRequiredView;
import static butterknife.internal.Utils.findRequiredViewAsType;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.teltavik.romance.free.R;

/**
 * Implements ButterKnife's Unbinder; its one method, unbind, undoes what the constructor sets up,
 * and this instance holds the state needed to do that.
 */
public class RewardsFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind sets it to null, and that is how a second unbind call is
   * detected and rejected.
   */
  public RewardsFragment target;

  /**
   * Each View field here holds one clickable view found in the constructor. It is kept so unbind
   * can remove that view's click listener after the fragment's own fields are cleared, and it
   * becomes null only in unbind.
   */
  public View gameCompleteView;

  public View logCompleteView;

  public View notiCompleteView;

  public View readCompleteView;

  public View readCompleteView2;

  public View addCompleteView;

  public View shareCompleteView;

  public View watchCompleteView;

  public View downloadCompleteView;

  public View ruleIconView;

  public View shareBookCompleteView;

  /**
   * Redeem, rule, back and history are bound only for clicks and have no matching fragment field,
   * so these four references are the only handle unbind has on them.
   */
  public View redeemView;

  public View ruleView;

  public View backView;

  public View historyView;

  /**
   * The root view's hierarchy must already contain every id looked up below. findRequiredView
   * throws IllegalStateException when an id is missing, using the description string in its
   * message, and castView throws when the found view is not of the expected class. Fields are
   * assigned one at a time, so a failure partway leaves the earlier fragment fields set and the
   * later ones untouched.
   */
  public RewardsFragment_ViewBinding(RewardsFragment target, View source) {
    this.target = target;
    // Reused for every clickable lookup, so one found View can be cast into the fragment field,
    // stored in this binding and given a listener without a second search.
    View view;

    // findRequiredViewAsType does the lookup and the cast in one call; the lines that follow do
    // the same work in two steps with castView.
    target.mScrollView = findRequiredViewAsType(source, R.id.scrollview, "field 'mScrollView'", ScrollView.class);
    // castView checks the found view against the stated class, so a layout that puts a different
    // view type under this id fails here at bind time instead of later in the fragment.
    target.mLogCl = castView(findRequiredView(source, R.id.log_cl, "field 'mLogCl'"), R.id.log_cl, "field 'mLogCl'", ConstraintLayout.class);
    target.mLogCoin = castView(findRequiredView(source, R.id.log_coin, "field 'mLogCoin'"), R.id.log_coin, "field 'mLogCoin'", TextView.class);
    target.mGameCl = castView(findRequiredView(source, R.id.game_cl, "field 'mGameCl'"), R.id.game_cl, "field 'mGameCl'", ConstraintLayout.class);
    target.mGameCoin = castView(findRequiredView(source, R.id.game_coin, "field 'mGameCoin'"), R.id.game_coin, "field 'mGameCoin'", TextView.class);
    // The description names both the field and the click method because this one lookup serves
    // both. It only reaches the user in the exception message if the id is absent.
    view = findRequiredView(source, R.id.game_complete, "field 'mGameComplete' and method 'onViewClicked'");
    target.mGameComplete = castView(view, R.id.game_complete, "field 'mGameComplete'", TextView.class);
    gameCompleteView = view;
    // The integer passed with the fragment is this view's key. Keys run from 0 to 14 across the
    // fifteen listeners, each used once. This view gets 6 while the rule icon, bound later, gets
    // 0, so a key does not follow the order of lookups.
    view.setOnClickListener(new RewardsClickListener(target, 6));
    target.mChapterCoin = castView(findRequiredView(source, R.id.chapter_coin, "field 'mChapterCoin'"), R.id.chapter_coin, "field 'mChapterCoin'", TextView.class);
    target.mChapterTv = castView(findRequiredView(source, R.id.chapter_tv, "field 'mChapterTv'"), R.id.chapter_tv, "field 'mChapterTv'", TextView.class);
    target.mNotiCoin = castView(findRequiredView(source, R.id.noti_coin, "field 'mNotiCoin'"), R.id.noti_coin, "field 'mNotiCoin'", TextView.class);
    target.mReadCoin = castView(findRequiredView(source, R.id.read_coin, "field 'mReadCoin'"), R.id.read_coin, "field 'mReadCoin'", TextView.class);
    target.mReadCoin2 = castView(findRequiredView(source, R.id.read_coin2, "field 'mReadCoin2'"), R.id.read_coin2, "field 'mReadCoin2'", TextView.class);
    target.mAddCoin = castView(findRequiredView(source, R.id.add_coin, "field 'mAddCoin'"), R.id.add_coin, "field 'mAddCoin'", TextView.class);
    target.mShareCoin = castView(findRequiredView(source, R.id.share_coin, "field 'mShareCoin'"), R.id.share_coin, "field 'mShareCoin'", TextView.class);
    target.mWatchCoin = castView(findRequiredView(source, R.id.watch_coin, "field 'mWatchCoin'"), R.id.watch_coin, "field 'mWatchCoin'", TextView.class);
    target.mDownloadCoin = castView(findRequiredView(source, R.id.download_coin, "field 'mDownloadCoin'"), R.id.download_coin, "field 'mDownloadCoin'", TextView.class);
    // Keys 7 through 14 go in sequence to this view and the seven clickable views bound after it,
    // ending with the download view.
    view = findRequiredView(source, R.id.log_complete, "field 'mLogComplete' and method 'onViewClicked'");
    target.mLogComplete = castView(view, R.id.log_complete, "field 'mLogComplete'", TextView.class);
    logCompleteView = view;
    view.setOnClickListener(new RewardsClickListener(target, 7));
    view = findRequiredView(source, R.id.noti_complete, "field 'mNotiComplete' and method 'onViewClicked'");
    target.mNotiComplete = castView(view, R.id.noti_complete, "field 'mNotiComplete'", TextView.class);
    notiCompleteView = view;
    view.setOnClickListener(new RewardsClickListener(target, 8));
    view = findRequiredView(source, R.id.read_complete, "field 'mReadComplete' and method 'onViewClicked'");
    target.mReadComplete = castView(view, R.id.read_complete, "field 'mReadComplete'", TextView.class);
    readCompleteView = view;
    view.setOnClickListener(new RewardsClickListener(target, 9));
    view = findRequiredView(source, R.id.read_complete2, "field 'mReadComplete2' and method 'onViewClicked'");
    target.mReadComplete2 = castView(view, R.id.read_complete2, "field 'mReadComplete2'", TextView.class);
    readCompleteView2 = view;
    view.setOnClickListener(new RewardsClickListener(target, 10));
    view = findRequiredView(source, R.id.add_complete, "field 'mAddComplete' and method 'onViewClicked'");
    target.mAddComplete = castView(view, R.id.add_complete, "field 'mAddComplete'", TextView.class);
    addCompleteView = view;
    view.setOnClickListener(new RewardsClickListener(target, 11));
    view = findRequiredView(source, R.id.share_complete, "field 'mShareComplete' and method 'onViewClicked'");
    target.mShareComplete = castView(view, R.id.share_complete, "field 'mShareComplete'", TextView.class);
    shareCompleteView = view;
    view.setOnClickListener(new RewardsClickListener(target, 12));
    view = findRequiredView(source, R.id.watch_complete, "field 'mWatchComplete' and method 'onViewClicked'");
    target.mWatchComplete = castView(view, R.id.watch_complete, "field 'mWatchComplete'", TextView.class);
    watchCompleteView = view;
    view.setOnClickListener(new RewardsClickListener(target, 13));
    view = findRequiredView(source, R.id.download_complete, "field 'mDownloadComplete' and method 'onViewClicked'");
    target.mDownloadComplete = castView(view, R.id.download_complete, "field 'mDownloadComplete'", TextView.class);
    downloadCompleteView = view;
    view.setOnClickListener(new RewardsClickListener(target, 14));
    target.freeReadCoinTv = castView(findRequiredView(source, R.id.free_read_coin_tv, "field 'freeReadCoinTv'"), R.id.free_read_coin_tv, "field 'freeReadCoinTv'", TextView.class);
    target.mWatchTv = castView(findRequiredView(source, R.id.watch_tv, "field 'mWatchTv'"), R.id.watch_tv, "field 'mWatchTv'", TextView.class);
    target.mCoinTv = castView(findRequiredView(source, R.id.coin_tv, "field 'mCoinTv'"), R.id.coin_tv, "field 'mCoinTv'", TextView.class);
    target.mMoneyTv = castView(findRequiredView(source, R.id.money_tv, "field 'mMoneyTv'"), R.id.money_tv, "field 'mMoneyTv'", TextView.class);
    // Unlike the other clickable views, which are cast to TextView, the rule icon is cast to
    // ImageView; it takes key 0.
    view = findRequiredView(source, R.id.rule_icon, "field 'mRuleIcon' and method 'onViewClicked'");
    target.mRuleIcon = castView(view, R.id.rule_icon, "field 'mRuleIcon'", ImageView.class);
    ruleIconView = view;
    view.setOnClickListener(new RewardsClickListener(target, 0));
    target.mWithdrawIv = castView(findRequiredView(source, R.id.withdraw, "field 'mWithdrawIv'"), R.id.withdraw, "field 'mWithdrawIv'", ImageView.class);
    target.mWatchTvCl = castView(findRequiredView(source, R.id.watch_tv_cl, "field 'mWatchTvCl'"), R.id.watch_tv_cl, "field 'mWatchTvCl'", ConstraintLayout.class);
    // Stored as a plain View, so no castView step is needed.
    target.mWatchTvDivider = findRequiredView(source, R.id.watch_tv_divider, "field 'mWatchTvDivider'");
    target.mShareBookTv = castView(findRequiredView(source, R.id.share_book_tv, "field 'mShareBookTv'"), R.id.share_book_tv, "field 'mShareBookTv'", TextView.class);
    target.mShareBookCoinTv = castView(findRequiredView(source, R.id.share_book_coin, "field 'mShareBookCoinTv'"), R.id.share_book_coin, "field 'mShareBookCoinTv'", TextView.class);
    // The share-book view takes key 1, so it sits between the rule icon and the four click-only
    // views in the key sequence.
    view = findRequiredView(source, R.id.share_book_complete, "field 'mShareBookCompleteTv' and method 'onViewClicked'");
    target.mShareBookCompleteTv = castView(view, R.id.share_book_complete, "field 'mShareBookCompleteTv'", TextView.class);
    shareBookCompleteView = view;
    view.setOnClickListener(new RewardsClickListener(target, 1));
    target.mBookRecyclerView = castView(findRequiredView(source, R.id.book_recyclerview, "field 'mBookRecyclerView'"), R.id.book_recyclerview, "field 'mBookRecyclerView'", RecyclerView.class);
    target.mCheckInTv = castView(findRequiredView(source, R.id.check_in_tv, "field 'mCheckInTv'"), R.id.check_in_tv, "field 'mCheckInTv'", TextView.class);
    // This view is bound only for the click and is not stored on the fragment, so the description
    // names the method alone. Keys 2 to 5 go to this view and the three after it, in order.
    view = findRequiredView(source, R.id.redeem_tv, "method 'onViewClicked'");
    redeemView = view;
    view.setOnClickListener(new RewardsClickListener(target, 2));
    view = findRequiredView(source, R.id.rule, "method 'onViewClicked'");
    ruleView = view;
    view.setOnClickListener(new RewardsClickListener(target, 3));
    view = findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new RewardsClickListener(target, 4));
    view = findRequiredView(source, R.id.history, "method 'onViewClicked'");
    historyView = view;
    view.setOnClickListener(new RewardsClickListener(target, 5));
    // arrayFilteringNull drops null entries, but findRequiredView throws rather than returning
    // null. Each of the four arrays therefore ends up with all seven elements, index 0 for day 1
    // through index 6 for day 7.
    target.checkDayCompleteIvArray = arrayFilteringNull(new ImageView[]{
        castView(findRequiredView(source, R.id.check_day_1_complete_iv, "field 'checkDayCompleteIvArray'"), R.id.check_day_1_complete_iv, "field 'checkDayCompleteIvArray'", ImageView.class), 
        castView(findRequiredView(source, R.id.check_day_2_complete_iv, "field 'checkDayCompleteIvArray'"), R.id.check_day_2_complete_iv, "field 'checkDayCompleteIvArray'", ImageView.class), 
        castView(findRequiredView(source, R.id.check_day_3_complete_iv, "field 'checkDayCompleteIvArray'"), R.id.check_day_3_complete_iv, "field 'checkDayCompleteIvArray'", ImageView.class), 
        castView(findRequiredView(source, R.id.check_day_4_complete_iv, "field 'checkDayCompleteIvArray'"), R.id.check_day_4_complete_iv, "field 'checkDayCompleteIvArray'", ImageView.class), 
        castView(findRequiredView(source, R.id.check_day_5_complete_iv, "field 'checkDayCompleteIvArray'"), R.id.check_day_5_complete_iv, "field 'checkDayCompleteIvArray'", ImageView.class), 
        castView(findRequiredView(source, R.id.check_day_6_complete_iv, "field 'checkDayCompleteIvArray'"), R.id.check_day_6_complete_iv, "field 'checkDayCompleteIvArray'", ImageView.class), 
        castView(findRequiredView(source, R.id.check_day_7_complete_iv, "field 'checkDayCompleteIvArray'"), R.id.check_day_7_complete_iv, "field 'checkDayCompleteIvArray'", ImageView.class)});
    target.checkDayUncheckIvArray = arrayFilteringNull(new ImageView[]{
        castView(findRequiredView(source, R.id.check_day_1_uncheck_iv, "field 'checkDayUncheckIvArray'"), R.id.check_day_1_uncheck_iv, "field 'checkDayUncheckIvArray'", ImageView.class), 
        castView(findRequiredView(source, R.id.check_day_2_uncheck_iv, "field 'checkDayUncheckIvArray'"), R.id.check_day_2_uncheck_iv, "field 'checkDayUncheckIvArray'", ImageView.class), 
        castView(findRequiredView(source, R.id.check_day_3_uncheck_iv, "field 'checkDayUncheckIvArray'"), R.id.check_day_3_uncheck_iv, "field 'checkDayUncheckIvArray'", ImageView.class), 
        castView(findRequiredView(source, R.id.check_day_4_uncheck_iv, "field 'checkDayUncheckIvArray'"), R.id.check_day_4_uncheck_iv, "field 'checkDayUncheckIvArray'", ImageView.class), 
        castView(findRequiredView(source, R.id.check_day_5_uncheck_iv, "field 'checkDayUncheckIvArray'"), R.id.check_day_5_uncheck_iv, "field 'checkDayUncheckIvArray'", ImageView.class), 
        castView(findRequiredView(source, R.id.check_day_6_uncheck_iv, "field 'checkDayUncheckIvArray'"), R.id.check_day_6_uncheck_iv, "field 'checkDayUncheckIvArray'", ImageView.class), 
        castView(findRequiredView(source, R.id.check_day_7_uncheck_iv, "field 'checkDayUncheckIvArray'"), R.id.check_day_7_uncheck_iv, "field 'checkDayUncheckIvArray'", ImageView.class)});
    target.checkDayCoinTvArray = arrayFilteringNull(new TextView[]{
        castView(findRequiredView(source, R.id.check_day_1_coin_tv, "field 'checkDayCoinTvArray'"), R.id.check_day_1_coin_tv, "field 'checkDayCoinTvArray'", TextView.class), 
        castView(findRequiredView(source, R.id.check_day_2_coin_tv, "field 'checkDayCoinTvArray'"), R.id.check_day_2_coin_tv, "field 'checkDayCoinTvArray'", TextView.class), 
        castView(findRequiredView(source, R.id.check_day_3_coin_tv, "field 'checkDayCoinTvArray'"), R.id.check_day_3_coin_tv, "field 'checkDayCoinTvArray'", TextView.class), 
        castView(findRequiredView(source, R.id.check_day_4_coin_tv, "field 'checkDayCoinTvArray'"), R.id.check_day_4_coin_tv, "field 'checkDayCoinTvArray'", TextView.class), 
        castView(findRequiredView(source, R.id.check_day_5_coin_tv, "field 'checkDayCoinTvArray'"), R.id.check_day_5_coin_tv, "field 'checkDayCoinTvArray'", TextView.class), 
        castView(findRequiredView(source, R.id.check_day_6_coin_tv, "field 'checkDayCoinTvArray'"), R.id.check_day_6_coin_tv, "field 'checkDayCoinTvArray'", TextView.class), 
        castView(findRequiredView(source, R.id.check_day_7_coin_tv, "field 'checkDayCoinTvArray'"), R.id.check_day_7_coin_tv, "field 'checkDayCoinTvArray'", TextView.class)});
    // Unlike the three arrays above, which use check_day_N ids, this array is filled from the
    // checked_day_N_desc_tv ids; the day order is the same.
    target.checkDayUDescTvArray = arrayFilteringNull(new TextView[]{
        castView(findRequiredView(source, R.id.checked_day_1_desc_tv, "field 'checkDayUDescTvArray'"), R.id.checked_day_1_desc_tv, "field 'checkDayUDescTvArray'", TextView.class), 
        castView(findRequiredView(source, R.id.checked_day_2_desc_tv, "field 'checkDayUDescTvArray'"), R.id.checked_day_2_desc_tv, "field 'checkDayUDescTvArray'", TextView.class), 
        castView(findRequiredView(source, R.id.checked_day_3_desc_tv, "field 'checkDayUDescTvArray'"), R.id.checked_day_3_desc_tv, "field 'checkDayUDescTvArray'", TextView.class), 
        castView(findRequiredView(source, R.id.checked_day_4_desc_tv, "field 'checkDayUDescTvArray'"), R.id.checked_day_4_desc_tv, "field 'checkDayUDescTvArray'", TextView.class), 
        castView(findRequiredView(source, R.id.checked_day_5_desc_tv, "field 'checkDayUDescTvArray'"), R.id.checked_day_5_desc_tv, "field 'checkDayUDescTvArray'", TextView.class), 
        castView(findRequiredView(source, R.id.checked_day_6_desc_tv, "field 'checkDayUDescTvArray'"), R.id.checked_day_6_desc_tv, "field 'checkDayUDescTvArray'", TextView.class), 
        castView(findRequiredView(source, R.id.checked_day_7_desc_tv, "field 'checkDayUDescTvArray'"), R.id.checked_day_7_desc_tv, "field 'checkDayUDescTvArray'", TextView.class)});
  }

  @Override
  public final void unbind() {
    RewardsFragment target = this.target;
    // Checked first so a repeated call fails before any view or listener is touched. The local
    // copy lets the fragment fields still be cleared once this.target is null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before anything else means the binding counts as cleared even if a later step
    // throws.
    this.target = null;
    // Each fragment field the constructor assigned is cleared, including the four day arrays, so
    // the fragment keeps no views from this layout through these fields.
    target.mScrollView = null;
    target.mLogCl = null;
    target.mLogCoin = null;
    target.mGameCl = null;
    target.mGameCoin = null;
    target.mGameComplete = null;
    target.mChapterCoin = null;
    target.mChapterTv = null;
    target.mNotiCoin = null;
    target.mReadCoin = null;
    target.mReadCoin2 = null;
    target.mAddCoin = null;
    target.mShareCoin = null;
    target.mWatchCoin = null;
    target.mDownloadCoin = null;
    target.mLogComplete = null;
    target.mNotiComplete = null;
    target.mReadComplete = null;
    target.mReadComplete2 = null;
    target.mAddComplete = null;
    target.mShareComplete = null;
    target.mWatchComplete = null;
    target.mDownloadComplete = null;
    target.freeReadCoinTv = null;
    target.mWatchTv = null;
    target.mCoinTv = null;
    target.mMoneyTv = null;
    target.mRuleIcon = null;
    target.mWithdrawIv = null;
    target.mWatchTvCl = null;
    target.mWatchTvDivider = null;
    target.mShareBookTv = null;
    target.mShareBookCoinTv = null;
    target.mShareBookCompleteTv = null;
    target.mBookRecyclerView = null;
    target.mCheckInTv = null;
    target.checkDayCompleteIvArray = null;
    target.checkDayUncheckIvArray = null;
    target.checkDayCoinTvArray = null;
    target.checkDayUDescTvArray = null;

    // Listeners are removed through this binding's own references. Where the fragment had a field
    // for the view, it was nulled above, and the four click-only views never had one. Each
    // reference is dropped right after its listener is removed.
    gameCompleteView.setOnClickListener(null);
    gameCompleteView = null;
    logCompleteView.setOnClickListener(null);
    logCompleteView = null;
    notiCompleteView.setOnClickListener(null);
    notiCompleteView = null;
    readCompleteView.setOnClickListener(null);
    readCompleteView = null;
    readCompleteView2.setOnClickListener(null);
    readCompleteView2 = null;
    addCompleteView.setOnClickListener(null);
    addCompleteView = null;
    shareCompleteView.setOnClickListener(null);
    shareCompleteView = null;
    watchCompleteView.setOnClickListener(null);
    watchCompleteView = null;
    downloadCompleteView.setOnClickListener(null);
    downloadCompleteView = null;
    ruleIconView.setOnClickListener(null);
    ruleIconView = null;
    shareBookCompleteView.setOnClickListener(null);
    shareBookCompleteView = null;
    redeemView.setOnClickListener(null);
    redeemView = null;
    ruleView.setOnClickListener(null);
    ruleView = null;
    backView.setOnClickListener(null);
    backView = null;
    // Last of the fifteen listener removals; each setOnClickListener call in the constructor has a
    // matching removal-and-clear pair in this method.
    historyView.setOnClickListener(null);
    historyView = null;
  }
}
