/*
 * Binds a CommentDetailActivity's views and click handling. The constructor stores eight display
 * views into the activity's fields. It also attaches a CommentDetailClickListener to the report,
 * back and zan_rl views, each built with the target and its own index 0, 1 or 2. It keeps those
 * three views in fields so that unbind can remove their listeners as well as null the activity's
 * fields. unbind may run only once.
 */
package com.teltavik.romance.free.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.teltavik.romance.free.R;

import app.handlers.CommentDetailClickListener;
import butterknife.internal.Utils;

import per.wsj.library.AndRatingBar;

public class CommentDetailActivity_ViewBinding implements Unbinder {
  public CommentDetailActivity target;

  /**
   * Kept only so unbind can reach the clicked views again, since back and zan_rl have no field in
   * the activity.
   */
  public View reportView;

  public View backView;

  public View zanRlView;

  public CommentDetailActivity_ViewBinding(CommentDetailActivity target, View source) {
    this.target = target;

    target.mAvatar = Utils.findRequiredViewAsType(source, R.id.avatar_img, "field 'mAvatar'", ImageView.class);
    target.mVipIv = Utils.castView(Utils.findRequiredView(source, R.id.vip_iv, "field 'mVipIv'"), R.id.vip_iv, "field 'mVipIv'", ImageView.class);
    target.mName = Utils.castView(Utils.findRequiredView(source, R.id.name, "field 'mName'"), R.id.name, "field 'mName'", TextView.class);
    target.mAndRatingBar = Utils.castView(Utils.findRequiredView(source, R.id.ratingbar, "field 'mAndRatingBar'"), R.id.ratingbar, "field 'mAndRatingBar'", AndRatingBar.class);
    target.mContent = Utils.castView(Utils.findRequiredView(source, R.id.content, "field 'mContent'"), R.id.content, "field 'mContent'", TextView.class);
    target.mTime = Utils.castView(Utils.findRequiredView(source, R.id.time, "field 'mTime'"), R.id.time, "field 'mTime'", TextView.class);
    target.mZanImg = Utils.castView(Utils.findRequiredView(source, R.id.zan_img, "field 'mZanImg'"), R.id.zan_img, "field 'mZanImg'", ImageView.class);
    target.mZanNum = Utils.castView(Utils.findRequiredView(source, R.id.zan_num, "field 'mZanNum'"), R.id.zan_num, "field 'mZanNum'", TextView.class);
    // The report view is used twice: once cast into mReport and once as a click source, so its
    // description names both the field and the method.
    View view = Utils.findRequiredView(source, R.id.report, "field 'mReport' and method 'onViewClick'");
    target.mReport = Utils.castView(view, R.id.report, "field 'mReport'", ImageView.class);
    reportView = view;
    // The index tells the listener which view was clicked: 0 for report, 1 for back, 2 for zan_rl.
    // Changing an index changes which case the listener runs.
    view.setOnClickListener(new CommentDetailClickListener(target, 0));
    // The back view is only a click source and is never cast, so any View class works for this id.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClick'");
    backView = view;
    view.setOnClickListener(new CommentDetailClickListener(target, 1));
    view = Utils.findRequiredView(source, R.id.zan_rl, "method 'onViewClick'");
    zanRlView = view;
    view.setOnClickListener(new CommentDetailClickListener(target, 2));
  }

  @Override
  public final void unbind() {
    CommentDetailActivity target = this.target;
    if (target == null) {
        throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared first so a repeated unbind throws at the null check above.
    this.target = null;

    target.mAvatar = null;
    target.mVipIv = null;
    target.mName = null;
    target.mAndRatingBar = null;
    target.mContent = null;
    target.mTime = null;
    target.mZanImg = null;
    target.mZanNum = null;
    target.mReport = null;

    // Removing each listener drops the view's reference to the listener and, through it, to the
    // activity passed into its constructor. The view fields are then nulled so the binding holds
    // no views.
    reportView.setOnClickListener(null);
    reportView = null;

    backView.setOnClickListener(null);
    backView = null;

    zanRlView.setOnClickListener(null);
    zanRlView = null;
  }
}
