package com.teltavik.romance.free.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.teltavik.romance.free.R;

import binding.ViewFinder;

import per.wsj.library.AndRatingBar;

/**
 * Fills each CommentItemView field with the view of the matching id in source, passing a label
 * that names the field.
 */
public class CommentItemView_ViewBinding implements Unbinder {
  public CommentItemView target;

  public CommentItemView_ViewBinding(CommentItemView target, View source) {
    this.target = target;

    target.icon = ViewFinder.findViewAs(source, R.id.icon, "field 'icon'", ImageView.class);
    target.userName = ViewFinder.castView(ViewFinder.findView(source, "field 'userName'", R.id.user_name), R.id.user_name, "field 'userName'", TextView.class);
    target.ratingbar = ViewFinder.castView(ViewFinder.findView(source, "field 'ratingbar'", R.id.ratingbar), R.id.ratingbar, "field 'ratingbar'", AndRatingBar.class);
    target.content = ViewFinder.castView(ViewFinder.findView(source, "field 'content'", R.id.content), R.id.content, "field 'content'", TextView.class);
    target.time = ViewFinder.castView(ViewFinder.findView(source, "field 'time'", R.id.time), R.id.time, "field 'time'", TextView.class);
    target.like = ViewFinder.castView(ViewFinder.findView(source, "field 'like'", R.id.like), R.id.like, "field 'like'", ImageView.class);
    target.likeNum = ViewFinder.castView(ViewFinder.findView(source, "field 'likeNum'", R.id.like_num), R.id.like_num, "field 'likeNum'", TextView.class);
    target.rootLayout = ViewFinder.castView(ViewFinder.findView(source, "field 'rootLayout'", R.id.root_layout), R.id.root_layout, "field 'rootLayout'", ConstraintLayout.class);
  }

  @Override
  public final void unbind() {
    CommentItemView target = this.target;
    // Unbind may run only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the item's references to the inflated views.
    target.icon = null;
    target.userName = null;
    target.ratingbar = null;
    target.content = null;
    target.time = null;
    target.like = null;
    target.likeNum = null;
    target.rootLayout = null;
  }
}
