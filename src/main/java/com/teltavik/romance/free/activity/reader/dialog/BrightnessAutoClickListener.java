/*
 * Flips the brightness dialog between the value from MathUtils.getSystemBrightness and the
 * reader's saved slider level. Each click updates the toggle icon, the stored
 * read_brightness_is_auto preference and the activity window's brightness.
 */
package com.teltavik.romance.free.activity.reader.dialog;

import android.view.View;

import com.teltavik.romance.free.R;

import util.SpUtils;

import app.reader.ReaderPrefsHelper;

import screen.MathUtils;

public final class BrightnessAutoClickListener implements View.OnClickListener {
  public final BrightnessDialog dialog;

  public BrightnessAutoClickListener(BrightnessDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View v) {
    BrightnessDialog current = dialog;
    // The flag is flipped first, so the branch below acts on the new state: a click while auto is
    // off takes the first branch and turns it on.
    current.autoBrightness = !current.autoBrightness;
    if (current.autoBrightness) {
      current.toggleBrightnessIv.setImageResource(R.drawable.toggle_on);
      ReaderPrefsHelper.getInstance();
      SpUtils.putBoolean("read_brightness_is_auto", true);
      // The value is fetched again on every switch to auto and kept on the dialog before it is
      // applied.
      current.systemBrightness = MathUtils.getSystemBrightness(current.activity);
      MathUtils.setWindowBrightness(current.activity, current.systemBrightness);
    } else {
      current.toggleBrightnessIv.setImageResource(R.drawable.toggle_off);
      ReaderPrefsHelper.getInstance();
      SpUtils.putBoolean("read_brightness_is_auto", false);
      ReaderPrefsHelper.getInstance();
      // Restores the level saved by the slider, or 40 when nothing has been saved yet.
      current.brightnessProgress = SpUtils.getInt("read_brightness_progress", 40);
      MathUtils.setWindowBrightness(current.activity, current.brightnessProgress);
    }
  }
}
