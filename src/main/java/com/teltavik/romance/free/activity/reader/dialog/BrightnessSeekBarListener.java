/*
 * Applies the brightness slider only when the user releases it. The level is saved and set on the
 * activity window, and auto mode is switched off in both the toggle icon and the stored
 * preference.
 */
package com.teltavik.romance.free.activity.reader.dialog;

import android.widget.SeekBar;

import com.teltavik.romance.free.R;

import util.SpUtils;

import app.reader.ReaderPrefsHelper;

import screen.MathUtils;

public final class BrightnessSeekBarListener implements SeekBar.OnSeekBarChangeListener {
  public final BrightnessDialog dialog;

  public BrightnessSeekBarListener(BrightnessDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

  }

  @Override
  public final void onStartTrackingTouch(SeekBar seekBar) {

  }

  @Override
  public final void onStopTrackingTouch(SeekBar seekBar) {
    // The released position is saved under read_brightness_progress, so a later switch out of auto
    // in BrightnessAutoClickListener restores this same level.
    int brightness = seekBar.getProgress();
    ReaderPrefsHelper.getInstance();
    SpUtils.putInt("read_brightness_progress", brightness);
    MathUtils.setWindowBrightness(dialog.activity, brightness);
    dialog.toggleBrightnessIv.setImageResource(R.drawable.toggle_off);
    ReaderPrefsHelper.getInstance();
    SpUtils.putBoolean("read_brightness_is_auto", false);
  }
}
