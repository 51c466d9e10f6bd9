package com.teltavik.romance.free.activity.reader;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.ViewBindUtils;
import butterknife.Unbinder;

import com.teltavik.romance.free.R;

public class LockChapterView_ViewBinding implements Unbinder {
  public LockChapterView target;

  /**
   * Fills the target's view fields from source; every listed id must exist in the inflated
   * chapter_lock_view layout.
   */
  public LockChapterView_ViewBinding(LockChapterView target, View source) {
    this.target = target;

    target.gradientLockView = ViewBindUtils.findRequiredView(source, "field 'gradientLockView'", R.id.gradient_lock_view);
    target.lockIv = ViewBindUtils.castView(ViewBindUtils.findRequiredView(source, "field 'lockIv'", R.id.lock_iv), R.id.lock_iv, "field 'lockIv'", ImageView.class);
    target.lockLayout = ViewBindUtils.castView(ViewBindUtils.findRequiredView(source, "field 'lockLayout'", R.id.lock_layout), R.id.lock_layout, "field 'lockLayout'", LinearLayout.class);
    target.rootLayout = ViewBindUtils.castView(ViewBindUtils.findRequiredView(source, "field 'rootLayout'", R.id.root_layout), R.id.root_layout, "field 'rootLayout'", ConstraintLayout.class);
    target.gotoVipBtn = ViewBindUtils.castView(ViewBindUtils.findRequiredView(source, "field 'gotoVipBtn'", R.id.goto_vip_btn), R.id.goto_vip_btn, "field 'gotoVipBtn'", TextView.class);
  }

  /**
   * Allowed only once; a second call throws IllegalStateException because target is already null.
   */
  @Override
  public final void unbind() {
    LockChapterView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the target's references to the views.
    target.gradientLockView = null;
    target.lockIv = null;
    target.lockLayout = null;
    target.rootLayout = null;
    target.gotoVipBtn = null;
  }
}
