package com.teltavik.romance.free.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import binding.ViewFinder;
import com.teltavik.romance.free.R.ViewIds;
import app.handlers.GuideClickHandler;

/**
 * Binds three book slots, each with a cover, name, description, tag, add icon and add text. It
 * also wires eight click targets to one GuideClickHandler type.
 */
public class GuideActivity_ViewBinding implements Unbinder {
  public GuideActivity target;

  /**
   * The clickable views are kept here only so unbind can detach their listeners. The activity has
   * no fields for them.
   */
  public View skipView;

  public View moreView;

  public View addLayout1;

  public View addLayout2;

  public View addLayout3;

  public View readLayout1;

  public View readLayout2;

  public View readLayout3;

  /**
   * Each description string names the activity field the view fills, so renaming a field means
   * changing its string too.
   */
  public GuideActivity_ViewBinding(GuideActivity paramGuideActivity, View paramView) {
    this.target = paramGuideActivity;
    paramGuideActivity.mBookCover = (ImageView)ViewFinder.findRequiredViewAsType(
        paramView, ViewIds.cover1, "field 'mBookCover'", ImageView.class);
    paramGuideActivity.mBookName = (TextView)ViewFinder.castView(
        ViewFinder.findRequiredView(paramView, "field 'mBookName'", ViewIds.book_name1), 
        ViewIds.book_name1, "field 'mBookName'", TextView.class);
    paramGuideActivity.mDesc1 = (TextView)ViewFinder.castView(
        ViewFinder.findRequiredView(paramView, "field 'mDesc1'", ViewIds.desc1), ViewIds.desc1, "field 'mDesc1'", TextView.class);
    paramGuideActivity.mTag1 = (TextView)ViewFinder.castView(
        ViewFinder.findRequiredView(paramView, "field 'mTag1'", ViewIds.tag1), ViewIds.tag1, "field 'mTag1'", TextView.class);
    paramGuideActivity.mAddImg1 = (ImageView)ViewFinder.castView(
        ViewFinder.findRequiredView(paramView, "field 'mAddImg1'", ViewIds.add_img1), 
        ViewIds.add_img1, "field 'mAddImg1'", ImageView.class);
    paramGuideActivity.mAddTv1 = (TextView)ViewFinder.castView(
        ViewFinder.findRequiredView(paramView, "field 'mAddTv1'", ViewIds.add_tv1), 
        ViewIds.add_tv1, "field 'mAddTv1'", TextView.class);
    paramGuideActivity.mBookCover2 = (ImageView)ViewFinder.castView(
        ViewFinder.findRequiredView(paramView, "field 'mBookCover2'", ViewIds.cover2), 
        ViewIds.cover2, "field 'mBookCover2'", ImageView.class);
    paramGuideActivity.mBookName2 = (TextView)ViewFinder.castView(
        ViewFinder.findRequiredView(paramView, "field 'mBookName2'", ViewIds.book_name2), 
        ViewIds.book_name2, "field 'mBookName2'", TextView.class);
    paramGuideActivity.mDesc2 = (TextView)ViewFinder.castView(
        ViewFinder.findRequiredView(paramView, "field 'mDesc2'", ViewIds.desc2), ViewIds.desc2, "field 'mDesc2'", TextView.class);
    paramGuideActivity.mTag2 = (TextView)ViewFinder.castView(
        ViewFinder.findRequiredView(paramView, "field 'mTag2'", ViewIds.tag2), ViewIds.tag2, "field 'mTag2'", TextView.class);
    paramGuideActivity.mAddImg2 = (ImageView)ViewFinder.castView(
        ViewFinder.findRequiredView(paramView, "field 'mAddImg2'", ViewIds.add_img2), 
        ViewIds.add_img2, "field 'mAddImg2'", ImageView.class);
    paramGuideActivity.mAddTv2 = (TextView)ViewFinder.castView(
        ViewFinder.findRequiredView(paramView, "field 'mAddTv2'", ViewIds.add_tv2), 
        ViewIds.add_tv2, "field 'mAddTv2'", TextView.class);
    paramGuideActivity.mBookCover3 = (ImageView)ViewFinder.castView(
        ViewFinder.findRequiredView(paramView, "field 'mBookCover3'", ViewIds.cover3), 
        ViewIds.cover3, "field 'mBookCover3'", ImageView.class);
    paramGuideActivity.mBookName3 = (TextView)ViewFinder.castView(
        ViewFinder.findRequiredView(paramView, "field 'mBookName3'", ViewIds.book_name3), 
        ViewIds.book_name3, "field 'mBookName3'", TextView.class);
    paramGuideActivity.mDesc3 = (TextView)ViewFinder.castView(
        ViewFinder.findRequiredView(paramView, "field 'mDesc3'", ViewIds.desc3), ViewIds.desc3, "field 'mDesc3'", TextView.class);
    paramGuideActivity.mTag3 = (TextView)ViewFinder.castView(
        ViewFinder.findRequiredView(paramView, "field 'mTag3'", ViewIds.tag3), ViewIds.tag3, "field 'mTag3'", TextView.class);
    paramGuideActivity.mAddImg3 = (ImageView)ViewFinder.castView(
        ViewFinder.findRequiredView(paramView, "field 'mAddImg3'", ViewIds.add_img3), 
        ViewIds.add_img3, "field 'mAddImg3'", ImageView.class);
    paramGuideActivity.mAddTv3 = (TextView)ViewFinder.castView(
        ViewFinder.findRequiredView(paramView, "field 'mAddTv3'", ViewIds.add_tv3), 
        ViewIds.add_tv3, "field 'mAddTv3'", TextView.class);
    // Each click target gets its own GuideClickHandler index: skip 0, more 1, add layouts 2 to 4,
    // read layouts 5 to 7. The handler tells views apart by this number, so reordering or
    // inserting a view means renumbering on both sides.
    View view = ViewFinder.findRequiredView(paramView, "method 'onViewClick'", ViewIds.skip);
    this.skipView = view;
    view.setOnClickListener(new GuideClickHandler(paramGuideActivity, 0));
    view = ViewFinder.findRequiredView(paramView, "method 'onViewClick'", ViewIds.more);
    this.moreView = view;
    view.setOnClickListener(new GuideClickHandler(paramGuideActivity, 1));
    view = ViewFinder.findRequiredView(paramView, "method 'onViewClick'", ViewIds.add_ll1);
    this.addLayout1 = view;
    view.setOnClickListener(new GuideClickHandler(paramGuideActivity, 2));
    view = ViewFinder.findRequiredView(paramView, "method 'onViewClick'", ViewIds.add_ll2);
    this.addLayout2 = view;
    view.setOnClickListener(new GuideClickHandler(paramGuideActivity, 3));
    view = ViewFinder.findRequiredView(paramView, "method 'onViewClick'", ViewIds.add_ll3);
    this.addLayout3 = view;
    view.setOnClickListener(new GuideClickHandler(paramGuideActivity, 4));
    view = ViewFinder.findRequiredView(paramView, "method 'onViewClick'", ViewIds.read_rl1);
    this.readLayout1 = view;
    view.setOnClickListener(new GuideClickHandler(paramGuideActivity, 5));
    view = ViewFinder.findRequiredView(paramView, "method 'onViewClick'", ViewIds.read_rl2);
    this.readLayout2 = view;
    view.setOnClickListener(new GuideClickHandler(paramGuideActivity, 6));
    view = ViewFinder.findRequiredView(paramView, "method 'onViewClick'", ViewIds.read_rl3);
    this.readLayout3 = view;
    view.setOnClickListener(new GuideClickHandler(paramGuideActivity, 7));
  }

  /**
   * Throws if called twice. It clears the activity fields first. It then removes each listener
   * before dropping its view, so the views stop holding handlers that reference the activity.
   */
  @Override
  public final void unbind() {
    GuideActivity guideActivity = this.target;
    if (guideActivity == null)
      throw new IllegalStateException("Bindings already cleared."); 
    this.target = null;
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
