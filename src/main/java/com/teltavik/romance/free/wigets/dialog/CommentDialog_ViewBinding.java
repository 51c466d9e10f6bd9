/*
 * Connects CommentDialog's views: the constructor assigns the rating bar, comment field, counter
 * text and post button, and installs a CommentClickListener on post with index 0 and on close with
 * index 1. The post and close views are kept here so unbind can detach their listeners; unbind
 * also nulls the four fields and the target.
 */
package com.teltavik.romance.free.wigets.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import com.teltavik.romance.free.R;

import app.dialog.CommentClickListener;

import butterknife.internal.Utils;

import per.wsj.library.AndRatingBar;

public class CommentDialog_ViewBinding implements Unbinder {
  public CommentDialog target;

  public View postView;

  public View closeView;

  public CommentDialog_ViewBinding(CommentDialog target, View source) {
    this.target = target;

    target.mAndRatingBar = (AndRatingBar) Utils.findRequiredViewAsType(source, R.id.ratingbar, "field 'mAndRatingBar'", AndRatingBar.class);
    target.mComment = (EditText) Utils.castView(Utils.findRequiredView(source, R.id.comment, "field 'mComment'"), R.id.comment, "field 'mComment'", EditText.class);
    target.mNumTv = (TextView) Utils.castView(Utils.findRequiredView(source, R.id.num, "field 'mNumTv'"), R.id.num, "field 'mNumTv'", TextView.class);
    View view;
    // One lookup serves both the mPost field and the post click listener.
    view = Utils.findRequiredView(source, R.id.post, "field 'mPost' and method 'onClick'");
    target.mPost = (TextView) Utils.castView(view, R.id.post, "field 'mPost'", TextView.class);
    this.postView = view;
    view.setOnClickListener(new CommentClickListener(target,0));
    // Close has no field on the dialog; only its listener is bound.
    view = Utils.findRequiredView(source, R.id.close, "method 'onClick'");
    this.closeView = view;
    view.setOnClickListener(new CommentClickListener(target,1));
  }

  @Override
  public final void unbind() {
    CommentDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared first, so a second unbind raises IllegalStateException instead of touching
    // null views.
    this.target = null;

    target.mAndRatingBar = null;
    target.mComment = null;
    target.mNumTv = null;
    target.mPost = null;

    this.postView.setOnClickListener(null);
    this.postView = null;
    this.closeView.setOnClickListener(null);
    this.closeView = null;
  }
}
