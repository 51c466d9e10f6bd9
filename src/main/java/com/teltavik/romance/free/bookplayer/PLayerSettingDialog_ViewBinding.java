/*
 * Looks up the voice dialog's male and female options and its back text by id and assigns them to
 * the dialog's fields. The back field comes from the back_tv id. unbind nulls the three fields
 * once and throws if called again.
 */
package com.teltavik.romance.free.bookplayer;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltavik.romance.free.R;

public class PLayerSettingDialog_ViewBinding implements Unbinder {
  public PLayerSettingDialog target;

  @UiThread
  public PLayerSettingDialog_ViewBinding(PLayerSettingDialog target, View source) {
    this.target = target;

    target.soundMaleTv = Utils.findRequiredViewAsType(source, R.id.sound_male_tv, "field 'soundMaleTv'", TextView.class);
    target.soundFemaleTv = Utils.findRequiredViewAsType(source, R.id.sound_female_tv, "field 'soundFemaleTv'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back_tv, "field 'back'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PLayerSettingDialog target = this.target;
    // A second unbind throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.soundMaleTv = null;
    target.soundFemaleTv = null;
    target.back = null;
  }
}
