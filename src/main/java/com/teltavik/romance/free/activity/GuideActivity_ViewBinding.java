/*
 * Connects GuideActivity to its layout. Eighteen views for three book cards, six per card, go into
 * activity fields, and eight clickable views get GuideClickHandler listeners carrying indices 0 to
 * 7. The activity has no fields for those eight views, so the binder keeps its own references and
 * unbind can detach the listeners. unbind then clears everything and may run only once per binder.
 */
package com.teltavik.romance.free.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import com.teltavik.romance.free.R;
import app.handlers.GuideClickHandler;

public class GuideActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; this null is the only guard against a second unbind.
   */
  public GuideActivity target;

  /**
   * Kept only so unbind can remove the listener, because the activity has no field for this view.
   */
  public View skipView;

  public View moreView;

  /**
   * One add area per card, in card order, with listener indices 2, 3 and 4.
   */
  public View addLayout1;

  public View addLayout2;

  public View addLayout3;

  /**
   * Read areas of the three cards, with listener indices 5, 6 and 7.
   */
  public View readLayout1;

  public View readLayout2;

  public View readLayout3;

  /**
   * Needs the activity and a root that already holds its layout. A missing id stops construction
   * with an exception, and the activity fields assigned before it stay set.
   */
  public GuideActivity_ViewBinding(GuideActivity paramGuideActivity, View paramView) {
    this.target = paramGuideActivity;
    // Card one's cover and name fields carry no number, while their ids do (cover1, book_name1);
    // its other fields match the 1 suffix of their ids.
    paramGuideActivity.mBookCover = (ImageView)Utils.findRequiredViewAsType(
        paramView, R.id.cover1, "field 'mBookCover'", ImageView.class);
    paramGuideActivity.mBookName = (TextView)Utils.castView(
        Utils.findRequiredView(paramView, R.id.book_name1, "field 'mBookName'"), 
        R.id.book_name1, "field 'mBookName'", TextView.class);
    paramGuideActivity.mDesc1 = (TextView)Utils.castView(
        Utils.findRequiredView(paramView, R.id.desc1, "field 'mDesc1'"), R.id.desc1, "field 'mDesc1'", TextView.class);
    paramGuideActivity.mTag1 = (TextView)Utils.castView(
        Utils.findRequiredView(paramView, R.id.tag1, "field 'mTag1'"), R.id.tag1, "field 'mTag1'", TextView.class);
    paramGuideActivity.mAddImg1 = (ImageView)Utils.castView(
        Utils.findRequiredView(paramView, R.id.add_img1, "field 'mAddImg1'"), 
        R.id.add_img1, "field 'mAddImg1'", ImageView.class);
    paramGuideActivity.mAddTv1 = (TextView)Utils.castView(
        Utils.findRequiredView(paramView, R.id.add_tv1, "field 'mAddTv1'"), 
        R.id.add_tv1, "field 'mAddTv1'", TextView.class);
    // Card two repeats the same six lookups with the 2 suffix, and card three follows with 3.
    paramGuideActivity.mBookCover2 = (ImageView)Utils.castView(
        Utils.findRequiredView(paramView, R.id.cover2, "field 'mBookCover2'"), 
        R.id.cover2, "field 'mBookCover2'", ImageView.class);
    paramGuideActivity.mBookName2 = (TextView)Utils.castView(
        Utils.findRequiredView(paramView, R.id.book_name2, "field 'mBookName2'"), 
        R.id.book_name2, "field 'mBookName2'", TextView.class);
    paramGuideActivity.mDesc2 = (TextView)Utils.castView(
        Utils.findRequiredView(paramView, R.id.desc2, "field 'mDesc2'"), R.id.desc2, "field 'mDesc2'", TextView.class);
    paramGuideActivity.mTag2 = (TextView)Utils.castView(
        Utils.findRequiredView(paramView, R.id.tag2, "field 'mTag2'"), R.id.tag2, "field 'mTag2'", TextView.class);
    paramGuideActivity.mAddImg2 = (ImageView)Utils.castView(
        Utils.findRequiredView(paramView, R.id.add_img2, "field 'mAddImg2'"), 
        R.id.add_img2, "field 'mAddImg2'", ImageView.class);
    paramGuideActivity.mAddTv2 = (TextView)Utils.castView(
        Utils.findRequiredView(paramView, R.id.add_tv2, "field 'mAddTv2'"), 
        R.id.add_tv2, "field 'mAddTv2'", TextView.class);
    paramGuideActivity.mBookCover3 = (ImageView)Utils.castView(
        Utils.findRequiredView(paramView, R.id.cover3, "field 'mBookCover3'"), 
        R.id.cover3, "field 'mBookCover3'", ImageView.class);
    paramGuideActivity.mBookName3 = (TextView)Utils.castView(
        Utils.findRequiredView(paramView, R.id.book_name3, "field 'mBookName3'"), 
        R.id.book_name3, "field 'mBookName3'", TextView.class);
    paramGuideActivity.mDesc3 = (TextView)Utils.castView(
        Utils.findRequiredView(paramView, R.id.desc3, "field 'mDesc3'"), R.id.desc3, "field 'mDesc3'", TextView.class);
    paramGuideActivity.mTag3 = (TextView)Utils.castView(
        Utils.findRequiredView(paramView, R.id.tag3, "field 'mTag3'"), R.id.tag3, "field 'mTag3'", TextView.class);
    paramGuideActivity.mAddImg3 = (ImageView)Utils.castView(
        Utils.findRequiredView(paramView, R.id.add_img3, "field 'mAddImg3'"), 
        R.id.add_img3, "field 'mAddImg3'", ImageView.class);
    paramGuideActivity.mAddTv3 = (TextView)Utils.castView(
        Utils.findRequiredView(paramView, R.id.add_tv3, "field 'mAddTv3'"), 
        R.id.add_tv3, "field 'mAddTv3'", TextView.class);
    // The quoted text names the click method the view is meant for; it only appears in the error
    // raised when the view is missing.
    View view = Utils.findRequiredView(paramView, R.id.skip, "method 'onViewClick'");
    this.skipView = view;
    // Each handler is built from the activity and an index, and the index alone tells the eight
    // handlers apart: skip 0, more 1, the three add areas, then the three read areas.
    view.setOnClickListener(new GuideClickHandler(paramGuideActivity, 0));
    view = Utils.findRequiredView(paramView, R.id.more, "method 'onViewClick'");
    this.moreView = view;
    view.setOnClickListener(new GuideClickHandler(paramGuideActivity, 1));
    view = Utils.findRequiredView(paramView, R.id.add_ll1, "method 'onViewClick'");
    this.addLayout1 = view;
    view.setOnClickListener(new GuideClickHandler(paramGuideActivity, 2));
    view = Utils.findRequiredView(paramView, R.id.add_ll2, "method 'onViewClick'");
    this.addLayout2 = view;
    view.setOnClickListener(new GuideClickHandler(paramGuideActivity, 3));
    view = Utils.findRequiredView(paramView, R.id.add_ll3, "method 'onViewClick'");
    this.addLayout3 = view;
    view.setOnClickListener(new GuideClickHandler(paramGuideActivity, 4));
    view = Utils.findRequiredView(paramView, R.id.read_rl1, "method 'onViewClick'");
    this.readLayout1 = view;
    view.setOnClickListener(new GuideClickHandler(paramGuideActivity, 5));
    view = Utils.findRequiredView(paramView, R.id.read_rl2, "method 'onViewClick'");
    this.readLayout2 = view;
    view.setOnClickListener(new GuideClickHandler(paramGuideActivity, 6));
    view = Utils.findRequiredView(paramView, R.id.read_rl3, "method 'onViewClick'");
    this.readLayout3 = view;
    view.setOnClickListener(new GuideClickHandler(paramGuideActivity, 7));
  }

  @Override
  public final void unbind() {
    GuideActivity guideActivity = this.target;
    if (guideActivity == null)
      throw new IllegalStateException("Bindings already cleared."); 
    this.target = null;
    // Activity fields are cleared first. Then each kept view loses its listener before it is
    // dropped, so no view still points at a handler built with the activity.
    guideActivity.mBookCover = null;
    guideActivity.mBookName = null;
    guideActivity.mDesc1 = null;
    guideActivity.mTag1 = null;
    guideActivity.mAddImg1 = null;
    guideActivity.mAddTv1 = null;
    guideActivity.mBookCover2 = null;
    guideActivity.mBookName2 = null;
    guideActivity.mDesc2 = null;
    guideActivity.mTag2 = null;
    guideActivity.mAddImg2 = null;
    guideActivity.mAddTv2 = null;
    guideActivity.mBookCover3 = null;
    guideActivity.mBookName3 = null;
    guideActivity.mDesc3 = null;
    guideActivity.mTag3 = null;
    guideActivity.mAddImg3 = null;
    guideActivity.mAddTv3 = null;
    // These calls rely on views set by the constructor; they are non-null whenever target was,
    // because a constructor that throws never returns a binder.
    this.skipView.setOnClickListener(null);
    this.skipView = null;
    this.moreView.setOnClickListener(null);
    this.moreView = null;
    this.addLayout1.setOnClickListener(null);
    this.addLayout1 = null;
    this.addLayout2.setOnClickListener(null);
    this.addLayout2 = null;
    this.addLayout3.setOnClickListener(null);
    this.addLayout3 = null;
    this.readLayout1.setOnClickListener(null);
    this.readLayout1 = null;
    this.readLayout2.setOnClickListener(null);
    this.readLayout2 = null;
    this.readLayout3.setOnClickListener(null);
    this.readLayout3 = null;
  }
}
