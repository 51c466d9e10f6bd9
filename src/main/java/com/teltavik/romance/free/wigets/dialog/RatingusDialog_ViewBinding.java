/*
 * Connects RatingusDialog to its inflated views for ButterKnife. The constructor fetches each
 * required view from the source view and stores it in the dialog's package-private fields. It
 * gives the cancel and submit views a RatingusClickListener, with indices 0 and 1, that forwards
 * into the dialog. unbind reverses this; target doubles as the bound marker, so a second unbind
 * throws.
 */
package com.teltavik.romance.free.wigets.dialog;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.teltavik.romance.free.R;

import app.dialog.RatingusClickListener;

import per.wsj.library.AndRatingBar;

public class RatingusDialog_ViewBinding implements Unbinder {
  public RatingusDialog target;

  /**
   * Kept only so unbind can detach the click listener; cleared there.
   */
  public View cancelView;

  public View bindView;

  public RatingusDialog_ViewBinding(RatingusDialog target, View source) {
    this.target = target;

    // findRequiredView and castView throw if the id is missing or the view has another type, so
    // the layout must hold all five ids.
    target.bg = Utils.findRequiredViewAsType(source, R.id.bg, "field 'bg'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'onClick'");
    target.cancel = view;
    cancelView = view;
    view.setOnClickListener(new RatingusClickListener(target, 0));
    view = Utils.findRequiredView(source, R.id.bind, "field 'bind' and method 'onClick'");
    target.bind = view;
    bindView = view;
    view.setOnClickListener(new RatingusClickListener(target, 1));
    target.ratingbar = Utils.castView(Utils.findRequiredView(source, R.id.ratingbar, "field 'ratingbar'"), R.id.ratingbar, "field 'ratingbar'", AndRatingBar.class);
    target.tapHander = Utils.castView(Utils.findRequiredView(source, R.id.tap_hander, "field 'tapHander'"), R.id.tap_hander, "field 'tapHander'", ImageView.class);
  }

  @Override
  public void unbind() {
    RatingusDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bg = null;
    target.cancel = null;
    target.bind = null;
    target.ratingbar = null;
    target.tapHander = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
    bindView.setOnClickListener(null);
    bindView = null;
  }
}
