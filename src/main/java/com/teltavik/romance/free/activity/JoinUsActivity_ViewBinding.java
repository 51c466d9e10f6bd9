package com.teltavik.romance.free.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import butterknife.Unbinder;

import binding.ViewFinder;
import com.teltavik.romance.free.R.ViewIds;

/**
 * Binds the back, scroll view, apply and image views. Click listeners are set by the activity
 * itself, not here.
 */
public class JoinUsActivity_ViewBinding implements Unbinder {
  public JoinUsActivity target;

  public JoinUsActivity_ViewBinding(JoinUsActivity paramJoinUsActivity, View paramView) {
    this.target = paramJoinUsActivity;
    paramJoinUsActivity.mBack = (ImageView)ViewFinder.findRequiredViewAsType(
        paramView, ViewIds.back, "field 'mBack'", ImageView.class);
    paramJoinUsActivity.mScrollView = (ScrollView)ViewFinder.castView(
        ViewFinder.findRequiredView(paramView, "field 'mScrollView'", ViewIds.scrollview), 
        ViewIds.scrollview, "field 'mScrollView'", ScrollView.class);
    paramJoinUsActivity.mApply = (ImageView)ViewFinder.castView(
        ViewFinder.findRequiredView(paramView, "field 'mApply'", ViewIds.apply), 
        ViewIds.apply, "field 'mApply'", ImageView.class);
    paramJoinUsActivity.mImage = (ImageView)ViewFinder.castView(
        ViewFinder.findRequiredView(paramView, "field 'mImage'", ViewIds.image), 
        ViewIds.image, "field 'mImage'", ImageView.class);
  }

  /**
   * Throws on a second call. Afterwards all four activity fields are null, including the views
   * that onCreate gave listeners.
   */
  @Override
  public final void unbind() {
    JoinUsActivity joinUsActivity = this.target;
    if (joinUsActivity == null)
      throw new IllegalStateException("Bindings already cleared."); 
    this.target = null;
    joinUsActivity.mBack = null;
    joinUsActivity.mScrollView = null;
    joinUsActivity.mApply = null;
    joinUsActivity.mImage = null;
  }
}
