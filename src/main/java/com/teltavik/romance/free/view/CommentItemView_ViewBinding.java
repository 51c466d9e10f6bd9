/*
 * ButterKnife binding for CommentItemView: the constructor looks up each required id in the source
 * view and casts it into the matching field of the target, and unbind clears those fields and
 * drops the target. A missing id or a view of the wrong type makes the lookup throw during
 * construction. unbind can succeed only once; a second call finds target null and throws
 * IllegalStateException.
 */
package com.teltavik.romance.free.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.teltavik.romance.free.R;

import butterknife.internal.Utils;

import per.wsj.library.AndRatingBar;

public class CommentItemView_ViewBinding implements Unbinder {
  public CommentItemView target;

  public CommentItemView_ViewBinding(CommentItemView target, View source) {
    this.target = target;

    // findRequiredViewAsType does in one call the lookup and cast that the following lines perform
    // as two separate Utils calls.
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.userName = Utils.castView(Utils.findRequiredView(source, R.id.user_name, "field 'userName'"), R.id.user_name, "field 'userName'", TextView.class);
    target.ratingbar = Utils.castView(Utils.findRequiredView(source, R.id.ratingbar, "field 'ratingbar'"), R.id.ratingbar, "field 'ratingbar'", AndRatingBar.class);
    target.content = Utils.castView(Utils.findRequiredView(source, R.id.content, "field 'content'"), R.id.content, "field 'content'", TextView.class);
    target.time = Utils.castView(Utils.findRequiredView(source, R.id.time, "field 'time'"), R.id.time, "field 'time'", TextView.class);
    target.like = Utils.castView(Utils.findRequiredView(source, R.id.like, "field 'like'"), R.id.like, "field 'like'", ImageView.class);
    target.likeNum = Utils.castView(Utils.findRequiredView(source, R.id.like_num, "field 'likeNum'"), R.id.like_num, "field 'likeNum'", TextView.class);
    target.rootLayout = Utils.castView(Utils.findRequiredView(source, R.id.root_layout, "field 'rootLayout'"), R.id.root_layout, "field 'rootLayout'", ConstraintLayout.class);
  }

  @Override
  public final void unbind() {
    CommentItemView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields stops the target from holding references to the inflated views.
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
