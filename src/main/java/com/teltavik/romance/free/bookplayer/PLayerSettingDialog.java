/*
 * Shows a full-screen dialog for choosing the narration voice, stored as "m" or "f" under the
 * sp_choose_sound_type preference. On open it highlights the stored choice, with "f" when none is
 * stored. A tap on either option saves the choice, updates the highlight and reports an
 * AudioBook_Voice_Click event with the value. It then asks AudioPlayerManager to refresh the voice
 * and closes the dialog.
 */
package com.teltavik.romance.free.bookplayer;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bytedance.applog.tracker.Tracker;
import com.teltavik.romance.free.R;

import lib.story.app.core.player.AudioPlayerManager;
import util.SpUtils;
import lib.story.app.core.util.common.event.EventReporter;

public class PLayerSettingDialog extends Dialog {
    public Context context;
    @BindView(R.id.sound_male_tv)
    public TextView soundMaleTv;
    @BindView(R.id.sound_female_tv)
    public TextView soundFemaleTv;
    @BindView(R.id.back_tv)
    public TextView back;


    public PLayerSettingDialog(@NonNull Context context) {
        this(context, 0);
    }

    public PLayerSettingDialog(@NonNull Context context, int themeResId) {
        super(context, R.style.dialogBg_dark_075);
        this.context = context;
    }

    public final void setupWindow() {
        Window window = getWindow();
        if (window == null) {
            return;
        }
        window.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = -1;
        attributes.height = -1;
        window.setAttributes(attributes);
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.dialogWindowAnim);
    }


    /**
     * Only "f" highlights the female option; any other string, including unexpected stored values,
     * highlights male, and a null type throws.
     */
    public final void highlightSound(String type) {
        if (type.equals("f")) {
            soundFemaleTv.setTextColor(Color.parseColor("#996EFF"));
            soundMaleTv.setTextColor(Color.parseColor("#ffffff"));
        } else {
            soundMaleTv.setTextColor(Color.parseColor("#996EFF"));
            soundFemaleTv.setTextColor(Color.parseColor("#ffffff"));
        }
    }

    public final void onSoundClick(View view) {
        Tracker.onClick(view);
        // Views are compared by identity; the only other view given this listener is the female
        // option, so the else branch stands for "f".
        if (view == soundMaleTv) {
            SpUtils.putString("sp_choose_sound_type", "m");
            highlightSound("m");
            EventReporter.getInstance().report("AudioBook_Voice_Click", "m");
        } else {
            SpUtils.putString("sp_choose_sound_type", "f");
            highlightSound("f");
            EventReporter.getInstance().report("AudioBook_Voice_Click", "f");
        }
        // Runs after the new value is written to the preference.
        AudioPlayerManager.getInstance().refreshVoice();
        dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_exo_player_setting_list_layout);
        ButterKnife.bind(this);
        back.setOnClickListener(view -> {
            Tracker.onClick(view);
            dismiss();
        });
        setupWindow();
        String soundType = SpUtils.getString("sp_choose_sound_type", "f");
        highlightSound(soundType);
        // Both options share one handler, which tells them apart by the clicked view.
        soundMaleTv.setOnClickListener(this::onSoundClick);
        soundFemaleTv.setOnClickListener(this::onSoundClick);
    }
}
