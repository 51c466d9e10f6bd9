/*
 * Bottom-anchored reading settings panel for font, text size and page style. One click handler
 * covers all seven bound views: each change is written to preferences and then pushed to the
 * reader through readerActivity. Font and size changes call refreshContent(), and style changes
 * call initFootView(). updateFontToggle and updateStyleSelection redraw the toggle and the style
 * choices from saved values, both on open and after changes. The dialog background follows the
 * style; it is set directly on click and again in updateStyleSelection.
 */
package com.teltavik.romance.free.activity.reader.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.teltavik.romance.free.R;
import com.teltavik.romance.free.activity.reader.ReaderActivity;

import app.analytics.Analytics;
import app.reader.ReaderPrefsHelper;
import theme.ReadBookStyle;
import app.util.AppUtils;

public class StyleSettingDialog extends Dialog {

    @BindView(R.id.Subjoin_tv)
    TextView SubjoinTv;

    @BindView(R.id.Subside_tv)
    TextView SubsideTv;

    @BindView(R.id.book_style_white)
    View bookStyleWhite;

    @BindView(R.id.book_style_night)
    ImageView bookStyleNight;

    @BindView(R.id.book_style_green)
    View bookStyleGreen;

    @BindView(R.id.book_style_yellow)
    View bookStyleYellow;

    @BindView(R.id.toggle_font_iv)
    ImageView toggleFontIv;

    @BindView(R.id.root_layout)
    ConstraintLayout rootLayout;

    /**
     * Must be set before any view is clicked, since every branch of onClick calls into it;
     * onCreate does not use it.
     */
    public ReaderActivity readerActivity;

    public StyleSettingDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @OnClick({R.id.toggle_font_iv, R.id.book_style_night,
            R.id.Subjoin_tv, R.id.Subside_tv, R.id.book_style_white,
            R.id.book_style_green, R.id.book_style_yellow})
    public void onClick(View view) {
        switch (view.getId()) {
            // Flips the saved "read_font_type" boolean; it defaults to false, so the first tap
            // turns it on.
            case R.id.toggle_font_iv:
                ReaderPrefsHelper.getInstance();
                AppUtils.putBoolean2("read_font_type", !AppUtils.getBoolean2("read_font_type", false));
                this.updateFontToggle();
                readerActivity.refreshContent();
                break;

            case R.id.book_style_white:
                ReaderPrefsHelper.getInstance();
                ReadBookStyle whiteMode = ReadBookStyle.white_mode;
                ReaderPrefsHelper.saveReadBookStyle(whiteMode);
                // -1 is opaque white as a packed color int; only night uses a dark background.
                rootLayout.setBackgroundColor(-1);
                // The redraw runs after saving, so updateStyleSelection reads the newly saved
                // style.
                this.updateStyleSelection();
                readerActivity.initFootView();
                Analytics.getInstance().logEventWithParam("ReadMenu_Setting_BackgroundSwitch_Click", "white");
                break;

            case R.id.book_style_night:
                ReaderPrefsHelper.getInstance();
                ReadBookStyle nightMode = ReadBookStyle.night_mode;
                ReaderPrefsHelper.saveReadBookStyle(nightMode);
                rootLayout.setBackgroundColor(Color.parseColor("#313539"));
                this.updateStyleSelection();
                readerActivity.initFootView();
                Analytics.getInstance().logEventWithParam("ReadMenu_Setting_BackgroundSwitch_Click", "night");
                break;

            case R.id.book_style_green:
                ReaderPrefsHelper.getInstance();
                ReadBookStyle greenMode = ReadBookStyle.green_mode;
                ReaderPrefsHelper.saveReadBookStyle(greenMode);
                rootLayout.setBackgroundColor(-1);
                this.updateStyleSelection();
                readerActivity.initFootView();
                Analytics.getInstance().logEventWithParam("ReadMenu_Setting_BackgroundSwitch_Click", "green");
                break;

            case R.id.book_style_yellow:
                ReaderPrefsHelper.getInstance();
                ReadBookStyle yellowMode = ReadBookStyle.yellow_mode;
                ReaderPrefsHelper.saveReadBookStyle(yellowMode);
                rootLayout.setBackgroundColor(-1);
                this.updateStyleSelection();
                readerActivity.initFootView();
                Analytics.getInstance().logEventWithParam("ReadMenu_Setting_BackgroundSwitch_Click", "yellow");
                break;

            // Grows the text by 2 up to 24: a size of 23 becomes 25, which is capped to 24.
            case R.id.Subjoin_tv:
                ReaderPrefsHelper.getInstance();
                int largerSize = ReaderPrefsHelper.getTextSize();
                AppUtils.putInt2("read_txt_size", largerSize + 2 > 24 ? 24 : largerSize + 2);
                readerActivity.refreshContent();
                break;

            // Shrinks the text by 2 down to 14: a size of 15 becomes 13, which is raised to 14.
            case R.id.Subside_tv:
                ReaderPrefsHelper.getInstance();
                int smallerSize = ReaderPrefsHelper.getTextSize();
                AppUtils.putInt2("read_txt_size", smallerSize - 2 < 14 ? 14 : smallerSize - 2);
                readerActivity.refreshContent();
        }

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_lightset_layout);
        // Views are bound after setContentView so the annotated IDs resolve in this layout.
        ButterKnife.bind(this);
        Window window = this.getWindow();
        if (window != null) {
            window.setWindowAnimations(R.style.dialogWindowAnim);
            window.setBackgroundDrawableResource(android.R.color.transparent);
            WindowManager.LayoutParams attributes = window.getAttributes();
            // Full width, wrap-content height, pinned to the bottom by gravity 80.
            attributes.width = -1;
            attributes.height = -2;
            window.setAttributes(attributes);
            window.setGravity(80);
        }

        // The toggle and the style choices are drawn from saved values each time the dialog is
        // created.
        this.updateFontToggle();
        this.updateStyleSelection();
    }

    /**
     * Shows the left toggle image when "read_font_type" is true and the right one otherwise. It
     * also logs the FrontSwitch event with the current font name each time it runs, including from
     * onCreate, not only on taps.
     */
    public final void updateFontToggle() {
        if (AppUtils.getBoolean2("read_font_type", false)) {
            toggleFontIv.setImageResource(R.drawable.toggle_font_left);
            Analytics.getInstance().logEventWithParam("ReadMenu_Setting_FrontSwitch_Click", "roboto");
        } else {
            toggleFontIv.setImageResource(R.drawable.toggle_font_right);
            Analytics.getInstance().logEventWithParam("ReadMenu_Setting_FrontSwitch_Click", "poly");
        }
    }

    /**
     * Clears every choice, then marks the one matching the saved style. The night choice is an
     * ImageView and is marked by swapping its image; the others use the selected state. A style
     * name outside the four checked leaves every choice cleared and the background unchanged.
     */
    public final void updateStyleSelection() {
        bookStyleNight.setImageResource(R.drawable.night_ic);
        bookStyleWhite.setSelected(false);
        bookStyleGreen.setSelected(false);
        bookStyleYellow.setSelected(false);
        ReaderPrefsHelper.getInstance();
        ReadBookStyle readBookStyle = ReaderPrefsHelper.getReadBookStyle();
        if (readBookStyle.name().equals("white_mode")) {
            rootLayout.setBackgroundColor(-1);
            bookStyleWhite.setSelected(true);
        } else if (readBookStyle.name().equals("night_mode")) {
            bookStyleNight.setImageResource(R.drawable.night_select_ic);
            rootLayout.setBackgroundColor(Color.parseColor("#313539"));
        } else if (readBookStyle.name().equals("green_mode")) {
            bookStyleGreen.setSelected(true);
            rootLayout.setBackgroundColor(-1);
        } else if (readBookStyle.name().equals("yellow_mode")) {
            bookStyleYellow.setSelected(true);
            rootLayout.setBackgroundColor(-1);
        }
    }
}
