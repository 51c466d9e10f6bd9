/*
 * Binds ReplyDialog's comment field, counter and post button to the inflated layout. It routes
 * post and close clicks into onClick through ReplyClickListener, using indices 0 and 1. unbind
 * clears the fields, detaches both listeners and throws on a second call.
 */
package com.teltavik.romance.free.wigets.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.teltavik.romance.free.R;

import app.dialog.ReplyClickListener;

public class ReplyDialog_ViewBinding implements Unbinder {
  public ReplyDialog target;

  public View postView;

  public View closeView;

  public ReplyDialog_ViewBinding(ReplyDialog target, View source) {
    this.target = target;

    target.mComment = Utils.findRequiredViewAsType(source, R.id.comment, "field 'mComment'", EditText.class);
    target.mNumTv = Utils.castView(Utils.findRequiredView(source, R.id.num, "field 'mNumTv'"), R.id.num, "field 'mNumTv'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.post, "field 'mPost' and method 'onClick'");
    target.mPost = Utils.castView(view, R.id.post, "field 'mPost'", TextView.class);
    postView = view;
    view.setOnClickListener(new ReplyClickListener(target, 0));
    // Close is bound only for clicks; the dialog keeps no field for it.
    view = Utils.findRequiredView(source, R.id.close, "method 'onClick'");
    closeView = view;
    view.setOnClickListener(new ReplyClickListener(target, 1));
  }

  @Override
  public void unbind() {
    ReplyDialog target = this.target;
    // target is nulled on the first unbind, so this marks a repeated call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mComment = null;
    target.mNumTv = null;
    target.mPost = null;

    postView.setOnClickListener(null);
    postView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
