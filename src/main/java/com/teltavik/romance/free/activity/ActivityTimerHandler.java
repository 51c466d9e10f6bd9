package com.teltavik.romance.free.activity;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.teltavik.romance.free.base.DebugActivity;

/**
 * The app's own main-thread handler; kind picks the owner: 6, the CountDownDialogActivity, whose
 * message 0 counts one second down and redraws the countdown; 8, the DebugActivity, whose message 0
 * ends the two-second window for a second back press.
 */
public final class ActivityTimerHandler extends Handler {
    public final Object owner;
    public final int kind;

    public ActivityTimerHandler(Object owner, int kind) {
        super(Looper.getMainLooper());
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void handleMessage(Message message) {
        switch (kind) {
            case 6: {
                CountDownDialogActivity activity = (CountDownDialogActivity) owner;
                if (message.what == CountDownDialogActivity.NO_STATE) {
                    activity.remainingSeconds--;
                    activity.showCountdown(activity.remainingSeconds);
                }
                return;
            }
            case 8: {
                DebugActivity activity = (DebugActivity) owner;
                if (message.what == 0) {
                    activity.exitPending = false;
                }
                return;
            }
            default:
                super.handleMessage(message);
        }
    }
}
