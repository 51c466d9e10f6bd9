package com.teltavik.romance.free.audio.ui.play.bookplayer;

import android.app.Dialog;
import android.content.Context;

/**
 * Abstract dialog whose only constructor hands Dialog the subclass's Context.
 */
public abstract class PLayerSettingDialog extends Dialog {
  protected PLayerSettingDialog(Context context) {
    super(context);
  }
}
