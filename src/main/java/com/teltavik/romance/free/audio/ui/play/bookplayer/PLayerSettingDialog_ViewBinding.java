/*
 * Looks up the sound_male_tv TextView in the given view but stores nothing, so no instance ever
 * holds a target.
 */
package com.teltavik.romance.free.audio.ui.play.bookplayer;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.teltavik.romance.free.R;

import butterknife.internal.Utils;

public class PLayerSettingDialog_ViewBinding implements Unbinder {
  public PLayerSettingDialog_ViewBinding(PLayerSettingDialog target, View source) {
    // findRequiredViewAsType throws if the id is missing or the view found is not a TextView.
    TextView soundMaleTv = (TextView) Utils.findRequiredViewAsType(source, R.id.sound_male_tv, "field 'soundMaleTv'", TextView.class);
    // Binding never completes; always throws after the lookup.
    throw null;
  }

  @Override
  public final void unbind() {
    // With no target ever held, every call reports the bindings as cleared.
    throw new IllegalStateException("Bindings already cleared.");
  }
}
