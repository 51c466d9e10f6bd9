/*
 * ButterKnife binding for LockChapterView. The constructor looks up each required child of source
 * by id and assigns it to the matching field of the target. unbind nulls those fields and detaches
 * the target, so it can succeed only once.
 */
package com.teltavik.romance.free.activity.reader;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.Utils;
import butterknife.Unbinder;

import com.teltavik.romance.free.R;

public class LockChapterView_ViewBinding implements Unbinder {
  public LockChapterView target;

  public LockChapterView_ViewBinding(LockChapterView target, View source) {
    this.target = target;

    // findRequiredView throws when the id is missing from source, and castView throws when the
    // view has another type. The field strings are used only in those error messages.
    target.gradientLockView = Utils.findRequiredView(source, R.id.gradient_lock_view, "field 'gradientLockView'");
    target.lockIv = Utils.castView(Utils.findRequiredView(source, R.id.lock_iv, "field 'lockIv'"), R.id.lock_iv, "field 'lockIv'", ImageView.class);
    target.lockLayout = Utils.castView(Utils.findRequiredView(source, R.id.lock_layout, "field 'lockLayout'"), R.id.lock_layout, "field 'lockLayout'", LinearLayout.class);
    target.rootLayout = Utils.castView(Utils.findRequiredView(source, R.id.root_layout, "field 'rootLayout'"), R.id.root_layout, "field 'rootLayout'", ConstraintLayout.class);
    target.gotoVipBtn = Utils.castView(Utils.findRequiredView(source, R.id.goto_vip_btn, "field 'gotoVipBtn'"), R.id.goto_vip_btn, "field 'gotoVipBtn'", TextView.class);
  }

  @Override
  public final void unbind() {
    LockChapterView target = this.target;
    // A second unbind fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gradientLockView = null;
    target.lockIv = null;
    target.lockLayout = null;
    target.rootLayout = null;
    target.gotoVipBtn = null;
  }
}
