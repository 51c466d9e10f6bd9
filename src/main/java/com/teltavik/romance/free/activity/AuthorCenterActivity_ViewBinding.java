package com.teltavik.romance.free.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.teltavik.romance.free.R;

import bindutil.ViewFinder;

/**
 * Copies each view from source into the matching AuthorCenterActivity field and clears them all in
 * unbind. The quoted text names the field and is passed with the id on every lookup.
 */
public class AuthorCenterActivity_ViewBinding implements Unbinder {
  public AuthorCenterActivity target;

  public AuthorCenterActivity_ViewBinding(AuthorCenterActivity target, View source) {
    this.target = target;

    // back uses the one-step typed lookup. Every other field is looked up first and then cast,
    // with the same id and field name given to both calls.
    target.mBack = ViewFinder.findRequiredViewAsType(source, R.ViewIds.back, "field 'mBack'", ImageView.class);
    target.mShare = ViewFinder.castView(ViewFinder.findRequiredView(source, "field 'mShare'", R.ViewIds.share), R.ViewIds.share, "field 'mShare'", ImageView.class);
    target.mAvatar = ViewFinder.castView(ViewFinder.findRequiredView(source, "field 'mAvatar'", R.ViewIds.avatar), R.ViewIds.avatar, "field 'mAvatar'", ImageView.class);
    target.mImage = ViewFinder.castView(ViewFinder.findRequiredView(source, "field 'mImage'", R.ViewIds.image), R.ViewIds.image, "field 'mImage'", ImageView.class);
    target.mUsername = ViewFinder.castView(ViewFinder.findRequiredView(source, "field 'mUsername'", R.ViewIds.username), R.ViewIds.username, "field 'mUsername'", TextView.class);
    target.mSign = ViewFinder.castView(ViewFinder.findRequiredView(source, "field 'mSign'", R.ViewIds.sign), R.ViewIds.sign, "field 'mSign'", TextView.class);
    target.mNum = ViewFinder.castView(ViewFinder.findRequiredView(source, "field 'mNum'", R.ViewIds.num), R.ViewIds.num, "field 'mNum'", TextView.class);
    target.mRecyclerView = ViewFinder.castView(ViewFinder.findRequiredView(source, "field 'mRecyclerView'", R.ViewIds.recyclerview), R.ViewIds.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.mZanLl = ViewFinder.castView(ViewFinder.findRequiredView(source, "field 'mZanLl'", R.ViewIds.zan_ll), R.ViewIds.zan_ll, "field 'mZanLl'", LinearLayout.class);
    target.mZanImg = ViewFinder.castView(ViewFinder.findRequiredView(source, "field 'mZanImg'", R.ViewIds.zan_img), R.ViewIds.zan_img, "field 'mZanImg'", ImageView.class);
    target.mVotedNum = ViewFinder.castView(ViewFinder.findRequiredView(source, "field 'mVotedNum'", R.ViewIds.voted_num), R.ViewIds.voted_num, "field 'mVotedNum'", TextView.class);
    target.mRankTv = ViewFinder.castView(ViewFinder.findRequiredView(source, "field 'mRankTv'", R.ViewIds.rank_tv), R.ViewIds.rank_tv, "field 'mRankTv'", TextView.class);
  }

  @Override
  public final void unbind() {
    // Read into a local first so the fields below can still be reached after this.target is
    // cleared. A second unbind finds null and throws rather than running twice.
    AuthorCenterActivity target = this.target;
    if (target == null) {
        throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Clearing every view field means the activity no longer holds the layout's views once unbind
    // has run.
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
