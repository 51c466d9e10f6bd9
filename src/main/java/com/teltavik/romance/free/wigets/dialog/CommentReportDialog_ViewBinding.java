/*
 * Connects CommentReportDialog's views: the four reason views and submit fill the dialog's fields,
 * and all six clickable views, including close, get a CommentReportClickListener carrying an
 * index. The views are also kept here so unbind can detach each listener after nulling the
 * dialog's fields.
 */
package com.teltavik.romance.free.wigets.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.teltavik.romance.free.R;

import app.dialog.CommentReportClickListener;

import butterknife.internal.Utils;

public class CommentReportDialog_ViewBinding implements Unbinder {
  public CommentReportDialog target;

  public View reason1View;

  public View reason2View;

  public View reason3View;

  public View reason4View;

  public View submitView;

  public View closeView;

  /**
   * Indexes run 0 to 5 in this order: reason1 to reason4 take 0 to 3, submit takes 4 and close
   * takes 5. Reordering these calls or indexes changes which index each view passes.
   */
  public CommentReportDialog_ViewBinding(CommentReportDialog target, View source) {
    this.target = target;

    View view;
    // Utils.findRequiredView raises an error naming the field and method if the id is missing from
    // the layout, and castView then checks that the view is a TextView.
    view = Utils.findRequiredView(source, R.id.reason1, "field 'mReason1' and method 'onClick'");
    target.mReason1 = (TextView) Utils.castView(view, R.id.reason1, "field 'mReason1'", TextView.class);
    this.reason1View = view;
    view.setOnClickListener(new CommentReportClickListener(target,0));
    view = Utils.findRequiredView(source, R.id.reason2, "field 'mReason2' and method 'onClick'");
    target.mReason2 = (TextView) Utils.castView(view, R.id.reason2, "field 'mReason2'", TextView.class);
    this.reason2View = view;
    view.setOnClickListener(new CommentReportClickListener(target,1));
    view = Utils.findRequiredView(source, R.id.reason3, "field 'mReason3' and method 'onClick'");
    target.mReason3 = (TextView) Utils.castView(view, R.id.reason3, "field 'mReason3'", TextView.class);
    this.reason3View = view;
    view.setOnClickListener(new CommentReportClickListener(target,2));
    view = Utils.findRequiredView(source, R.id.reason4, "field 'mReason4' and method 'onClick'");
    target.mReason4 = (TextView) Utils.castView(view, R.id.reason4, "field 'mReason4'", TextView.class);
    this.reason4View = view;
    view.setOnClickListener(new CommentReportClickListener(target,3));
    view = Utils.findRequiredView(source, R.id.submit, "field 'mSubmit' and method 'onClick'");
    target.mSubmit = (TextView) Utils.castView(view, R.id.submit, "field 'mSubmit'", TextView.class);
    this.submitView = view;
    view.setOnClickListener(new CommentReportClickListener(target,4));
    // Close has only a click binding and no dialog field.
    view = Utils.findRequiredView(source, R.id.close, "method 'onClick'");
    this.closeView = view;
    view.setOnClickListener(new CommentReportClickListener(target,5));
  }

  @Override
  public final void unbind() {
    CommentReportDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so a repeated unbind fails fast with IllegalStateException.
    this.target = null;

    target.mReason1 = null;
    target.mReason2 = null;
    target.mReason3 = null;
    target.mReason4 = null;
    target.mSubmit = null;

    // Listeners are detached from all six views, and then the references are dropped.
    this.reason1View.setOnClickListener(null);
    this.reason1View = null;
    this.reason2View.setOnClickListener(null);
    this.reason2View = null;
    this.reason3View.setOnClickListener(null);
    this.reason3View = null;
    this.reason4View.setOnClickListener(null);
    this.reason4View = null;
    this.submitView.setOnClickListener(null);
    this.submitView = null;
    this.closeView.setOnClickListener(null);
    this.closeView = null;
  }
}
