package com.teltavik.romance.free.activity.reader.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.teltavik.romance.free.R;

import viewbind.ViewFinder;

import readerstyle.StyleClickListener;

/**
 * Binds the style dialog's views and sends every click to one StyleClickListener type. The integer
 * passed to each listener is the only thing that tells the clicks apart.
 */
public class StyleSettingDialog_ViewBinding implements Unbinder {
  public StyleSettingDialog target;

  public View subjoinView;

  public View subsideView;

  public View toggleFontView;

  public View bookStyleNightView;

  public View bookStyleWhiteView;

  public View bookStyleGreenView;

  public View bookStyleYellowView;

  public View rootLayoutView;

  public StyleSettingDialog_ViewBinding(StyleSettingDialog target, View source) {
    this.target = target;

    View view;
    // The numbers 0 to 7 given to StyleClickListener follow the order below. Changing a number
    // changes which action that view's click runs.
    view = ViewFinder.findRequiredView(source, "field 'SubjoinTv' and method 'onClick'", R.id.Subjoin_tv);
    target.SubjoinTv = ViewFinder.castView(view, R.id.Subjoin_tv, "field 'SubjoinTv'", TextView.class);
    subjoinView = view;
    view.setOnClickListener(new StyleClickListener(target, 0));
    view = ViewFinder.findRequiredView(source, "field 'SubsideTv' and method 'onClick'", R.id.Subside_tv);
    target.SubsideTv = ViewFinder.castView(view, R.id.Subside_tv, "field 'SubsideTv'", TextView.class);
    subsideView = view;
    view.setOnClickListener(new StyleClickListener(target, 1));
    view = ViewFinder.findRequiredView(source, "field 'toggleFontIv' and method 'onClick'", R.id.toggle_font_iv);
    target.toggleFontIv = ViewFinder.castView(view, R.id.toggle_font_iv, "field 'toggleFontIv'", ImageView.class);
    toggleFontView = view;
    view.setOnClickListener(new StyleClickListener(target, 2));
    view = ViewFinder.findRequiredView(source, "field 'bookStyleNight' and method 'onClick'", R.id.book_style_night);
    target.bookStyleNight = ViewFinder.castView(view, R.id.book_style_night, "field 'bookStyleNight'", ImageView.class);
    bookStyleNightView = view;
    view.setOnClickListener(new StyleClickListener(target, 3));
    view = ViewFinder.findRequiredView(source, "field 'bookStyleWhite' and method 'onClick'", R.id.book_style_white);
    // The three colour swatches are kept as plain View, so no cast is done for them.
    target.bookStyleWhite = view;
    bookStyleWhiteView = view;
    view.setOnClickListener(new StyleClickListener(target, 4));
    view = ViewFinder.findRequiredView(source, "field 'bookStyleGreen' and method 'onClick'", R.id.book_style_green);
    target.bookStyleGreen = view;
    bookStyleGreenView = view;
    view.setOnClickListener(new StyleClickListener(target, 5));
    view = ViewFinder.findRequiredView(source, "field 'bookStyleYellow' and method 'onClick'", R.id.book_style_yellow);
    target.bookStyleYellow = view;
    bookStyleYellowView = view;
    view.setOnClickListener(new StyleClickListener(target, 6));
    view = ViewFinder.findRequiredView(source, "field 'rootLayout' and method 'onClick'", R.id.root_layout);
    target.rootLayout = ViewFinder.castView(view, R.id.root_layout, "field 'rootLayout'", ConstraintLayout.class);
    rootLayoutView = view;
    view.setOnClickListener(new StyleClickListener(target, 7));
  }

  @Override
  public final void unbind() {
    StyleSettingDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.SubjoinTv = null;
    target.SubsideTv = null;
    target.toggleFontIv = null;
    target.bookStyleNight = null;
    target.bookStyleWhite = null;
    target.bookStyleGreen = null;
    target.bookStyleYellow = null;
    target.rootLayout = null;

    // This class keeps its own view fields so the listeners can still be removed after the
    // target's fields are nulled.
    subjoinView.setOnClickListener(null);
    subjoinView = null;
    subsideView.setOnClickListener(null);
    subsideView = null;
    toggleFontView.setOnClickListener(null);
    toggleFontView = null;
    bookStyleNightView.setOnClickListener(null);
    bookStyleNightView = null;
    bookStyleWhiteView.setOnClickListener(null);
    bookStyleWhiteView = null;
    bookStyleGreenView.setOnClickListener(null);
    bookStyleGreenView = null;
    bookStyleYellowView.setOnClickListener(null);
    bookStyleYellowView = null;
    rootLayoutView.setOnClickListener(null);
    rootLayoutView = null;
  }
}
