/*
 * Connects a PlayerBookActivity to the views of its inflated layout. The constructor looks up each
 * view in source by resource id, stores it in the matching field of the activity and attaches
 * click listeners, and unbind later reverses all of it. Eleven clickable views forward their
 * clicks to target.onViewClicked and six playback controls forward theirs to
 * target.onPlayerViewClicked, while eleven other views are only stored. The seventeen clickable
 * views are also kept in this object's own fields so unbind can detach their listeners after the
 * activity's fields are cleared. unbind may run only once.
 */
package com.teltavik.romance.free.bookplayer;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.teltavik.romance.free.R;

public class PlayerBookActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in; unbind sets it to null and treats that null as the
   * sign that the bindings are already cleared.
   */
  public PlayerBookActivity target;

  /**
   * This and the following View fields hold each clickable view in untyped form, apart from the
   * activity's typed fields, so unbind can still reach every view to remove its listener after it
   * has nulled the activity's fields.
   */
  public View vipBtnView;

  public View joinShelfIvView;

  public View timingIvView;

  public View speakingRateIvView;

  public View chapterListIvView;

  public View chapterListTvView;

  public View settingTvView;

  public View readBookTvView;

  /**
   * The next six fields hold the playback controls, the only views whose clicks go to
   * onPlayerViewClicked rather than onViewClicked.
   */
  public View playerExoRewView;

  public View playerExoPrevLightView;

  public View playerExoPlayView;

  public View playerExoPauseView;

  public View playerExoNextLightView;

  public View playerExoFfwdView;

  /**
   * These three label views share onViewClicked with the icon views listed above, but the handler
   * receives the label itself, not the icon, as its argument.
   */
  public View joinShelfTvView;

  public View timingTvView;

  public View speakingRateTvView;

  /**
   * Runs on the main thread, since it sets fields and listeners on live views. Every lookup is
   * required: a missing id or a view of the wrong class throws at once, and the quoted description
   * names the field and method in the error message. A layout change that drops or retypes one of
   * these views therefore fails here instead of leaving a null field.
   */
  @UiThread
  public PlayerBookActivity_ViewBinding(PlayerBookActivity target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    // Reused for each clickable view: the untyped lookup result is cast for the activity's field,
    // saved for unbind and given a listener, all as the same object.
    View view;
    view = Utils.findRequiredView(source, R.id.vip_btn, "field 'mVipBtn' and method 'onViewClicked'");
    target.mVipBtn = Utils.castView(view, R.id.vip_btn, "field 'mVipBtn'", ImageView.class);
    vipBtnView = view;
    // The clicked view is passed straight through, so onViewClicked receives one of eleven
    // different views and has to tell them apart itself. The debouncing listener drops a click
    // that comes directly after an earlier one, so a quick repeated tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The views from here through timeBar get no listener and are only stored.
    target.mBlurImg = Utils.findRequiredViewAsType(source, R.id.blur_img, "field 'mBlurImg'", ImageView.class);
    target.bookCoverIv = Utils.findRequiredViewAsType(source, R.id.book_cover_1_iv, "field 'bookCoverIv'", ImageView.class);
    target.chapterNameTv = Utils.findRequiredViewAsType(source, R.id.chapter_name_tv, "field 'chapterNameTv'", TextView.class);
    target.bookTagsTv = Utils.findRequiredViewAsType(source, R.id.book_tags_tv, "field 'bookTagsTv'", TextView.class);
    target.timeBar = Utils.findRequiredViewAsType(source, R.id.time_bar, "field 'timeBar'", DefaultTimeBar.class);
    view = Utils.findRequiredView(source, R.id.join_shelf_iv, "field 'joinShelfIv' and method 'onViewClicked'");
    target.joinShelfIv = Utils.castView(view, R.id.join_shelf_iv, "field 'joinShelfIv'", ImageView.class);
    joinShelfIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.timing_iv, "field 'timingIv' and method 'onViewClicked'");
    target.timingIv = Utils.castView(view, R.id.timing_iv, "field 'timingIv'", ImageView.class);
    timingIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.speaking_rate_iv, "field 'speakingRateIv' and method 'onViewClicked'");
    target.speakingRateIv = Utils.castView(view, R.id.speaking_rate_iv, "field 'speakingRateIv'", ImageView.class);
    speakingRateIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.chapter_list_iv, "field 'chapterListIv' and method 'onViewClicked'");
    target.chapterListIv = Utils.castView(view, R.id.chapter_list_iv, "field 'chapterListIv'", ImageView.class);
    chapterListIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.chapter_list_tv, "field 'chapterListTv' and method 'onViewClicked'");
    target.chapterListTv = Utils.castView(view, R.id.chapter_list_tv, "field 'chapterListTv'", TextView.class);
    chapterListTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_tv, "field 'settingTv' and method 'onViewClicked'");
    target.settingTv = Utils.castView(view, R.id.setting_tv, "field 'settingTv'", TextView.class);
    settingTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.read_book_tv, "field 'readBookTv' and method 'onViewClicked'");
    target.readBookTv = Utils.castView(view, R.id.read_book_tv, "field 'readBookTv'", TextView.class);
    readBookTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", LinearLayout.class);
    // From here through the fast-forward control, clicks go to onPlayerViewClicked, which keeps
    // the playback buttons apart from the other controls.
    view = Utils.findRequiredView(source, R.id.player_exo_rew_iv, "field 'playerExoRewIv' and method 'onPlayerViewClicked'");
    target.playerExoRewIv = Utils.castView(view, R.id.player_exo_rew_iv, "field 'playerExoRewIv'", ImageView.class);
    playerExoRewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPlayerViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.player_exo_prev_light_iv, "field 'playerExoPrevLightIv' and method 'onPlayerViewClicked'");
    target.playerExoPrevLightIv = Utils.castView(view, R.id.player_exo_prev_light_iv, "field 'playerExoPrevLightIv'", ImageView.class);
    playerExoPrevLightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPlayerViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.player_exo_play_iv, "field 'playerExoPlayIv' and method 'onPlayerViewClicked'");
    target.playerExoPlayIv = Utils.castView(view, R.id.player_exo_play_iv, "field 'playerExoPlayIv'", ImageView.class);
    playerExoPlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPlayerViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.player_exo_pause_iv, "field 'playerExoPauseIv' and method 'onPlayerViewClicked'");
    target.playerExoPauseIv = Utils.castView(view, R.id.player_exo_pause_iv, "field 'playerExoPauseIv'", ImageView.class);
    playerExoPauseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPlayerViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.player_exo_next_light_iv, "field 'playerExoNextLightIv' and method 'onPlayerViewClicked'");
    target.playerExoNextLightIv = Utils.castView(view, R.id.player_exo_next_light_iv, "field 'playerExoNextLightIv'", ImageView.class);
    playerExoNextLightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPlayerViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.player_exo_ffwd_iv, "field 'playerExoFfwdIv' and method 'onPlayerViewClicked'");
    target.playerExoFfwdIv = Utils.castView(view, R.id.player_exo_ffwd_iv, "field 'playerExoFfwdIv'", ImageView.class);
    playerExoFfwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPlayerViewClicked(p0);
      }
    });
    // time_tv is stored without a listener, as are the three views bound last.
    target.time_tv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'time_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.join_shelf_tv, "field 'joinShelfTv' and method 'onViewClicked'");
    target.joinShelfTv = Utils.castView(view, R.id.join_shelf_tv, "field 'joinShelfTv'", TextView.class);
    joinShelfTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.timing_tv, "field 'timingTv' and method 'onViewClicked'");
    target.timingTv = Utils.castView(view, R.id.timing_tv, "field 'timingTv'", TextView.class);
    timingTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.speaking_rate_tv, "field 'speakingRateTv' and method 'onViewClicked'");
    target.speakingRateTv = Utils.castView(view, R.id.speaking_rate_tv, "field 'speakingRateTv'", TextView.class);
    speakingRateTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bodyLayout = Utils.findRequiredViewAsType(source, R.id.body_layout, "field 'bodyLayout'", LinearLayout.class);
    target.guessLikeRecycleView = Utils.findRequiredViewAsType(source, R.id.guess_like_recycleView, "field 'guessLikeRecycleView'", RecyclerView.class);
    target.mAdContainer = Utils.findRequiredViewAsType(source, R.id.ad_container, "field 'mAdContainer'", FrameLayout.class);
  }

  /**
   * Releases every binding exactly once; a second call throws IllegalStateException. Because of
   * CallSuper, a subclass that overrides this method has to call this version.
   */
  @Override
  @CallSuper
  public void unbind() {
    PlayerBookActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before any other work, so a repeated call is rejected even if a later
    // step here throws.
    this.target = null;

    // Nulling all twenty-eight view fields leaves the activity with no reference to the old view
    // tree, so activity code that runs after unbind sees null rather than stale views.
    target.back = null;
    target.mVipBtn = null;
    target.mBlurImg = null;
    target.bookCoverIv = null;
    target.chapterNameTv = null;
    target.bookTagsTv = null;
    target.timeBar = null;
    target.joinShelfIv = null;
    target.timingIv = null;
    target.speakingRateIv = null;
    target.chapterListIv = null;
    target.chapterListTv = null;
    target.settingTv = null;
    target.readBookTv = null;
    target.rootLayout = null;
    target.playerExoRewIv = null;
    target.playerExoPrevLightIv = null;
    target.playerExoPlayIv = null;
    target.playerExoPauseIv = null;
    target.playerExoNextLightIv = null;
    target.playerExoFfwdIv = null;
    target.time_tv = null;
    target.joinShelfTv = null;
    target.timingTv = null;
    target.speakingRateTv = null;
    target.bodyLayout = null;
    target.guessLikeRecycleView = null;
    target.mAdContainer = null;

    // Each listener still reaches the activity through the captured constructor parameter, so it
    // is detached from its view before the saved reference is dropped; otherwise a view that
    // outlives the activity would keep it reachable. None of these fields is null here, because
    // the constructor either sets all seventeen or throws.
    vipBtnView.setOnClickListener(null);
    vipBtnView = null;
    joinShelfIvView.setOnClickListener(null);
    joinShelfIvView = null;
    timingIvView.setOnClickListener(null);
    timingIvView = null;
    speakingRateIvView.setOnClickListener(null);
    speakingRateIvView = null;
    chapterListIvView.setOnClickListener(null);
    chapterListIvView = null;
    chapterListTvView.setOnClickListener(null);
    chapterListTvView = null;
    settingTvView.setOnClickListener(null);
    settingTvView = null;
    readBookTvView.setOnClickListener(null);
    readBookTvView = null;
    playerExoRewView.setOnClickListener(null);
    playerExoRewView = null;
    playerExoPrevLightView.setOnClickListener(null);
    playerExoPrevLightView = null;
    playerExoPlayView.setOnClickListener(null);
    playerExoPlayView = null;
    playerExoPauseView.setOnClickListener(null);
    playerExoPauseView = null;
    playerExoNextLightView.setOnClickListener(null);
    playerExoNextLightView = null;
    playerExoFfwdView.setOnClickListener(null);
    playerExoFfwdView = null;
    joinShelfTvView.setOnClickListener(null);
    joinShelfTvView = null;
    timingTvView.setOnClickListener(null);
    timingTvView = null;
    speakingRateTvView.setOnClickListener(null);
    speakingRateTvView = null;
  }
}
