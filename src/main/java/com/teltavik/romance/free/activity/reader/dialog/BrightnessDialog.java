/*
 * Bottom-anchored brightness panel for the reader. onCreate themes the icons and colors from the
 * saved reading style and loads the system brightness, the saved progress and the auto flag. The
 * seek bar shows either the system brightness or the saved value, and the seek-bar and toggle
 * listeners are each built with this dialog.
 */
package com.teltavik.romance.free.activity.reader.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.teltavik.romance.free.R;
import com.teltavik.romance.free.base.BaseActivity;

import screen.MathUtils;
import app.reader.ReaderPrefsHelper;
import theme.ReadBookStyle;
import app.util.AppUtils;

public class BrightnessDialog extends Dialog {

    @BindView(R.id.brightness_bar)
    AppCompatSeekBar brightnessBar;

    @BindView(R.id.toggle_brightness_iv)
    ImageView toggleBrightnessIv;

    @BindView(R.id.left_brightness_ic)
    ImageView leftBrightnessIc;

    @BindView(R.id.right_brightness_ic)
    ImageView rightBrightnessIc;

    @BindView(R.id.root_layout)
    ConstraintLayout rootLayout;

    @BindView(R.id.desc_tv)
    TextView descTv;

    /**
     * System brightness read in onCreate; the bar shows it while auto mode is on.
     */
    public int systemBrightness;
    /**
     * Saved manual brightness from "read_brightness_progress", 40 by default.
     */
    public int brightnessProgress;
    /**
     * Saved auto flag from "read_brightness_is_auto", true by default; it chooses both the bar
     * value and the toggle icon.
     */
    public boolean autoBrightness;
    /**
     * Must be set before the first show(), since onCreate passes it to
     * MathUtils.getSystemBrightness.
     */
    public BaseActivity activity;

    public BrightnessDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_brightness_layout);
        // Binding runs after setContentView so the annotated views can be found in the inflated
        // layout.
        ButterKnife.bind(this);
        Window window = this.getWindow();
        if (window != null) {
            window.setWindowAnimations(R.style.dialogWindowAnim);
            window.setBackgroundDrawableResource(android.R.color.transparent);
            WindowManager.LayoutParams attributes = window.getAttributes();
            // Full width (-1, MATCH_PARENT) and wrap-content height (-2), pinned to the bottom by
            // gravity 80 (Gravity.BOTTOM).
            attributes.width = -1;
            attributes.height = -2;
            window.setAttributes(attributes);
            window.setGravity(80);
        }

        ReaderPrefsHelper.getInstance();
        ReadBookStyle readBookStyle = ReaderPrefsHelper.getReadBookStyle();
        // Night mode swaps in the night variants of both end icons; every other style uses the
        // regular pair.
        if (readBookStyle.name().equals("night_mode")) {
            leftBrightnessIc.setImageResource(R.drawable.brightness_low_ic_night);
            rightBrightnessIc.setImageResource(R.drawable.bright_ness_heigh_ic_night);
        } else {
            leftBrightnessIc.setImageResource(R.drawable.brightness_low_ic);
            rightBrightnessIc.setImageResource(R.drawable.brightness_height_ic);
        }

        rootLayout.setBackgroundColor(readBookStyle.getBgColor());
        descTv.setTextColor(readBookStyle.getTextColor());
        systemBrightness = MathUtils.getSystemBrightness(activity);
        ReaderPrefsHelper.getInstance();
        brightnessProgress = AppUtils.getInt2("read_brightness_progress", 40);
        ReaderPrefsHelper.getInstance();
        autoBrightness = AppUtils.getBoolean2("read_brightness_is_auto", true);
        // With nothing saved, auto is true, so the bar shows the system brightness and the stored
        // default of 40 goes unused.
        if (autoBrightness) {
            brightnessBar.setProgress(systemBrightness);
        } else {
            brightnessBar.setProgress(brightnessProgress);
        }

        if (autoBrightness) {
            toggleBrightnessIv.setImageResource(R.drawable.toggle_on);
        } else {
            toggleBrightnessIv.setImageResource(R.drawable.toggle_off);
        }

        brightnessBar.setOnSeekBarChangeListener(new BrightnessSeekBarListener(this));
        toggleBrightnessIv.setOnClickListener(new BrightnessAutoClickListener(this));
    }

}
