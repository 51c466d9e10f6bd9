/*
 * Binds ReportDialog's six option views, description area, description field and counter from the
 * inflated layout. Clicks are routed into onClick through ReportClickListener instances. Each
 * option view is stored both as a dialog field and as a reference here, while cancel and submit
 * are stored only here. unbind nulls every dialog field, detaches all eight click listeners and
 * clears these references; because target is cleared first, a second unbind throws.
 */
package com.teltavik.romance.free.wigets.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.teltavik.romance.free.R;

import app.dialog.ReportClickListener;

public class ReportDialog_ViewBinding implements Unbinder {
  public ReportDialog target;

  /**
   * The eight view references exist only so unbind can remove their listeners.
   */
  public View content1View;

  public View content2View;

  public View content3View;

  public View content4View;

  public View content5View;

  public View content6View;

  public View cancelView;

  public View submitView;

  public ReportDialog_ViewBinding(ReportDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and castView throws if the view is not a
    // TextView, so a layout missing any option fails at bind time.
    view = Utils.findRequiredView(source, R.id.content1, "field 'mContent1' and method 'onClick'");
    target.mContent1 = Utils.castView(view, R.id.content1, "field 'mContent1'", TextView.class);
    content1View = view;
    // Indices follow the view order: options get 0 to 5, cancel 6 and submit 7, e.g. content4 gets
    // 3.
    view.setOnClickListener(new ReportClickListener(target, 0));
    view = Utils.findRequiredView(source, R.id.content2, "field 'mContent2' and method 'onClick'");
    target.mContent2 = Utils.castView(view, R.id.content2, "field 'mContent2'", TextView.class);
    content2View = view;
    view.setOnClickListener(new ReportClickListener(target, 1));
    view = Utils.findRequiredView(source, R.id.content3, "field 'mContent3' and method 'onClick'");
    target.mContent3 = Utils.castView(view, R.id.content3, "field 'mContent3'", TextView.class);
    content3View = view;
    view.setOnClickListener(new ReportClickListener(target, 2));
    view = Utils.findRequiredView(source, R.id.content4, "field 'mContent4' and method 'onClick'");
    target.mContent4 = Utils.castView(view, R.id.content4, "field 'mContent4'", TextView.class);
    content4View = view;
    view.setOnClickListener(new ReportClickListener(target, 3));
    view = Utils.findRequiredView(source, R.id.content5, "field 'mContent5' and method 'onClick'");
    target.mContent5 = Utils.castView(view, R.id.content5, "field 'mContent5'", TextView.class);
    content5View = view;
    view.setOnClickListener(new ReportClickListener(target, 4));
    view = Utils.findRequiredView(source, R.id.content6, "field 'mContent6' and method 'onClick'");
    target.mContent6 = Utils.castView(view, R.id.content6, "field 'mContent6'", TextView.class);
    content6View = view;
    view.setOnClickListener(new ReportClickListener(target, 5));
    // These three are fields only; no click listener is set on them, so unbind has none to remove.
    target.mDescRl = Utils.castView(Utils.findRequiredView(source, R.id.desc_rl, "field 'mDescRl'"), R.id.desc_rl, "field 'mDescRl'", RelativeLayout.class);
    target.mDescEt = Utils.castView(Utils.findRequiredView(source, R.id.desc, "field 'mDescEt'"), R.id.desc, "field 'mDescEt'", EditText.class);
    target.mNumTv = Utils.castView(Utils.findRequiredView(source, R.id.num, "field 'mNumTv'"), R.id.num, "field 'mNumTv'", TextView.class);
    // Cancel and submit have no dialog field; the message names only the method.
    view = Utils.findRequiredView(source, R.id.cancel, "method 'onClick'");
    cancelView = view;
    view.setOnClickListener(new ReportClickListener(target, 6));
    view = Utils.findRequiredView(source, R.id.submit, "method 'onClick'");
    submitView = view;
    view.setOnClickListener(new ReportClickListener(target, 7));
  }

  @Override
  public void unbind() {
    ReportDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the cleanup makes any later call hit the check above.
    this.target = null;

    target.mContent1 = null;
    target.mContent2 = null;
    target.mContent3 = null;
    target.mContent4 = null;
    target.mContent5 = null;
    target.mContent6 = null;
    target.mDescRl = null;
    target.mDescEt = null;
    target.mNumTv = null;

    // Each view loses its listener, which was constructed with the dialog, before its reference
    // here is dropped.
    content1View.setOnClickListener(null);
    content1View = null;
    content2View.setOnClickListener(null);
    content2View = null;
    content3View.setOnClickListener(null);
    content3View = null;
    content4View.setOnClickListener(null);
    content4View = null;
    content5View.setOnClickListener(null);
    content5View = null;
    content6View.setOnClickListener(null);
    content6View = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
