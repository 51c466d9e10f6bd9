/*
 * Binds the activity_reader_layout views, whose root is a DrawerLayout, to typed fields. inflate
 * builds the tree and passes the root to bind. bind finds 21 child views by ID, takes the drawer
 * itself from the root, and passes all 22 to the private constructor. The fields are final and all
 * set there. A missing child ends binding with a NullPointerException that names the first missing
 * ID in lookup order, and a wrong view type ends it with a ClassCastException.
 */
package com.teltavik.romance.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;

import com.teltavik.romance.free.R;
import com.teltavik.romance.free.activity.reader.PageView;
import com.teltavik.romance.free.view.RobotBoldTextView;
import com.teltavik.romance.free.view.RobotMediumTextView;
import com.teltavik.romance.free.wigets.ChapterNavigationView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityReaderLayoutBinding implements ViewBinding {
  /**
   * Holds the same DrawerLayout object as readDlSlide, because bind fills both from the root it
   * was given.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final ImageView addIcon;

  @NonNull
  public final RobotMediumTextView addLibBtn;

  @NonNull
  public final ConstraintLayout addLibZone;

  @NonNull
  public final ImageView audioBtn;

  @NonNull
  public final ImageView back;

  /**
   * Typed and cast as ImageView, so the layout entry for this ID must be an ImageView or a
   * subclass of it.
   */
  @NonNull
  public final ImageView bookDetailTv;

  @NonNull
  public final RobotBoldTextView bookNameTv;

  @NonNull
  public final LinearLayout bottomMenuZone;

  @NonNull
  public final ImageView brightnessIv;

  @NonNull
  public final ImageView catalogIv;

  @NonNull
  public final RobotMediumTextView downloadBtn;

  @NonNull
  public final ImageView downloadImg;

  @NonNull
  public final LinearLayout footMenuLayout;

  @NonNull
  public final ImageView guideScoller;

  @NonNull
  public final RelativeLayout headMenuLayout;

  @NonNull
  public final ImageView nightViewIv;

  /**
   * PageView and ChapterNavigationView are app classes. The casts in bind succeed only if the
   * layout declares these IDs with those classes or their subclasses.
   */
  @NonNull
  public final PageView pageView;

  @NonNull
  public final ChapterNavigationView readChapterNavigationView;

  /**
   * Never looked up by ID: it is the root view itself, so it is always present and is the same
   * object getRoot() returns.
   */
  @NonNull
  public final DrawerLayout readDlSlide;

  @NonNull
  public final ImageView report;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView settingIc;

  private ActivityReaderLayoutBinding(@NonNull DrawerLayout rootView, @NonNull ImageView addIcon,
      @NonNull RobotMediumTextView addLibBtn, @NonNull ConstraintLayout addLibZone,
      @NonNull ImageView audioBtn, @NonNull ImageView back, @NonNull ImageView bookDetailTv,
      @NonNull RobotBoldTextView bookNameTv, @NonNull LinearLayout bottomMenuZone,
      @NonNull ImageView brightnessIv, @NonNull ImageView catalogIv,
      @NonNull RobotMediumTextView downloadBtn, @NonNull ImageView downloadImg,
      @NonNull LinearLayout footMenuLayout, @NonNull ImageView guideScoller,
      @NonNull RelativeLayout headMenuLayout, @NonNull ImageView nightViewIv,
      @NonNull PageView pageView, @NonNull ChapterNavigationView readChapterNavigationView,
      @NonNull DrawerLayout readDlSlide, @NonNull ImageView report,
      @NonNull ConstraintLayout rootLayout, @NonNull ImageView settingIc) {
    this.rootView = rootView;
    this.addIcon = addIcon;
    this.addLibBtn = addLibBtn;
    this.addLibZone = addLibZone;
    this.audioBtn = audioBtn;
    this.back = back;
    this.bookDetailTv = bookDetailTv;
    this.bookNameTv = bookNameTv;
    this.bottomMenuZone = bottomMenuZone;
    this.brightnessIv = brightnessIv;
    this.catalogIv = catalogIv;
    this.downloadBtn = downloadBtn;
    this.downloadImg = downloadImg;
    this.footMenuLayout = footMenuLayout;
    this.guideScoller = guideScoller;
    this.headMenuLayout = headMenuLayout;
    this.nightViewIv = nightViewIv;
    this.pageView = pageView;
    this.readChapterNavigationView = readChapterNavigationView;
    this.readDlSlide = readDlSlide;
    this.report = report;
    this.rootLayout = rootLayout;
    this.settingIc = settingIc;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach. The returned root still has to be placed, for
    // example with setContentView(getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left out of inflation and done by hand next, so parent only supplies layout
    // params. If attachToParent is true but parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_reader_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReaderLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is rewritten before every lookup, so breaking out of this labeled block leaves id naming
    // the first view that came back null. Lookups run in field order, so with both add_icon and
    // setting_ic missing, add_icon is the one reported.
    missingId: {
      id = R.id.add_icon;
      // findChildViewById searches only beneath rootView and does not match the root's own ID.
      // That is why the root drawer is handled separately further down.
      ImageView addIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.add_icon);
      if (addIcon == null) {
        break missingId;
      }

      id = R.id.add_lib_btn;
      RobotMediumTextView addLibBtn = (RobotMediumTextView) ViewBindings.findChildViewById(rootView, R.id.add_lib_btn);
      if (addLibBtn == null) {
        break missingId;
      }

      id = R.id.add_lib_zone;
      ConstraintLayout addLibZone = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.add_lib_zone);
      if (addLibZone == null) {
        break missingId;
      }

      id = R.id.audio_btn;
      ImageView audioBtn = (ImageView) ViewBindings.findChildViewById(rootView, R.id.audio_btn);
      if (audioBtn == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = (ImageView) ViewBindings.findChildViewById(rootView, R.id.back);
      if (back == null) {
        break missingId;
      }

      id = R.id.book_detail_tv;
      ImageView bookDetailTv = (ImageView) ViewBindings.findChildViewById(rootView, R.id.book_detail_tv);
      if (bookDetailTv == null) {
        break missingId;
      }

      id = R.id.book_name_tv;
      RobotBoldTextView bookNameTv = (RobotBoldTextView) ViewBindings.findChildViewById(rootView, R.id.book_name_tv);
      if (bookNameTv == null) {
        break missingId;
      }

      id = R.id.bottom_menu_zone;
      LinearLayout bottomMenuZone = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.bottom_menu_zone);
      if (bottomMenuZone == null) {
        break missingId;
      }

      id = R.id.brightness_iv;
      ImageView brightnessIv = (ImageView) ViewBindings.findChildViewById(rootView, R.id.brightness_iv);
      if (brightnessIv == null) {
        break missingId;
      }

      id = R.id.catalog_iv;
      ImageView catalogIv = (ImageView) ViewBindings.findChildViewById(rootView, R.id.catalog_iv);
      if (catalogIv == null) {
        break missingId;
      }

      id = R.id.download_btn;
      RobotMediumTextView downloadBtn = (RobotMediumTextView) ViewBindings.findChildViewById(rootView, R.id.download_btn);
      if (downloadBtn == null) {
        break missingId;
      }

      id = R.id.download_img;
      ImageView downloadImg = (ImageView) ViewBindings.findChildViewById(rootView, R.id.download_img);
      if (downloadImg == null) {
        break missingId;
      }

      id = R.id.foot_menu_layout;
      LinearLayout footMenuLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.foot_menu_layout);
      if (footMenuLayout == null) {
        break missingId;
      }

      id = R.id.guide_scoller;
      ImageView guideScoller = (ImageView) ViewBindings.findChildViewById(rootView, R.id.guide_scoller);
      if (guideScoller == null) {
        break missingId;
      }

      id = R.id.head_menu_layout;
      RelativeLayout headMenuLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.head_menu_layout);
      if (headMenuLayout == null) {
        break missingId;
      }

      id = R.id.night_view_iv;
      ImageView nightViewIv = (ImageView) ViewBindings.findChildViewById(rootView, R.id.night_view_iv);
      if (nightViewIv == null) {
        break missingId;
      }

      id = R.id.pageView;
      // A view found under this ID that is not a PageView fails here with a ClassCastException
      // rather than the missing-view error.
      PageView pageView = (PageView) ViewBindings.findChildViewById(rootView, R.id.pageView);
      if (pageView == null) {
        break missingId;
      }

      id = R.id.read_ChapterNavigationView;
      ChapterNavigationView readChapterNavigationView = (ChapterNavigationView) ViewBindings.findChildViewById(rootView, R.id.read_ChapterNavigationView);
      if (readChapterNavigationView == null) {
        break missingId;
      }

      // No lookup or null check is needed, because the root was handed in. If the root is not a
      // DrawerLayout, this cast throws before report, root_layout and setting_ic are checked.
      DrawerLayout readDlSlide = (DrawerLayout) rootView;

      id = R.id.report;
      ImageView report = (ImageView) ViewBindings.findChildViewById(rootView, R.id.report);
      if (report == null) {
        break missingId;
      }

      // Found by a child search, so this is a descendant view distinct from rootView, whatever its
      // ID suggests.
      id = R.id.root_layout;
      ConstraintLayout rootLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.root_layout);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.setting_ic;
      ImageView settingIc = (ImageView) ViewBindings.findChildViewById(rootView, R.id.setting_ic);
      if (settingIc == null) {
        break missingId;
      }

      // Reached only after all 21 lookups returned non-null, which is what makes every public
      // field safe to read without a null check.
      return new ActivityReaderLayoutBinding((DrawerLayout) rootView, addIcon, addLibBtn,
          addLibZone, audioBtn, back, bookDetailTv, bookNameTv, bottomMenuZone, brightnessIv,
          catalogIv, downloadBtn, downloadImg, footMenuLayout, guideScoller, headMenuLayout,
          nightViewIv, pageView, readChapterNavigationView, readDlSlide, report, rootLayout,
          settingIc);
    }
    // The numeric ID is turned into its package:type/entry name so the exception shows which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
