package com.teltavik.romance.free.audio.ui.play.bookplayer;

import android.app.Dialog;
import android.content.Context;

/**
 * Abstract dialog whose only constructor hands Dialog a null Context.
 */
public abstract class PLayerSettingDialog extends Dialog {
  protected PLayerSettingDialog() {
    super((Context) null);
  }
}
