/*
 * Looks up JoinUsActivity's back and apply icons, scroll view and image view in a root view and
 * nulls them on unbind. The activity sets its own click listeners, so none are handled here.
 */
package com.teltavik.romance.free.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import com.teltavik.romance.free.R;

public class JoinUsActivity_ViewBinding implements Unbinder {
  public JoinUsActivity target;

  /**
   * If any of the four ids is missing or of another type, construction throws, and the field name
   * from the quoted text appears in the message.
   */
  public JoinUsActivity_ViewBinding(JoinUsActivity paramJoinUsActivity, View paramView) {
    this.target = paramJoinUsActivity;
    paramJoinUsActivity.mBack = (ImageView)Utils.findRequiredViewAsType(
        paramView, R.id.back, "field 'mBack'", ImageView.class);
    paramJoinUsActivity.mScrollView = (ScrollView)Utils.castView(
        Utils.findRequiredView(paramView, R.id.scrollview, "field 'mScrollView'"), 
        R.id.scrollview, "field 'mScrollView'", ScrollView.class);
    paramJoinUsActivity.mApply = (ImageView)Utils.castView(
        Utils.findRequiredView(paramView, R.id.apply, "field 'mApply'"), 
        R.id.apply, "field 'mApply'", ImageView.class);
    paramJoinUsActivity.mImage = (ImageView)Utils.castView(
        Utils.findRequiredView(paramView, R.id.image, "field 'mImage'"), 
        R.id.image, "field 'mImage'", ImageView.class);
  }

  @Override
  public final void unbind() {
    JoinUsActivity joinUsActivity = this.target;
    if (joinUsActivity == null)
      throw new IllegalStateException("Bindings already cleared."); 
    // A second unbind finds target null and throws.
    this.target = null;
    joinUsActivity.mBack = null;
    joinUsActivity.mScrollView = null;
    joinUsActivity.mApply = null;
    joinUsActivity.mImage = null;
  }
}
