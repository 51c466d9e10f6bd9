package com.teltavik.romance.free.activity.reader;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;

import com.teltavik.romance.free.R;
import com.teltavik.romance.free.wigets.ChapterNavigationView;

/**
 * Holds the reader activity whose view fields were filled, until unbind() clears it; a second
 * unbind() then throws.
 */
public class ReaderActivity_ViewBinding implements Unbinder {
  public ReaderActivity target;

  /**
   * Looks up every view by id under source and stores it on the activity. The layout must contain
   * each id; the field name in quotes is passed along with each lookup so a missing or mistyped
   * view can be told apart.
   */
  public ReaderActivity_ViewBinding(ReaderActivity target, View source) {
    this.target = target;

    // The head menu uses a different lookup call from the rest; the id, label and expected class
    // are passed the same way.
    target.headMenuLayout = (RelativeLayout) m6.b_2.d(source, R.id.head_menu_layout, "field 'headMenuLayout'", RelativeLayout.class);
    // Each remaining line looks up the view by id and then checks it against the class it is cast
    // to; the id is passed to both calls, so both must match.
    target.footMenuLayout = (LinearLayout) m6.b_2.b(m6.b_2.c(source, "field 'footMenuLayout'", R.id.foot_menu_layout), R.id.foot_menu_layout, "field 'footMenuLayout'", LinearLayout.class);
    target.pageView = (PageView) m6.b_2.b(m6.b_2.c(source, "field 'pageView'", R.id.pageView), R.id.pageView, "field 'pageView'", PageView.class);
    target.rootLayout = (ConstraintLayout) m6.b_2.b(m6.b_2.c(source, "field 'rootLayout'", R.id.root_layout), R.id.root_layout, "field 'rootLayout'", ConstraintLayout.class);
    target.catalogIv = (ImageView) m6.b_2.b(m6.b_2.c(source, "field 'catalogIv'", R.id.catalog_iv), R.id.catalog_iv, "field 'catalogIv'", ImageView.class);
    target.brightnessIv = (ImageView) m6.b_2.b(m6.b_2.c(source, "field 'brightnessIv'", R.id.brightness_iv), R.id.brightness_iv, "field 'brightnessIv'", ImageView.class);
    target.nightViewIv = (ImageView) m6.b_2.b(m6.b_2.c(source, "field 'nightViewIv'", R.id.night_view_iv), R.id.night_view_iv, "field 'nightViewIv'", ImageView.class);
    target.settingIc = (ImageView) m6.b_2.b(m6.b_2.c(source, "field 'settingIc'", R.id.setting_ic), R.id.setting_ic, "field 'settingIc'", ImageView.class);
    target.back = (ImageView) m6.b_2.b(m6.b_2.c(source, "field 'back'", R.id.back), R.id.back, "field 'back'", ImageView.class);
    target.bookNameTv = (TextView) m6.b_2.b(m6.b_2.c(source, "field 'bookNameTv'", R.id.book_name_tv), R.id.book_name_tv, "field 'bookNameTv'", TextView.class);
    target.readChapterNavigationView = (ChapterNavigationView) m6.b_2.b(m6.b_2.c(source, "field 'readChapterNavigationView'", R.id.read_ChapterNavigationView), R.id.read_ChapterNavigationView, "field 'readChapterNavigationView'", ChapterNavigationView.class);
    target.mDlSlide = (DrawerLayout) m6.b_2.b(m6.b_2.c(source, "field 'mDlSlide'", R.id.read_dl_slide), R.id.read_dl_slide, "field 'mDlSlide'", DrawerLayout.class);
    // This view gets no class check and no cast, so the field keeps the plain View type.
    target.bookDetailTv = m6.b_2.c(source, "field 'bookDetailTv'", R.id.book_detail_tv);
    target.mDownloadImg = (ImageView) m6.b_2.b(m6.b_2.c(source, "field 'mDownloadImg'", R.id.download_img), R.id.download_img, "field 'mDownloadImg'", ImageView.class);
    target.mDownloadBtn = (TextView) m6.b_2.b(m6.b_2.c(source, "field 'mDownloadBtn'", R.id.download_btn), R.id.download_btn, "field 'mDownloadBtn'", TextView.class);
    target.mReport = (ImageView) m6.b_2.b(m6.b_2.c(source, "field 'mReport'", R.id.report), R.id.report, "field 'mReport'", ImageView.class);
    target.mGuideScollerImg = (ImageView) m6.b_2.b(m6.b_2.c(source, "field 'mGuideScollerImg'", R.id.guide_scoller), R.id.guide_scoller, "field 'mGuideScollerImg'", ImageView.class);
    target.mAudiobBtn = (ImageView) m6.b_2.b(m6.b_2.c(source, "field 'mAudiobBtn'", R.id.audio_btn), R.id.audio_btn, "field 'mAudiobBtn'", ImageView.class);
    target.addIcon = (ImageView) m6.b_2.b(m6.b_2.c(source, "field 'addIcon'", R.id.add_icon), R.id.add_icon, "field 'addIcon'", ImageView.class);
    target.addLibBtn = (TextView) m6.b_2.b(m6.b_2.c(source, "field 'addLibBtn'", R.id.add_lib_btn), R.id.add_lib_btn, "field 'addLibBtn'", TextView.class);
    target.addLibZone = (ConstraintLayout) m6.b_2.b(m6.b_2.c(source, "field 'addLibZone'", R.id.add_lib_zone), R.id.add_lib_zone, "field 'addLibZone'", ConstraintLayout.class);
    target.bottomMenuZone = (LinearLayout) m6.b_2.b(m6.b_2.c(source, "field 'bottomMenuZone'", R.id.bottom_menu_zone), R.id.bottom_menu_zone, "field 'bottomMenuZone'", LinearLayout.class);
  }

  @Override
  public final void unbind() {
    // The target is read and cleared before any field is touched, so a second unbind() hits the
    // check below and throws, even if the first call failed partway.
    ReaderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is nulled so the activity no longer points at views from the old layout.
    // Code that runs later must check these for null.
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
