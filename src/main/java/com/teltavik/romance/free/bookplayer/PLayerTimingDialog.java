/*
 * Shows a full-screen list of timing options and stores the user's choice through SpUtils.
 * onCreate inflates the layout, binds the views, makes back dismiss the dialog, and styles the
 * window. It then highlights the option whose index, 0 to 5, is saved under sp_choose_timing_type.
 * onViewClicked is reached through the click bindings. It resets every option to white, highlights
 * the tapped one, and writes both the type and an end time in milliseconds under
 * sp_timing_end_time. The dialog only records the choice; nothing in it acts on the end time.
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

import util.SpUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bytedance.applog.tracker.Tracker;
import com.teltavik.romance.free.R;

public class PLayerTimingDialog extends Dialog {

    //region ui viewbind

    public Context context;

    /**
     * Filled by ButterKnife.bind in onCreate; null before that call and after the binding is
     * unbound.
     */
    @BindView(R.id.back_tv)
    public TextView back;

    @BindView(R.id.timing_no_open)
    public TextView timingNoOpen;
    @BindView(R.id.timing_current_chapter)
    public TextView timingCurrentChapter;
    @BindView(R.id.timing_15min)
    public TextView timing15min;
    @BindView(R.id.timing_30min)
    public TextView timing30min;
    @BindView(R.id.timing_60min)
    public TextView timing60min;
    @BindView(R.id.timing_90min)
    public TextView timing90min;

    //endregion

    //region Constructors

    public PLayerTimingDialog(@NonNull Context context) {
        this(context, 0);
    }

    public PLayerTimingDialog(@NonNull Context context, int themeResId) {
        super(context, R.style.dialogBg_dark_075);
        this.context = context;
    }

    //endregion

    public final void initWindow() {
        // getWindow can return null, in which case the dialog keeps its default window settings.
        Window window = getWindow();
        if (window == null) {
            return;
        }
        // A transparent background with MATCH_PARENT width and height lets the layout's own
        // background cover the screen instead of the default dialog frame.
        window.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.dialogWindowAnim);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_exo_player_timing_list_layout);
        // Binding must come before the back listener below, since back is null until this call
        // fills it.
        ButterKnife.bind(this);
        back.setOnClickListener(view -> {
            // Records the click with the Tracker before the dialog closes.
            Tracker.onClick(view);
            dismiss();
        });
        initWindow();
        //  0, 1, 2, 3, 4, 5
        int timing = SpUtils.getInt("sp_choose_timing_type", 0);
        if(timing == 0) {
            timingNoOpen.setTextColor(Color.parseColor("#996EFF"));
        } else if(timing == 1) {
            timingCurrentChapter.setTextColor(Color.parseColor("#996EFF"));
        } else if(timing == 2) {
            timing15min.setTextColor(Color.parseColor("#996EFF"));
        } else if(timing == 3) {
            timing30min.setTextColor(Color.parseColor("#996EFF"));
        } else if(timing == 4) {
            timing60min.setTextColor(Color.parseColor("#996EFF"));
        } else if(timing == 5) {
            timing90min.setTextColor(Color.parseColor("#996EFF"));
        }

    }

    /**
     * Handles taps on the six options. All six are reset to white first, so exactly one stays
     * highlighted after the switch.
     */
    @OnClick({R.id.timing_no_open, R.id.timing_current_chapter, R.id.timing_15min, R.id.timing_30min, R.id.timing_60min, R.id.timing_90min})
    public void onViewClicked(View view) {
        timingNoOpen.setTextColor(Color.parseColor("#ffffff"));
        timingCurrentChapter.setTextColor(Color.parseColor("#ffffff"));
        timing15min.setTextColor(Color.parseColor("#ffffff"));
        timing30min.setTextColor(Color.parseColor("#ffffff"));
        timing60min.setTextColor(Color.parseColor("#ffffff"));
        timing90min.setTextColor(Color.parseColor("#ffffff"));
        int timingType = 0;
        // Long.MAX_VALUE means no clock deadline. It stays for types 0 and 1, and also for an id
        // matching no case, which is then saved the same as type 0.
        long endTime = Long.MAX_VALUE;
        switch (view.getId()) {
            case R.id.timing_no_open:
                //0 不开启 1:本章后 2:15分钟 3:30分钟 4:60分钟 5:90分钟
                timingType = 0;
                timingNoOpen.setTextColor(Color.parseColor("#996EFF"));
                break;
            case R.id.timing_current_chapter:
                //本章后
                timingType = 1;
                timingCurrentChapter.setTextColor(Color.parseColor("#996EFF"));
                break;
            case R.id.timing_15min:
                //15分钟
                timingType = 2;
                timing15min.setTextColor(Color.parseColor("#996EFF"));
                // The product is computed in int: 15 * 60 * 1000 = 900,000 ms. The largest below,
                // 5,400,000, stays far inside int range before being added to the long time.
                endTime = System.currentTimeMillis() + 15 * 60 * 1000;
                break;
            case R.id.timing_30min:
                timingType = 3;
                timing30min.setTextColor(Color.parseColor("#996EFF"));
                endTime = System.currentTimeMillis() + 30 * 60 * 1000;
                break;
            case R.id.timing_60min:
                timingType = 4;
                timing60min.setTextColor(Color.parseColor("#996EFF"));
                endTime = System.currentTimeMillis() + 60 * 60 * 1000;
                break;
            case R.id.timing_90min:
                timingType = 5;
                timing90min.setTextColor(Color.parseColor("#996EFF"));
                // Written as 60 * 90, this is still 90 minutes: 5,400,000 ms.
                endTime = System.currentTimeMillis() + 60 * 90 * 1000;
                break;
        }
        // Both values are written on every tap, so picking a non-timed option replaces any earlier
        // end time with Long.MAX_VALUE. The dialog is not dismissed here, so the new highlight
        // stays visible until back is tapped.
        SpUtils.putInt("sp_choose_timing_type", timingType);
        SpUtils.putLong("sp_timing_end_time", endTime);
    }
}
