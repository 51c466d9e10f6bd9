/*
 * Binds the views of the fragment_rewards layout to typed, final fields, so callers can reach them
 * without doing their own lookups. A caller gets an instance in one of two ways: from one of the
 * two inflate methods, which build the layout and hand its root to bind, or by calling bind
 * directly on a root it already has. bind looks up each of the 96 child ids in a fixed order and
 * casts each result to the field's declared type. It stops at the first absent id by throwing a
 * NullPointerException that names that id. Only when every lookup succeeds does it call the
 * private constructor, so each instance holds a non-null reference in every field, plus the root
 * cast to RelativeLayout.
 */
package com.teltavik.romance.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.teltavik.romance.free.R;
import com.teltavik.romance.free.view.LeagueTextView;
import com.teltavik.romance.free.view.RobotBoldTextView;
import com.teltavik.romance.free.view.RobotMediumTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Implements ViewBinding, with getRoot narrowed to return RelativeLayout. Instances cannot change
 * after construction, because every field is final and the private constructor is reached only
 * from bind.
 */
public final class FragmentRewardsBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and handed out through getRoot. It is the view passed to
   * bind, cast to RelativeLayout there, so a root of another class fails with ClassCastException
   * before this field is ever set.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * First of four fields sharing the add prefix: RobotMediumTextView fields ending in Coin,
   * Complete and Tv, and an ImageView ending in CoinIv. The download, game, log, noti, share and
   * watch prefixes repeat this pattern of names and types, read has a second set ending in 2, and
   * shareBook differs only in naming its image shareBookIv.
   */
  @NonNull
  public final RobotMediumTextView addCoin;

  @NonNull
  public final ImageView addCoinIv;

  @NonNull
  public final RobotMediumTextView addComplete;

  @NonNull
  public final RobotMediumTextView addTv;

  /**
   * Plain ImageView. If the layout gave the back id to a view of another class, the cast in bind
   * would throw ClassCastException instead of the NullPointerException used for absent ids.
   */
  @NonNull
  public final ImageView back;

  /**
   * The binding's only RecyclerView. The binding stores the reference but sets no adapter or
   * layout manager, so whatever fills it must do so after bind returns.
   */
  @NonNull
  public final RecyclerView bookRecyclerview;

  @NonNull
  public final RobotMediumTextView chapterCoin;

  /**
   * Bold variant, unlike chapterCoin just above it. The declared type must match the class the
   * layout uses for chapter_tv, or the cast in bind fails.
   */
  @NonNull
  public final RobotBoldTextView chapterTv;

  /**
   * First of 21 fields for seven numbered days, three per day: a RobotBoldTextView ending in
   * CoinTv and ImageViews ending in CompleteIv and UncheckIv. Each day's three sit together, so
   * day 3 uses checkDay3CoinTv, checkDay3CompleteIv and checkDay3UncheckIv, and the layout must
   * contain all 21 ids for bind to succeed.
   */
  @NonNull
  public final RobotBoldTextView checkDay1CoinTv;

  @NonNull
  public final ImageView checkDay1CompleteIv;

  @NonNull
  public final ImageView checkDay1UncheckIv;

  @NonNull
  public final RobotBoldTextView checkDay2CoinTv;

  @NonNull
  public final ImageView checkDay2CompleteIv;

  @NonNull
  public final ImageView checkDay2UncheckIv;

  @NonNull
  public final RobotBoldTextView checkDay3CoinTv;

  @NonNull
  public final ImageView checkDay3CompleteIv;

  @NonNull
  public final ImageView checkDay3UncheckIv;

  @NonNull
  public final RobotBoldTextView checkDay4CoinTv;

  @NonNull
  public final ImageView checkDay4CompleteIv;

  @NonNull
  public final ImageView checkDay4UncheckIv;

  @NonNull
  public final RobotBoldTextView checkDay5CoinTv;

  @NonNull
  public final ImageView checkDay5CompleteIv;

  @NonNull
  public final ImageView checkDay5UncheckIv;

  @NonNull
  public final RobotBoldTextView checkDay6CoinTv;

  @NonNull
  public final ImageView checkDay6CompleteIv;

  @NonNull
  public final ImageView checkDay6UncheckIv;

  @NonNull
  public final RobotBoldTextView checkDay7CoinTv;

  @NonNull
  public final ImageView checkDay7CompleteIv;

  @NonNull
  public final ImageView checkDay7UncheckIv;

  /**
   * A single RobotMediumTextView placed between the day-numbered groups; in the lookup order it
   * comes after every checkDay id and before every checkedDay id.
   */
  @NonNull
  public final RobotMediumTextView checkInTv;

  /**
   * Seven RobotMediumTextView fields, checkedDay1DescTv through checkedDay7DescTv, one per day
   * number. They are separate from the three checkDay fields of the same day, giving 28
   * day-numbered fields in all.
   */
  @NonNull
  public final RobotMediumTextView checkedDay1DescTv;

  @NonNull
  public final RobotMediumTextView checkedDay2DescTv;

  @NonNull
  public final RobotMediumTextView checkedDay3DescTv;

  @NonNull
  public final RobotMediumTextView checkedDay4DescTv;

  @NonNull
  public final RobotMediumTextView checkedDay5DescTv;

  @NonNull
  public final RobotMediumTextView checkedDay6DescTv;

  @NonNull
  public final RobotMediumTextView checkedDay7DescTv;

  /**
   * coinIv, coinRl and coinTv share a prefix but not the four-field pattern: they are an
   * ImageView, a RelativeLayout container and a LeagueTextView.
   */
  @NonNull
  public final ImageView coinIv;

  @NonNull
  public final RelativeLayout coinRl;

  /**
   * The only LeagueTextView in the binding. Changing the view class in the layout means changing
   * this declaration, its constructor parameter and its cast in bind together.
   */
  @NonNull
  public final LeagueTextView coinTv;

  @NonNull
  public final RobotMediumTextView cost;

  @NonNull
  public final RobotMediumTextView downloadCoin;

  @NonNull
  public final ImageView downloadCoinIv;

  @NonNull
  public final RobotMediumTextView downloadComplete;

  @NonNull
  public final RobotMediumTextView downloadTv;

  /**
   * freeReadCoinIv and freeReadCoinTv form a two-field pair with no Complete field, unlike the
   * four-field groups.
   */
  @NonNull
  public final ImageView freeReadCoinIv;

  @NonNull
  public final RobotMediumTextView freeReadCoinTv;

  /**
   * ConstraintLayout container for the game group. game, log and noti each add a container ending
   * in Cl to their four fields, and watch adds watchTvCl instead.
   */
  @NonNull
  public final ConstraintLayout gameCl;

  @NonNull
  public final RobotMediumTextView gameCoin;

  @NonNull
  public final ImageView gameCoinIv;

  @NonNull
  public final RobotMediumTextView gameComplete;

  @NonNull
  public final RobotMediumTextView gameTv;

  @NonNull
  public final RobotMediumTextView history;

  @NonNull
  public final ConstraintLayout logCl;

  @NonNull
  public final RobotMediumTextView logCoin;

  @NonNull
  public final ImageView logCoinIv;

  @NonNull
  public final RobotMediumTextView logComplete;

  @NonNull
  public final RobotMediumTextView logTv;

  @NonNull
  public final ImageView minIv;

  @NonNull
  public final RobotMediumTextView moneyTv;

  @NonNull
  public final ConstraintLayout notiCl;

  @NonNull
  public final RobotMediumTextView notiCoin;

  @NonNull
  public final ImageView notiCoinIv;

  @NonNull
  public final RobotMediumTextView notiComplete;

  @NonNull
  public final RobotMediumTextView notiTv;

  @NonNull
  public final RobotMediumTextView readCoin;

  /**
   * Second read set: readCoin2, readCoinIv2, readComplete2 and readTv2 mirror the four read
   * fields, always with the 2 at the very end of the name, as in read_coin_iv2.
   */
  @NonNull
  public final RobotMediumTextView readCoin2;

  @NonNull
  public final ImageView readCoinIv;

  @NonNull
  public final ImageView readCoinIv2;

  @NonNull
  public final RobotMediumTextView readComplete;

  @NonNull
  public final RobotMediumTextView readComplete2;

  @NonNull
  public final RobotMediumTextView readTv;

  @NonNull
  public final RobotMediumTextView readTv2;

  @NonNull
  public final RobotMediumTextView redeemTv;

  @NonNull
  public final ImageView rule;

  @NonNull
  public final ImageView ruleIcon;

  /**
   * Held as a ScrollView. Nesting inside it does not affect binding, because every lookup in bind
   * searches from the root that bind receives, not from this view.
   */
  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final RobotMediumTextView shareBookCoin;

  @NonNull
  public final RobotMediumTextView shareBookComplete;

  @NonNull
  public final ImageView shareBookIv;

  @NonNull
  public final RobotMediumTextView shareBookTv;

  @NonNull
  public final RobotMediumTextView shareCoin;

  @NonNull
  public final ImageView shareCoinIv;

  @NonNull
  public final RobotMediumTextView shareComplete;

  @NonNull
  public final RobotMediumTextView shareTv;

  /**
   * The only LinearLayout in the binding; signTitle next to it is a RobotBoldTextView, like
   * chapterTv and the day coin texts.
   */
  @NonNull
  public final LinearLayout signLl;

  @NonNull
  public final RobotBoldTextView signTitle;

  @NonNull
  public final RobotMediumTextView tip;

  /**
   * Second RelativeLayout field besides coinRl. Neither is the root, which is held separately in
   * rootView.
   */
  @NonNull
  public final RelativeLayout titleRl;

  @NonNull
  public final RobotMediumTextView watchCoin;

  @NonNull
  public final ImageView watchCoinIv;

  @NonNull
  public final RobotMediumTextView watchComplete;

  @NonNull
  public final RobotMediumTextView watchTv;

  /**
   * The watch group's container; its name ends in TvCl rather than the bare Cl used by game, log
   * and noti.
   */
  @NonNull
  public final ConstraintLayout watchTvCl;

  /**
   * Typed as plain View, so bind applies no cast to it and any view class carrying the
   * watch_tv_divider id is accepted.
   */
  @NonNull
  public final View watchTvDivider;

  /**
   * Last field and last lookup. Fields, constructor parameters, assignments and lookups all follow
   * the same alphabetical order of ids, which keeps the long argument list in bind checkable
   * against the parameters.
   */
  @NonNull
  public final ImageView withdraw;

  /**
   * Private, so bind is the only path to an instance. It takes the root and 96 views by position,
   * and many neighbouring parameters share a type. Swapping two same-typed arguments at the call
   * in bind would still compile and would store the wrong view in each field.
   */
  private FragmentRewardsBinding(@NonNull RelativeLayout rootView,
      @NonNull RobotMediumTextView addCoin, @NonNull ImageView addCoinIv,
      @NonNull RobotMediumTextView addComplete, @NonNull RobotMediumTextView addTv,
      @NonNull ImageView back, @NonNull RecyclerView bookRecyclerview,
      @NonNull RobotMediumTextView chapterCoin, @NonNull RobotBoldTextView chapterTv,
      @NonNull RobotBoldTextView checkDay1CoinTv, @NonNull ImageView checkDay1CompleteIv,
      @NonNull ImageView checkDay1UncheckIv, @NonNull RobotBoldTextView checkDay2CoinTv,
      @NonNull ImageView checkDay2CompleteIv, @NonNull ImageView checkDay2UncheckIv,
      @NonNull RobotBoldTextView checkDay3CoinTv, @NonNull ImageView checkDay3CompleteIv,
      @NonNull ImageView checkDay3UncheckIv, @NonNull RobotBoldTextView checkDay4CoinTv,
      @NonNull ImageView checkDay4CompleteIv, @NonNull ImageView checkDay4UncheckIv,
      @NonNull RobotBoldTextView checkDay5CoinTv, @NonNull ImageView checkDay5CompleteIv,
      @NonNull ImageView checkDay5UncheckIv, @NonNull RobotBoldTextView checkDay6CoinTv,
      @NonNull ImageView checkDay6CompleteIv, @NonNull ImageView checkDay6UncheckIv,
      @NonNull RobotBoldTextView checkDay7CoinTv, @NonNull ImageView checkDay7CompleteIv,
      @NonNull ImageView checkDay7UncheckIv, @NonNull RobotMediumTextView checkInTv,
      @NonNull RobotMediumTextView checkedDay1DescTv,
      @NonNull RobotMediumTextView checkedDay2DescTv,
      @NonNull RobotMediumTextView checkedDay3DescTv,
      @NonNull RobotMediumTextView checkedDay4DescTv,
      @NonNull RobotMediumTextView checkedDay5DescTv,
      @NonNull RobotMediumTextView checkedDay6DescTv,
      @NonNull RobotMediumTextView checkedDay7DescTv, @NonNull ImageView coinIv,
      @NonNull RelativeLayout coinRl, @NonNull LeagueTextView coinTv,
      @NonNull RobotMediumTextView cost, @NonNull RobotMediumTextView downloadCoin,
      @NonNull ImageView downloadCoinIv, @NonNull RobotMediumTextView downloadComplete,
      @NonNull RobotMediumTextView downloadTv, @NonNull ImageView freeReadCoinIv,
      @NonNull RobotMediumTextView freeReadCoinTv, @NonNull ConstraintLayout gameCl,
      @NonNull RobotMediumTextView gameCoin, @NonNull ImageView gameCoinIv,
      @NonNull RobotMediumTextView gameComplete, @NonNull RobotMediumTextView gameTv,
      @NonNull RobotMediumTextView history, @NonNull ConstraintLayout logCl,
      @NonNull RobotMediumTextView logCoin, @NonNull ImageView logCoinIv,
      @NonNull RobotMediumTextView logComplete, @NonNull RobotMediumTextView logTv,
      @NonNull ImageView minIv, @NonNull RobotMediumTextView moneyTv,
      @NonNull ConstraintLayout notiCl, @NonNull RobotMediumTextView notiCoin,
      @NonNull ImageView notiCoinIv, @NonNull RobotMediumTextView notiComplete,
      @NonNull RobotMediumTextView notiTv, @NonNull RobotMediumTextView readCoin,
      @NonNull RobotMediumTextView readCoin2, @NonNull ImageView readCoinIv,
      @NonNull ImageView readCoinIv2, @NonNull RobotMediumTextView readComplete,
      @NonNull RobotMediumTextView readComplete2, @NonNull RobotMediumTextView readTv,
      @NonNull RobotMediumTextView readTv2, @NonNull RobotMediumTextView redeemTv,
      @NonNull ImageView rule, @NonNull ImageView ruleIcon, @NonNull ScrollView scrollview,
      @NonNull RobotMediumTextView shareBookCoin, @NonNull RobotMediumTextView shareBookComplete,
      @NonNull ImageView shareBookIv, @NonNull RobotMediumTextView shareBookTv,
      @NonNull RobotMediumTextView shareCoin, @NonNull ImageView shareCoinIv,
      @NonNull RobotMediumTextView shareComplete, @NonNull RobotMediumTextView shareTv,
      @NonNull LinearLayout signLl, @NonNull RobotBoldTextView signTitle,
      @NonNull RobotMediumTextView tip, @NonNull RelativeLayout titleRl,
      @NonNull RobotMediumTextView watchCoin, @NonNull ImageView watchCoinIv,
      @NonNull RobotMediumTextView watchComplete, @NonNull RobotMediumTextView watchTv,
      @NonNull ConstraintLayout watchTvCl, @NonNull View watchTvDivider,
      @NonNull ImageView withdraw) {
    // Stores each reference as given, with no checks. The @NonNull contract holds because bind
    // leaves through the missing-id exit rather than passing null here.
    this.rootView = rootView;
    this.addCoin = addCoin;
    this.addCoinIv = addCoinIv;
    this.addComplete = addComplete;
    this.addTv = addTv;
    this.back = back;
    this.bookRecyclerview = bookRecyclerview;
    this.chapterCoin = chapterCoin;
    this.chapterTv = chapterTv;
    this.checkDay1CoinTv = checkDay1CoinTv;
    this.checkDay1CompleteIv = checkDay1CompleteIv;
    this.checkDay1UncheckIv = checkDay1UncheckIv;
    this.checkDay2CoinTv = checkDay2CoinTv;
    this.checkDay2CompleteIv = checkDay2CompleteIv;
    this.checkDay2UncheckIv = checkDay2UncheckIv;
    this.checkDay3CoinTv = checkDay3CoinTv;
    this.checkDay3CompleteIv = checkDay3CompleteIv;
    this.checkDay3UncheckIv = checkDay3UncheckIv;
    this.checkDay4CoinTv = checkDay4CoinTv;
    this.checkDay4CompleteIv = checkDay4CompleteIv;
    this.checkDay4UncheckIv = checkDay4UncheckIv;
    this.checkDay5CoinTv = checkDay5CoinTv;
    this.checkDay5CompleteIv = checkDay5CompleteIv;
    this.checkDay5UncheckIv = checkDay5UncheckIv;
    this.checkDay6CoinTv = checkDay6CoinTv;
    this.checkDay6CompleteIv = checkDay6CompleteIv;
    this.checkDay6UncheckIv = checkDay6UncheckIv;
    this.checkDay7CoinTv = checkDay7CoinTv;
    this.checkDay7CompleteIv = checkDay7CompleteIv;
    this.checkDay7UncheckIv = checkDay7UncheckIv;
    this.checkInTv = checkInTv;
    this.checkedDay1DescTv = checkedDay1DescTv;
    this.checkedDay2DescTv = checkedDay2DescTv;
    this.checkedDay3DescTv = checkedDay3DescTv;
    this.checkedDay4DescTv = checkedDay4DescTv;
    this.checkedDay5DescTv = checkedDay5DescTv;
    this.checkedDay6DescTv = checkedDay6DescTv;
    this.checkedDay7DescTv = checkedDay7DescTv;
    this.coinIv = coinIv;
    this.coinRl = coinRl;
    this.coinTv = coinTv;
    this.cost = cost;
    this.downloadCoin = downloadCoin;
    this.downloadCoinIv = downloadCoinIv;
    this.downloadComplete = downloadComplete;
    this.downloadTv = downloadTv;
    this.freeReadCoinIv = freeReadCoinIv;
    this.freeReadCoinTv = freeReadCoinTv;
    this.gameCl = gameCl;
    this.gameCoin = gameCoin;
    this.gameCoinIv = gameCoinIv;
    this.gameComplete = gameComplete;
    this.gameTv = gameTv;
    this.history = history;
    this.logCl = logCl;
    this.logCoin = logCoin;
    this.logCoinIv = logCoinIv;
    this.logComplete = logComplete;
    this.logTv = logTv;
    this.minIv = minIv;
    this.moneyTv = moneyTv;
    this.notiCl = notiCl;
    this.notiCoin = notiCoin;
    this.notiCoinIv = notiCoinIv;
    this.notiComplete = notiComplete;
    this.notiTv = notiTv;
    this.readCoin = readCoin;
    this.readCoin2 = readCoin2;
    this.readCoinIv = readCoinIv;
    this.readCoinIv2 = readCoinIv2;
    this.readComplete = readComplete;
    this.readComplete2 = readComplete2;
    this.readTv = readTv;
    this.readTv2 = readTv2;
    this.redeemTv = redeemTv;
    this.rule = rule;
    this.ruleIcon = ruleIcon;
    this.scrollview = scrollview;
    this.shareBookCoin = shareBookCoin;
    this.shareBookComplete = shareBookComplete;
    this.shareBookIv = shareBookIv;
    this.shareBookTv = shareBookTv;
    this.shareCoin = shareCoin;
    this.shareCoinIv = shareCoinIv;
    this.shareComplete = shareComplete;
    this.shareTv = shareTv;
    this.signLl = signLl;
    this.signTitle = signTitle;
    this.tip = tip;
    this.titleRl = titleRl;
    this.watchCoin = watchCoin;
    this.watchCoinIv = watchCoinIv;
    this.watchComplete = watchComplete;
    this.watchTv = watchTv;
    this.watchTvCl = watchTvCl;
    this.watchTvDivider = watchTvDivider;
    this.withdraw = withdraw;
  }

  /**
   * Covariant override of ViewBinding's getRoot, so callers get the root as a RelativeLayout
   * without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root on every call. After inflate, it is the top view that the layout
    // produced.
    return rootView;
  }

  /**
   * Form with no parent. The returned root is detached, and no LayoutParams are generated for it
   * from a container, so the caller must attach it.
   */
  @NonNull
  public static FragmentRewardsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing false for attachToParent keeps the null parent away from the addView branch.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With true and a null parent, the addView
   * call throws NullPointerException.
   */
  @NonNull
  public static FragmentRewardsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true, so that inflate
    // returns the layout's own root, which bind needs, rather than parent. A non-null parent still
    // supplies the LayoutParams for that root.
    View root = inflater.inflate(R.layout.fragment_rewards, parent, false);
    if (attachToParent) {
      // Appends the root as the parent's last child. This happens before bind, so if bind then
      // throws for a missing id, the root is already attached.
      parent.addView(root);
    }
    // All view lookups happen in bind; inflate only creates the tree and optionally attaches it.
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a RelativeLayout and that contains all 96 ids with matching
   * classes, not only a tree just inflated here. An absent id yields NullPointerException naming
   * it. A wrong class yields ClassCastException at that id's cast. A root of another class yields
   * ClassCastException, but only after every lookup has succeeded.
   */
  @NonNull
  public static FragmentRewardsBinding bind(@NonNull View view) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // A labeled block instead of nested ifs: each lookup that returns null uses break missingId to
    // skip past the return, down to the exception code, while id still holds the id just tried.
    missingId: {
      // id is reassigned before every lookup, so at any break it equals the id that failed.
      // Example: if every id before check_day_3_complete_iv resolves and that one does not, id
      // holds R.id.check_day_3_complete_iv and the message names it.
      id = R.id.add_coin;
      // ViewBindings.findChildViewById searches the children of view and their subtrees and
      // returns null, rather than throwing, when the id is absent. Casting null succeeds in Java,
      // so the null check below is what catches the miss.
      RobotMediumTextView addCoin = (RobotMediumTextView) ViewBindings.findChildViewById(view, id);
      // Only the first missing id is reported, because lookups after it never run. A layout
      // missing several ids reveals them one failed bind at a time.
      if (addCoin == null) {
        break missingId;
      }

      id = R.id.add_coin_iv;
      ImageView addCoinIv = (ImageView) ViewBindings.findChildViewById(view, id);
      if (addCoinIv == null) {
        break missingId;
      }

      id = R.id.add_complete;
      RobotMediumTextView addComplete = (RobotMediumTextView) ViewBindings.findChildViewById(view, id);
      if (addComplete == null) {
        break missingId;
      }

      id = R.id.add_tv;
      RobotMediumTextView addTv = (RobotMediumTextView) ViewBindings.findChildViewById(view, id);
      if (addTv == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = (ImageView) ViewBindings.findChildViewById(view, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.book_recyclerview;
      RecyclerView bookRecyclerview = (RecyclerView) ViewBindings.findChildViewById(view, id);
      if (bookRecyclerview == null) {
        break missingId;
      }

      id = R.id.chapter_coin;
      RobotMediumTextView chapterCoin = (RobotMediumTextView) ViewBindings.findChildViewById(view, id);
      if (chapterCoin == null) {
        break missingId;
      }

      id = R.id.chapter_tv;
      RobotBoldTextView chapterTv = (RobotBoldTextView) ViewBindings.findChildViewById(view, id);
      if (chapterTv == null) {
        break missingId;
      }

      // Day lookups run day by day in the order coin text, complete image, uncheck image. A layout
      // lacking all of day 5 therefore reports check_day_5_coin_tv.
      id = R.id.check_day_1_coin_tv;
      RobotBoldTextView checkDay1CoinTv = (RobotBoldTextView) ViewBindings.findChildViewById(view, id);
      if (checkDay1CoinTv == null) {
        break missingId;
      }

      id = R.id.check_day_1_complete_iv;
      ImageView checkDay1CompleteIv = (ImageView) ViewBindings.findChildViewById(view, id);
      if (checkDay1CompleteIv == null) {
        break missingId;
      }

      id = R.id.check_day_1_uncheck_iv;
      ImageView checkDay1UncheckIv = (ImageView) ViewBindings.findChildViewById(view, id);
      if (checkDay1UncheckIv == null) {
        break missingId;
      }

      id = R.id.check_day_2_coin_tv;
      RobotBoldTextView checkDay2CoinTv = (RobotBoldTextView) ViewBindings.findChildViewById(view, id);
      if (checkDay2CoinTv == null) {
        break missingId;
      }

      id = R.id.check_day_2_complete_iv;
      ImageView checkDay2CompleteIv = (ImageView) ViewBindings.findChildViewById(view, id);
      if (checkDay2CompleteIv == null) {
        break missingId;
      }

      id = R.id.check_day_2_uncheck_iv;
      ImageView checkDay2UncheckIv = (ImageView) ViewBindings.findChildViewById(view, id);
      if (checkDay2UncheckIv == null) {
        break missingId;
      }

      id = R.id.check_day_3_coin_tv;
      RobotBoldTextView checkDay3CoinTv = (RobotBoldTextView) ViewBindings.findChildViewById(view, id);
      if (checkDay3CoinTv == null) {
        break missingId;
      }

      id = R.id.check_day_3_complete_iv;
      ImageView checkDay3CompleteIv = (ImageView) ViewBindings.findChildViewById(view, id);
      if (checkDay3CompleteIv == null) {
        break missingId;
      }

      id = R.id.check_day_3_uncheck_iv;
      ImageView checkDay3UncheckIv = (ImageView) ViewBindings.findChildViewById(view, id);
      if (checkDay3UncheckIv == null) {
        break missingId;
      }

      id = R.id.check_day_4_coin_tv;
      RobotBoldTextView checkDay4CoinTv = (RobotBoldTextView) ViewBindings.findChildViewById(view, id);
      if (checkDay4CoinTv == null) {
        break missingId;
      }

      id = R.id.check_day_4_complete_iv;
      ImageView checkDay4CompleteIv = (ImageView) ViewBindings.findChildViewById(view, id);
      if (checkDay4CompleteIv == null) {
        break missingId;
      }

      id = R.id.check_day_4_uncheck_iv;
      ImageView checkDay4UncheckIv = (ImageView) ViewBindings.findChildViewById(view, id);
      if (checkDay4UncheckIv == null) {
        break missingId;
      }

      id = R.id.check_day_5_coin_tv;
      RobotBoldTextView checkDay5CoinTv = (RobotBoldTextView) ViewBindings.findChildViewById(view, id);
      if (checkDay5CoinTv == null) {
        break missingId;
      }

      id = R.id.check_day_5_complete_iv;
      ImageView checkDay5CompleteIv = (ImageView) ViewBindings.findChildViewById(view, id);
      if (checkDay5CompleteIv == null) {
        break missingId;
      }

      id = R.id.check_day_5_uncheck_iv;
      ImageView checkDay5UncheckIv = (ImageView) ViewBindings.findChildViewById(view, id);
      if (checkDay5UncheckIv == null) {
        break missingId;
      }

      id = R.id.check_day_6_coin_tv;
      RobotBoldTextView checkDay6CoinTv = (RobotBoldTextView) ViewBindings.findChildViewById(view, id);
      if (checkDay6CoinTv == null) {
        break missingId;
      }

      id = R.id.check_day_6_complete_iv;
      ImageView checkDay6CompleteIv = (ImageView) ViewBindings.findChildViewById(view, id);
      if (checkDay6CompleteIv == null) {
        break missingId;
      }

      id = R.id.check_day_6_uncheck_iv;
      ImageView checkDay6UncheckIv = (ImageView) ViewBindings.findChildViewById(view, id);
      if (checkDay6UncheckIv == null) {
        break missingId;
      }

      id = R.id.check_day_7_coin_tv;
      RobotBoldTextView checkDay7CoinTv = (RobotBoldTextView) ViewBindings.findChildViewById(view, id);
      if (checkDay7CoinTv == null) {
        break missingId;
      }

      id = R.id.check_day_7_complete_iv;
      ImageView checkDay7CompleteIv = (ImageView) ViewBindings.findChildViewById(view, id);
      if (checkDay7CompleteIv == null) {
        break missingId;
      }

      id = R.id.check_day_7_uncheck_iv;
      ImageView checkDay7UncheckIv = (ImageView) ViewBindings.findChildViewById(view, id);
      if (checkDay7UncheckIv == null) {
        break missingId;
      }

      id = R.id.check_in_tv;
      RobotMediumTextView checkInTv = (RobotMediumTextView) ViewBindings.findChildViewById(view, id);
      if (checkInTv == null) {
        break missingId;
      }

      // The seven desc lookups come after all 21 checkDay lookups, because checked sorts after
      // check_ in the id order, not grouped by day.
      id = R.id.checked_day_1_desc_tv;
      RobotMediumTextView checkedDay1DescTv = (RobotMediumTextView) ViewBindings.findChildViewById(view, id);
      if (checkedDay1DescTv == null) {
        break missingId;
      }

      id = R.id.checked_day_2_desc_tv;
      RobotMediumTextView checkedDay2DescTv = (RobotMediumTextView) ViewBindings.findChildViewById(view, id);
      if (checkedDay2DescTv == null) {
        break missingId;
      }

      id = R.id.checked_day_3_desc_tv;
      RobotMediumTextView checkedDay3DescTv = (RobotMediumTextView) ViewBindings.findChildViewById(view, id);
      if (checkedDay3DescTv == null) {
        break missingId;
      }

      id = R.id.checked_day_4_desc_tv;
      RobotMediumTextView checkedDay4DescTv = (RobotMediumTextView) ViewBindings.findChildViewById(view, id);
      if (checkedDay4DescTv == null) {
        break missingId;
      }

      id = R.id.checked_day_5_desc_tv;
      RobotMediumTextView checkedDay5DescTv = (RobotMediumTextView) ViewBindings.findChildViewById(view, id);
      if (checkedDay5DescTv == null) {
        break missingId;
      }

      id = R.id.checked_day_6_desc_tv;
      RobotMediumTextView checkedDay6DescTv = (RobotMediumTextView) ViewBindings.findChildViewById(view, id);
      if (checkedDay6DescTv == null) {
        break missingId;
      }

      id = R.id.checked_day_7_desc_tv;
      RobotMediumTextView checkedDay7DescTv = (RobotMediumTextView) ViewBindings.findChildViewById(view, id);
      if (checkedDay7DescTv == null) {
        break missingId;
      }

      id = R.id.coin_iv;
      ImageView coinIv = (ImageView) ViewBindings.findChildViewById(view, id);
      if (coinIv == null) {
        break missingId;
      }

      // Cast to RelativeLayout, the same class as the root; this nested view is found among the
      // root's descendants and is not the root itself.
      id = R.id.coin_rl;
      RelativeLayout coinRl = (RelativeLayout) ViewBindings.findChildViewById(view, id);
      if (coinRl == null) {
        break missingId;
      }

      // The only cast to LeagueTextView. If the layout uses another class for coin_tv, this line
      // throws ClassCastException.
      id = R.id.coin_tv;
      LeagueTextView coinTv = (LeagueTextView) ViewBindings.findChildViewById(view, id);
      if (coinTv == null) {
        break missingId;
      }

      id = R.id.cost;
      RobotMediumTextView cost = (RobotMediumTextView) ViewBindings.findChildViewById(view, id);
      if (cost == null) {
        break missingId;
      }

      id = R.id.download_coin;
      RobotMediumTextView downloadCoin = (RobotMediumTextView) ViewBindings.findChildViewById(view, id);
      if (downloadCoin == null) {
        break missingId;
      }

      id = R.id.download_coin_iv;
      ImageView downloadCoinIv = (ImageView) ViewBindings.findChildViewById(view, id);
      if (downloadCoinIv == null) {
        break missingId;
      }

      id = R.id.download_complete;
      RobotMediumTextView downloadComplete = (RobotMediumTextView) ViewBindings.findChildViewById(view, id);
      if (downloadComplete == null) {
        break missingId;
      }

      id = R.id.download_tv;
      RobotMediumTextView downloadTv = (RobotMediumTextView) ViewBindings.findChildViewById(view, id);
      if (downloadTv == null) {
        break missingId;
      }

      id = R.id.free_read_coin_iv;
      ImageView freeReadCoinIv = (ImageView) ViewBindings.findChildViewById(view, id);
      if (freeReadCoinIv == null) {
        break missingId;
      }

      id = R.id.free_read_coin_tv;
      RobotMediumTextView freeReadCoinTv = (RobotMediumTextView) ViewBindings.findChildViewById(view, id);
      if (freeReadCoinTv == null) {
        break missingId;
      }

      // Within the game, log and noti groups the container is looked up first, because cl sorts
      // before coin.
      id = R.id.game_cl;
      ConstraintLayout gameCl = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
      if (gameCl == null) {
        break missingId;
      }

      id = R.id.game_coin;
      RobotMediumTextView gameCoin = (RobotMediumTextView) ViewBindings.findChildViewById(view, id);
      if (gameCoin == null) {
        break missingId;
      }

      id = R.id.game_coin_iv;
      ImageView gameCoinIv = (ImageView) ViewBindings.findChildViewById(view, id);
      if (gameCoinIv == null) {
        break missingId;
      }

      id = R.id.game_complete;
      RobotMediumTextView gameComplete = (RobotMediumTextView) ViewBindings.findChildViewById(view, id);
      if (gameComplete == null) {
        break missingId;
      }

      id = R.id.game_tv;
      RobotMediumTextView gameTv = (RobotMediumTextView) ViewBindings.findChildViewById(view, id);
      if (gameTv == null) {
        break missingId;
      }

      id = R.id.history;
      RobotMediumTextView history = (RobotMediumTextView) ViewBindings.findChildViewById(view, id);
      if (history == null) {
        break missingId;
      }

      id = R.id.log_cl;
      ConstraintLayout logCl = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
      if (logCl == null) {
        break missingId;
      }

      id = R.id.log_coin;
      RobotMediumTextView logCoin = (RobotMediumTextView) ViewBindings.findChildViewById(view, id);
      if (logCoin == null) {
        break missingId;
      }

      id = R.id.log_coin_iv;
      ImageView logCoinIv = (ImageView) ViewBindings.findChildViewById(view, id);
      if (logCoinIv == null) {
        break missingId;
      }

      id = R.id.log_complete;
      RobotMediumTextView logComplete = (RobotMediumTextView) ViewBindings.findChildViewById(view, id);
      if (logComplete == null) {
        break missingId;
      }

      id = R.id.log_tv;
      RobotMediumTextView logTv = (RobotMediumTextView) ViewBindings.findChildViewById(view, id);
      if (logTv == null) {
        break missingId;
      }

      id = R.id.min_iv;
      ImageView minIv = (ImageView) ViewBindings.findChildViewById(view, id);
      if (minIv == null) {
        break missingId;
      }

      id = R.id.money_tv;
      RobotMediumTextView moneyTv = (RobotMediumTextView) ViewBindings.findChildViewById(view, id);
      if (moneyTv == null) {
        break missingId;
      }

      id = R.id.noti_cl;
      ConstraintLayout notiCl = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
      if (notiCl == null) {
        break missingId;
      }

      id = R.id.noti_coin;
      RobotMediumTextView notiCoin = (RobotMediumTextView) ViewBindings.findChildViewById(view, id);
      if (notiCoin == null) {
        break missingId;
      }

      id = R.id.noti_coin_iv;
      ImageView notiCoinIv = (ImageView) ViewBindings.findChildViewById(view, id);
      if (notiCoinIv == null) {
        break missingId;
      }

      id = R.id.noti_complete;
      RobotMediumTextView notiComplete = (RobotMediumTextView) ViewBindings.findChildViewById(view, id);
      if (notiComplete == null) {
        break missingId;
      }

      id = R.id.noti_tv;
      RobotMediumTextView notiTv = (RobotMediumTextView) ViewBindings.findChildViewById(view, id);
      if (notiTv == null) {
        break missingId;
      }

      id = R.id.read_coin;
      RobotMediumTextView readCoin = (RobotMediumTextView) ViewBindings.findChildViewById(view, id);
      if (readCoin == null) {
        break missingId;
      }

      id = R.id.read_coin2;
      RobotMediumTextView readCoin2 = (RobotMediumTextView) ViewBindings.findChildViewById(view, id);
      if (readCoin2 == null) {
        break missingId;
      }

      id = R.id.read_coin_iv;
      ImageView readCoinIv = (ImageView) ViewBindings.findChildViewById(view, id);
      if (readCoinIv == null) {
        break missingId;
      }

      id = R.id.read_coin_iv2;
      ImageView readCoinIv2 = (ImageView) ViewBindings.findChildViewById(view, id);
      if (readCoinIv2 == null) {
        break missingId;
      }

      id = R.id.read_complete;
      RobotMediumTextView readComplete = (RobotMediumTextView) ViewBindings.findChildViewById(view, id);
      if (readComplete == null) {
        break missingId;
      }

      id = R.id.read_complete2;
      RobotMediumTextView readComplete2 = (RobotMediumTextView) ViewBindings.findChildViewById(view, id);
      if (readComplete2 == null) {
        break missingId;
      }

      id = R.id.read_tv;
      RobotMediumTextView readTv = (RobotMediumTextView) ViewBindings.findChildViewById(view, id);
      if (readTv == null) {
        break missingId;
      }

      id = R.id.read_tv2;
      RobotMediumTextView readTv2 = (RobotMediumTextView) ViewBindings.findChildViewById(view, id);
      if (readTv2 == null) {
        break missingId;
      }

      id = R.id.redeem_tv;
      RobotMediumTextView redeemTv = (RobotMediumTextView) ViewBindings.findChildViewById(view, id);
      if (redeemTv == null) {
        break missingId;
      }

      id = R.id.rule;
      ImageView rule = (ImageView) ViewBindings.findChildViewById(view, id);
      if (rule == null) {
        break missingId;
      }

      id = R.id.rule_icon;
      ImageView ruleIcon = (ImageView) ViewBindings.findChildViewById(view, id);
      if (ruleIcon == null) {
        break missingId;
      }

      id = R.id.scrollview;
      ScrollView scrollview = (ScrollView) ViewBindings.findChildViewById(view, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.share_book_coin;
      RobotMediumTextView shareBookCoin = (RobotMediumTextView) ViewBindings.findChildViewById(view, id);
      if (shareBookCoin == null) {
        break missingId;
      }

      id = R.id.share_book_complete;
      RobotMediumTextView shareBookComplete = (RobotMediumTextView) ViewBindings.findChildViewById(view, id);
      if (shareBookComplete == null) {
        break missingId;
      }

      id = R.id.share_book_iv;
      ImageView shareBookIv = (ImageView) ViewBindings.findChildViewById(view, id);
      if (shareBookIv == null) {
        break missingId;
      }

      id = R.id.share_book_tv;
      RobotMediumTextView shareBookTv = (RobotMediumTextView) ViewBindings.findChildViewById(view, id);
      if (shareBookTv == null) {
        break missingId;
      }

      id = R.id.share_coin;
      RobotMediumTextView shareCoin = (RobotMediumTextView) ViewBindings.findChildViewById(view, id);
      if (shareCoin == null) {
        break missingId;
      }

      id = R.id.share_coin_iv;
      ImageView shareCoinIv = (ImageView) ViewBindings.findChildViewById(view, id);
      if (shareCoinIv == null) {
        break missingId;
      }

      id = R.id.share_complete;
      RobotMediumTextView shareComplete = (RobotMediumTextView) ViewBindings.findChildViewById(view, id);
      if (shareComplete == null) {
        break missingId;
      }

      id = R.id.share_tv;
      RobotMediumTextView shareTv = (RobotMediumTextView) ViewBindings.findChildViewById(view, id);
      if (shareTv == null) {
        break missingId;
      }

      id = R.id.sign_ll;
      LinearLayout signLl = (LinearLayout) ViewBindings.findChildViewById(view, id);
      if (signLl == null) {
        break missingId;
      }

      id = R.id.sign_title;
      RobotBoldTextView signTitle = (RobotBoldTextView) ViewBindings.findChildViewById(view, id);
      if (signTitle == null) {
        break missingId;
      }

      id = R.id.tip;
      RobotMediumTextView tip = (RobotMediumTextView) ViewBindings.findChildViewById(view, id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.title_rl;
      RelativeLayout titleRl = (RelativeLayout) ViewBindings.findChildViewById(view, id);
      if (titleRl == null) {
        break missingId;
      }

      id = R.id.watch_coin;
      RobotMediumTextView watchCoin = (RobotMediumTextView) ViewBindings.findChildViewById(view, id);
      if (watchCoin == null) {
        break missingId;
      }

      id = R.id.watch_coin_iv;
      ImageView watchCoinIv = (ImageView) ViewBindings.findChildViewById(view, id);
      if (watchCoinIv == null) {
        break missingId;
      }

      id = R.id.watch_complete;
      RobotMediumTextView watchComplete = (RobotMediumTextView) ViewBindings.findChildViewById(view, id);
      if (watchComplete == null) {
        break missingId;
      }

      id = R.id.watch_tv;
      RobotMediumTextView watchTv = (RobotMediumTextView) ViewBindings.findChildViewById(view, id);
      if (watchTv == null) {
        break missingId;
      }

      id = R.id.watch_tv_cl;
      ConstraintLayout watchTvCl = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
      if (watchTvCl == null) {
        break missingId;
      }

      // No cast here, because the field type is View, which findChildViewById already returns.
      id = R.id.watch_tv_divider;
      View watchTvDivider = ViewBindings.findChildViewById(view, id);
      if (watchTvDivider == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all 96 ids resolved to non-null views.
      id = R.id.withdraw;
      ImageView withdraw = (ImageView) ViewBindings.findChildViewById(view, id);
      if (withdraw == null) {
        break missingId;
      }

      // The root cast happens only here, after every lookup, and the arguments match the
      // constructor's parameters one for one in the same order.
      return new FragmentRewardsBinding((RelativeLayout) view, addCoin, addCoinIv, addComplete,
          addTv, back, bookRecyclerview, chapterCoin, chapterTv, checkDay1CoinTv,
          checkDay1CompleteIv, checkDay1UncheckIv, checkDay2CoinTv, checkDay2CompleteIv,
          checkDay2UncheckIv, checkDay3CoinTv, checkDay3CompleteIv, checkDay3UncheckIv,
          checkDay4CoinTv, checkDay4CompleteIv, checkDay4UncheckIv, checkDay5CoinTv,
          checkDay5CompleteIv, checkDay5UncheckIv, checkDay6CoinTv, checkDay6CompleteIv,
          checkDay6UncheckIv, checkDay7CoinTv, checkDay7CompleteIv, checkDay7UncheckIv, checkInTv,
          checkedDay1DescTv, checkedDay2DescTv, checkedDay3DescTv, checkedDay4DescTv,
          checkedDay5DescTv, checkedDay6DescTv, checkedDay7DescTv, coinIv, coinRl, coinTv, cost,
          downloadCoin, downloadCoinIv, downloadComplete, downloadTv, freeReadCoinIv, freeReadCoinTv,
          gameCl, gameCoin, gameCoinIv, gameComplete, gameTv, history, logCl, logCoin, logCoinIv,
          logComplete, logTv, minIv, moneyTv, notiCl, notiCoin, notiCoinIv, notiComplete, notiTv,
          readCoin, readCoin2, readCoinIv, readCoinIv2, readComplete, readComplete2, readTv,
          readTv2, redeemTv, rule, ruleIcon, scrollview, shareBookCoin, shareBookComplete,
          shareBookIv, shareBookTv, shareCoin, shareCoinIv, shareComplete, shareTv, signLl,
          signTitle, tip, titleRl, watchCoin, watchCoinIv, watchComplete, watchTv, watchTvCl,
          watchTvDivider, withdraw);
    }
    // Reached only through break missingId. getResourceName turns the numeric id into its
    // package:type/entry name, so the message shows the resource name instead of an integer.
    String missingId = view.getResources().getResourceName(id);
    // Nothing in this class catches this exception, so it reaches callers of bind and of both
    // inflate methods unchanged.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
