/*
 * Shows a full-screen dialog offering seven playback speeds from 0.5 to 2.0 in steps of 0.25. On
 * open it highlights the speed stored under sp_choose_speak_rate_type, defaulting to 1.0. A tap on
 * any option goes to onViewClicked through the @OnClick binding set up by ButterKnife.bind. That
 * method resets the highlight, saves the chosen rate, applies it to AudioPlayerManager and closes
 * the dialog.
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
import butterknife.OnClick;

import com.bytedance.applog.tracker.Tracker;
import com.teltavik.romance.free.R;

import lib.story.app.core.player.AudioPlayerManager;
import util.SpUtils;

public class PLayerSpeedDialog extends Dialog {
    public Context context;
    @BindView(R.id.back)
    public TextView back;
    @BindView(R.id.speak_rate_0_5_tv)
    public TextView speakRate05Tv;
    @BindView(R.id.speak_rate_0_75_tv)
    public TextView speakRate075Tv;
    @BindView(R.id.speak_rate_1_tv)
    public TextView speakRate1Tv;
    @BindView(R.id.speak_rate_1_25_tv)
    public TextView speakRate125Tv;
    @BindView(R.id.speak_rate_1_5_tv)
    public TextView speakRate15Tv;
    @BindView(R.id.speak_rate_1_75_tv)
    public TextView speakRate175Tv;
    @BindView(R.id.speak_rate_2_tv)
    public TextView speakRate2Tv;


    public PLayerSpeedDialog(@NonNull Context context) {
        this(context, 0);
    }

    public PLayerSpeedDialog(@NonNull Context context, int themeResId) {
        super(context, R.style.dialogBg_dark_075);
        // Both constructors reach this line, and the dialog always uses the fixed dark style
        // regardless of themeResId.
        this.context = context;
    }

    /**
     * Full-screen transparent window as in the other player dialogs; it returns early when no
     * window exists.
     */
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

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_exo_player_speak_list_layout);
        // Binding must follow setContentView; it assigns the fields and wires the seven speed ids
        // to onViewClicked.
        ButterKnife.bind(this);
        back.setOnClickListener(view -> {
            Tracker.onClick(view);
            dismiss();
        });
        setupWindow();

        // Exact float equality works because only the literals written by onViewClicked are
        // stored. A rate matching none of the seven leaves every option white.
        float speakRate = SpUtils.getFloat("sp_choose_speak_rate_type", 1.0f);
        if (speakRate == 0.5f) {
            speakRate05Tv.setTextColor(Color.parseColor("#996EFF"));
        } else if (speakRate == 0.75f) {
            speakRate075Tv.setTextColor(Color.parseColor("#996EFF"));
        } else if (speakRate == 1.0f) {
            speakRate1Tv.setTextColor(Color.parseColor("#996EFF"));
        } else if (speakRate == 1.25f) {
            speakRate125Tv.setTextColor(Color.parseColor("#996EFF"));
        } else if (speakRate == 1.5f) {
            speakRate15Tv.setTextColor(Color.parseColor("#996EFF"));
        } else if (speakRate == 1.75f) {
            speakRate175Tv.setTextColor(Color.parseColor("#996EFF"));
        } else if (speakRate == 2.0f) {
            speakRate2Tv.setTextColor(Color.parseColor("#996EFF"));
        }
    }


    @OnClick({R.id.speak_rate_0_5_tv, R.id.speak_rate_0_75_tv, R.id.speak_rate_1_tv, R.id.speak_rate_1_25_tv, R.id.speak_rate_1_5_tv, R.id.speak_rate_1_75_tv, R.id.speak_rate_2_tv})
    public void onViewClicked(View view) {
        // Stays 1.0 only if the clicked id matches no case, which cannot happen for the seven ids
        // wired above.
        float speakRate = 1.0f;
        // All seven are reset first because the previous highlight could be any of them; the
        // switch then colours exactly one.
        speakRate05Tv.setTextColor(Color.parseColor("#ffffff"));
        speakRate075Tv.setTextColor(Color.parseColor("#ffffff"));
        speakRate1Tv.setTextColor(Color.parseColor("#ffffff"));
        speakRate125Tv.setTextColor(Color.parseColor("#ffffff"));
        speakRate15Tv.setTextColor(Color.parseColor("#ffffff"));
        speakRate175Tv.setTextColor(Color.parseColor("#ffffff"));
        speakRate2Tv.setTextColor(Color.parseColor("#ffffff"));
        // The case labels need the R.id fields to be compile-time constants.
        switch (view.getId()) {
            case R.id.speak_rate_0_5_tv:
                speakRate = 0.5f;
                speakRate05Tv.setTextColor(Color.parseColor("#996EFF"));
                break;
            case R.id.speak_rate_0_75_tv:
                speakRate = 0.75f;
                speakRate075Tv.setTextColor(Color.parseColor("#996EFF"));
                break;
            case R.id.speak_rate_1_tv:
                speakRate = 1.0f;
                speakRate1Tv.setTextColor(Color.parseColor("#996EFF"));
                break;
            case R.id.speak_rate_1_25_tv:
                speakRate = 1.25f;
                speakRate125Tv.setTextColor(Color.parseColor("#996EFF"));
                break;
            case R.id.speak_rate_1_5_tv:
                speakRate = 1.5f;
                speakRate15Tv.setTextColor(Color.parseColor("#996EFF"));
                break;
            case R.id.speak_rate_1_75_tv:
                speakRate = 1.75f;
                speakRate175Tv.setTextColor(Color.parseColor("#996EFF"));
                break;
            case R.id.speak_rate_2_tv:
                speakRate = 2.0f;
                speakRate2Tv.setTextColor(Color.parseColor("#996EFF"));
                break;
        }
        // The rate is saved before it is applied; tapping 1.25 stores 1.25f, so the next opening
        // highlights the 1.25 option.
        SpUtils.putFloat("sp_choose_speak_rate_type", speakRate);
        AudioPlayerManager.getInstance().setSpeed(speakRate);
        dismiss();
    }
}
