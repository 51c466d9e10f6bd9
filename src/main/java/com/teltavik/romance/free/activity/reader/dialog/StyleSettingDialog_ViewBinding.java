/*
 * Binds eight views of the style settings dialog onto its fields and gives each one a
 * StyleClickListener with its own index from 0 to 7. The binding also keeps its own reference to
 * each view so that unbind can detach the listeners later. The constructor runs once per inflated
 * layout, and unbind may then succeed only once.
 */
package com.teltavik.romance.free.activity.reader.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.teltavik.romance.free.R;

import butterknife.internal.Utils;

import app.dialog.StyleClickListener;

public class StyleSettingDialog_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value marks the bindings as cleared.
   */
  public StyleSettingDialog target;

  /**
   * Kept apart from the dialog's fields because unbind nulls those fields first and still needs
   * these views to remove their click listeners.
   */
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
    // findRequiredView throws when the id is absent from source, and its message uses the
    // description string naming the field and method; castView fails in the same way if the view
    // is not a TextView.
    view = Utils.findRequiredView(source, R.id.Subjoin_tv, "field 'SubjoinTv' and method 'onClick'");
    target.SubjoinTv = Utils.castView(view, R.id.Subjoin_tv, "field 'SubjoinTv'", TextView.class);
    subjoinView = view;
    view.setOnClickListener(new StyleClickListener(target, 0));
    view = Utils.findRequiredView(source, R.id.Subside_tv, "field 'SubsideTv' and method 'onClick'");
    target.SubsideTv = Utils.castView(view, R.id.Subside_tv, "field 'SubsideTv'", TextView.class);
    subsideView = view;
    view.setOnClickListener(new StyleClickListener(target, 1));
    view = Utils.findRequiredView(source, R.id.toggle_font_iv, "field 'toggleFontIv' and method 'onClick'");
    target.toggleFontIv = Utils.castView(view, R.id.toggle_font_iv, "field 'toggleFontIv'", ImageView.class);
    toggleFontView = view;
    view.setOnClickListener(new StyleClickListener(target, 2));
    view = Utils.findRequiredView(source, R.id.book_style_night, "field 'bookStyleNight' and method 'onClick'");
    target.bookStyleNight = Utils.castView(view, R.id.book_style_night, "field 'bookStyleNight'", ImageView.class);
    bookStyleNightView = view;
    view.setOnClickListener(new StyleClickListener(target, 3));
    view = Utils.findRequiredView(source, R.id.book_style_white, "field 'bookStyleWhite' and method 'onClick'");
    // The white, green and yellow views are stored as plain View with no cast, so any view type is
    // accepted for them.
    target.bookStyleWhite = view;
    bookStyleWhiteView = view;
    view.setOnClickListener(new StyleClickListener(target, 4));
    view = Utils.findRequiredView(source, R.id.book_style_green, "field 'bookStyleGreen' and method 'onClick'");
    target.bookStyleGreen = view;
    bookStyleGreenView = view;
    view.setOnClickListener(new StyleClickListener(target, 5));
    view = Utils.findRequiredView(source, R.id.book_style_yellow, "field 'bookStyleYellow' and method 'onClick'");
    target.bookStyleYellow = view;
    bookStyleYellowView = view;
    view.setOnClickListener(new StyleClickListener(target, 6));
    // The root layout itself also gets a StyleClickListener, with index 7, so a click on it goes
    // through the same path as the other seven views.
    view = Utils.findRequiredView(source, R.id.root_layout, "field 'rootLayout' and method 'onClick'");
    target.rootLayout = Utils.castView(view, R.id.root_layout, "field 'rootLayout'", ConstraintLayout.class);
    rootLayoutView = view;
    view.setOnClickListener(new StyleClickListener(target, 7));
  }

  @Override
  public final void unbind() {
    // Copies the target before clearing the field, so a second call finds null and throws
    // IllegalStateException.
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

    // Listeners are removed through the kept view references, each one before its reference is
    // dropped, because the dialog fields were already nulled above.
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
