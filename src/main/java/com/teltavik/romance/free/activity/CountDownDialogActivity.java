/*
 * Shows a countdown to the end of a three-day window measured from a start time kept in
 * preferences, with a read button below it. onCreate logs a show event and works out the seconds
 * left. showCountdown draws them and posts message 0 to handler one second later. onDestroy drops
 * every pending message so none is delivered after the activity is gone.
 */
package com.teltavik.romance.free.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.teltavik.romance.free.R;
import com.teltavik.romance.free.fragment.ActionClickListener;
import app.analytics.Analytics;
import app.util.AppUtils;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

public class CountDownDialogActivity extends Activity {
    public static final int NO_STATE = 0;
    /**
     * Three days is 259,200,000 ms. On a first display with no usable start time, the full window
     * is shown as 259,200 s.
     */
    public final long showDurationMs = TimeUnit.DAYS.toMillis(3);
    public long remainingSeconds;

    @BindView(R.id.time_title)
    TextView mTimeTitle;
    @BindView(R.id.time)
    TextView mTimeTv;
    @BindView(R.id.read)
    TextView mRead;

    public final ActivityTimerHandler handler = new ActivityTimerHandler(this, 6);

    /**
     * Pads values below 10 with one leading zero: 7 gives "07", 12 gives "12" and 100 gives "100".
     */
    public static String padTime(long value) {
        if (value < 10) {
            return "0" + value;
        } else {
            return value + "";
        }
    }

    public final void showCountdown(long totalSeconds) {
        // A negative total draws nothing and schedules no further message.
        if (totalSeconds < 0) return;
        long totalMinutes = totalSeconds / 60;
        long totalHours = totalMinutes / 60;
        long seconds = totalSeconds % 60;
        long minutes = totalMinutes % 60;
        // Hours are not wrapped at 24: 90,061 s gives 1,501 min and 25 h, so it shows as
        // 25h:01m:01s.
        mTimeTv.setText(padTime(totalHours) + "h:" + padTime(minutes) + "m:" + padTime(seconds) + "s");
        handler.sendEmptyMessageDelayed(NO_STATE, 1000);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_countdown_layout);
        ButterKnife.bind(this);

        HashMap<String, String> params = new HashMap<>();
        String from = getIntent().getStringExtra("from");
        params.put("from", from);
        Analytics.getInstance().logEventWithParams("Miner_ReadTask_Show", params);

        long bindTime = AppUtils.getLong2(0L, "SP_BIND_TIME");
        long durationMs = System.currentTimeMillis() - bindTime;
        if (durationMs < showDurationMs) {
            // Integer division drops any partial second: a start one day ago leaves 172,800 s,
            // which shows as 48h:00m:00s.
            remainingSeconds = (showDurationMs - durationMs) / 1000;
            showCountdown(remainingSeconds);
        } else {
            // Past the window, or with a stored time of 0, the full three days are shown only
            // while the first-show flag still reads true; otherwise the title and time are hidden.
            if (AppUtils.getBoolean2("SP_FIRST_SHOW_DIALOG", true)) {
                remainingSeconds = showDurationMs / 1000;
                showCountdown(remainingSeconds);
            } else {
                mTimeTitle.setVisibility(View.GONE);
                mTimeTv.setVisibility(View.GONE);
            }
        }
        // Cleared on every creation, whichever branch ran, so the full-window fallback appears at
        // most once.
        AppUtils.putBoolean2("SP_FIRST_SHOW_DIALOG", false);

        mRead.setOnClickListener(new ActionClickListener(9, this, params));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }
}
