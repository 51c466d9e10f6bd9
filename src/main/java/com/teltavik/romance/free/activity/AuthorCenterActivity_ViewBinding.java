/*
 * Binds an AuthorCenterActivity to the twelve views of its inflated layout and later lets them go.
 * The constructor looks up each view in source by id, casts it to its widget class and stores it
 * in a field of the activity. unbind nulls those same fields. The two calls must run in that
 * order, once each, because a second unbind throws.
 */
package com.teltavik.romance.free.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.teltavik.romance.free.R;

import butterknife.internal.Utils;

public class AuthorCenterActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind, so a null here means this binding has already
   * been released.
   */
  public AuthorCenterActivity target;

  /**
   * Each lookup fails fast. A missing id, or a view whose class does not match, throws
   * IllegalStateException with the quoted field description in its message, so a layout that drops
   * or retypes one of these ids fails at bind time.
   */
  public AuthorCenterActivity_ViewBinding(AuthorCenterActivity target, View source) {
    this.target = target;

    target.mBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBack'", ImageView.class);
    target.mShare = Utils.castView(Utils.findRequiredView(source, R.id.share, "field 'mShare'"), R.id.share, "field 'mShare'", ImageView.class);
    target.mAvatar = Utils.castView(Utils.findRequiredView(source, R.id.avatar, "field 'mAvatar'"), R.id.avatar, "field 'mAvatar'", ImageView.class);
    target.mImage = Utils.castView(Utils.findRequiredView(source, R.id.image, "field 'mImage'"), R.id.image, "field 'mImage'", ImageView.class);
    target.mUsername = Utils.castView(Utils.findRequiredView(source, R.id.username, "field 'mUsername'"), R.id.username, "field 'mUsername'", TextView.class);
    target.mSign = Utils.castView(Utils.findRequiredView(source, R.id.sign, "field 'mSign'"), R.id.sign, "field 'mSign'", TextView.class);
    target.mNum = Utils.castView(Utils.findRequiredView(source, R.id.num, "field 'mNum'"), R.id.num, "field 'mNum'", TextView.class);
    target.mRecyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recyclerview, "field 'mRecyclerView'"), R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.mZanLl = Utils.castView(Utils.findRequiredView(source, R.id.zan_ll, "field 'mZanLl'"), R.id.zan_ll, "field 'mZanLl'", LinearLayout.class);
    target.mZanImg = Utils.castView(Utils.findRequiredView(source, R.id.zan_img, "field 'mZanImg'"), R.id.zan_img, "field 'mZanImg'", ImageView.class);
    target.mVotedNum = Utils.castView(Utils.findRequiredView(source, R.id.voted_num, "field 'mVotedNum'"), R.id.voted_num, "field 'mVotedNum'", TextView.class);
    target.mRankTv = Utils.castView(Utils.findRequiredView(source, R.id.rank_tv, "field 'mRankTv'"), R.id.rank_tv, "field 'mRankTv'", TextView.class);
  }

  @Override
  public final void unbind() {
    AuthorCenterActivity target = this.target;
    // A null target means unbind already ran, so a second call is reported as an error rather than
    // silently ignored.
    if (target == null) {
        throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the fields, so the binding stops holding the activity even though the nulling
    // below still works through the local copy.
    this.target = null;

    target.mBack = null;
    target.mShare = null;
    target.mAvatar = null;
    target.mImage = null;
    target.mUsername = null;
    target.mSign = null;
    target.mNum = null;
    target.mRecyclerView = null;
    target.mZanLl = null;
    target.mZanImg = null;
    target.mVotedNum = null;
    target.mRankTv = null;

  }
}
