/*
 * Wires the reader activity's layout views into its fields and clears them again, in the style of
 * ButterKnife generated bindings. The constructor looks up each of 22 views by id inside the given
 * root view and casts it to the field's type. unbind sets the same 22 fields back to null and can
 * run only once. DownloadProgressRunnable checks mDownloadImg for null to tell that this has
 * happened.
 */
package com.teltavik.romance.free.activity.reader;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltavik.romance.free.R;
import com.teltavik.romance.free.wigets.ChapterNavigationView;

public class ReaderActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; it is null after unbind, which is how a second unbind is detected.
   */
  public ReaderActivity target;

  /**
   * source must be the inflated root that contains every id below. findRequiredView throws an
   * IllegalStateException naming the field when an id is missing, and castView throws when the
   * view has a different type.
   */
  public ReaderActivity_ViewBinding(ReaderActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType does the lookup and the cast in one call. The lines below split it
    // into findRequiredView and then castView, with the same id and field text.
    target.headMenuLayout = (RelativeLayout) Utils.findRequiredViewAsType(source, R.id.head_menu_layout, "field 'headMenuLayout'", RelativeLayout.class);
    target.footMenuLayout = (LinearLayout) Utils.castView(Utils.findRequiredView(source, R.id.foot_menu_layout, "field 'footMenuLayout'"), R.id.foot_menu_layout, "field 'footMenuLayout'", LinearLayout.class);
    // Must be a PageView in the layout, because ChapterSelectListener calls skipToChapter on it.
    target.pageView = (PageView) Utils.castView(Utils.findRequiredView(source, R.id.pageView, "field 'pageView'"), R.id.pageView, "field 'pageView'", PageView.class);
    target.rootLayout = (ConstraintLayout) Utils.castView(Utils.findRequiredView(source, R.id.root_layout, "field 'rootLayout'"), R.id.root_layout, "field 'rootLayout'", ConstraintLayout.class);
    target.catalogIv = (ImageView) Utils.castView(Utils.findRequiredView(source, R.id.catalog_iv, "field 'catalogIv'"), R.id.catalog_iv, "field 'catalogIv'", ImageView.class);
    target.brightnessIv = (ImageView) Utils.castView(Utils.findRequiredView(source, R.id.brightness_iv, "field 'brightnessIv'"), R.id.brightness_iv, "field 'brightnessIv'", ImageView.class);
    target.nightViewIv = (ImageView) Utils.castView(Utils.findRequiredView(source, R.id.night_view_iv, "field 'nightViewIv'"), R.id.night_view_iv, "field 'nightViewIv'", ImageView.class);
    target.settingIc = (ImageView) Utils.castView(Utils.findRequiredView(source, R.id.setting_ic, "field 'settingIc'"), R.id.setting_ic, "field 'settingIc'", ImageView.class);
    target.back = (ImageView) Utils.castView(Utils.findRequiredView(source, R.id.back, "field 'back'"), R.id.back, "field 'back'", ImageView.class);
    target.bookNameTv = (TextView) Utils.castView(Utils.findRequiredView(source, R.id.book_name_tv, "field 'bookNameTv'"), R.id.book_name_tv, "field 'bookNameTv'", TextView.class);
    target.readChapterNavigationView = (ChapterNavigationView) Utils.castView(Utils.findRequiredView(source, R.id.read_ChapterNavigationView, "field 'readChapterNavigationView'"), R.id.read_ChapterNavigationView, "field 'readChapterNavigationView'", ChapterNavigationView.class);
    // The drawer holding the chapter list; ChapterSelectListener closes it at the START edge after
    // a chapter is chosen.
    target.mDlSlide = (DrawerLayout) Utils.castView(Utils.findRequiredView(source, R.id.read_dl_slide, "field 'mDlSlide'"), R.id.read_dl_slide, "field 'mDlSlide'", DrawerLayout.class);
    // Kept as a plain View with no cast, so any view type works for this id.
    target.bookDetailTv = Utils.findRequiredView(source, R.id.book_detail_tv, "field 'bookDetailTv'");
    // The download icon that DownloadButtonClickListener, DownloadCallback and
    // DownloadProgressRunnable change; the runnable stops updating once this is null.
    target.mDownloadImg = (ImageView) Utils.castView(Utils.findRequiredView(source, R.id.download_img, "field 'mDownloadImg'"), R.id.download_img, "field 'mDownloadImg'", ImageView.class);
    target.mDownloadBtn = (TextView) Utils.castView(Utils.findRequiredView(source, R.id.download_btn, "field 'mDownloadBtn'"), R.id.download_btn, "field 'mDownloadBtn'", TextView.class);
    target.mReport = (ImageView) Utils.castView(Utils.findRequiredView(source, R.id.report, "field 'mReport'"), R.id.report, "field 'mReport'", ImageView.class);
    target.mGuideScollerImg = (ImageView) Utils.castView(Utils.findRequiredView(source, R.id.guide_scoller, "field 'mGuideScollerImg'"), R.id.guide_scoller, "field 'mGuideScollerImg'", ImageView.class);
    target.mAudiobBtn = (ImageView) Utils.castView(Utils.findRequiredView(source, R.id.audio_btn, "field 'mAudiobBtn'"), R.id.audio_btn, "field 'mAudiobBtn'", ImageView.class);
    target.addIcon = (ImageView) Utils.castView(Utils.findRequiredView(source, R.id.add_icon, "field 'addIcon'"), R.id.add_icon, "field 'addIcon'", ImageView.class);
    target.addLibBtn = (TextView) Utils.castView(Utils.findRequiredView(source, R.id.add_lib_btn, "field 'addLibBtn'"), R.id.add_lib_btn, "field 'addLibBtn'", TextView.class);
    target.addLibZone = (ConstraintLayout) Utils.castView(Utils.findRequiredView(source, R.id.add_lib_zone, "field 'addLibZone'"), R.id.add_lib_zone, "field 'addLibZone'", ConstraintLayout.class);
    target.bottomMenuZone = (LinearLayout) Utils.castView(Utils.findRequiredView(source, R.id.bottom_menu_zone, "field 'bottomMenuZone'"), R.id.bottom_menu_zone, "field 'bottomMenuZone'", LinearLayout.class);
  }

  @Override
  public final void unbind() {
    ReaderActivity target = this.target;
    // A second call throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the guard above trips on any later call.
    this.target = null;

    target.headMenuLayout = null;
    target.footMenuLayout = null;
    target.pageView = null;
    target.rootLayout = null;
    target.catalogIv = null;
    target.brightnessIv = null;
    target.nightViewIv = null;
    target.settingIc = null;
    target.back = null;
    target.bookNameTv = null;
    target.readChapterNavigationView = null;
    target.mDlSlide = null;
    target.bookDetailTv = null;
    target.mDownloadImg = null;
    target.mDownloadBtn = null;
    target.mReport = null;
    target.mGuideScollerImg = null;
    target.mAudiobBtn = null;
    target.addIcon = null;
    target.addLibBtn = null;
    target.addLibZone = null;
    target.bottomMenuZone = null;
  }
}
