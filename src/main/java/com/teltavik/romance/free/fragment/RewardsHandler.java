/*
 * Message handler for the rewards screen. Built with the fragment, it is kind 0 and posts an
 * IntValue carrying message.what (0 or 1) on the default EventBus. Built without arguments, it is
 * kind 1 and only runs the base Handler handling.
 */
package com.teltavik.romance.free.fragment;

import android.os.Handler;
import android.os.Message;

import app.model.IntValue;

import org.greenrobot.eventbus.EventBus;

public final class RewardsHandler extends Handler {
    public final int kind;

    public RewardsHandler() {
        this.kind = 1;
    }

    @Override
    public void handleMessage(Message message) {
        switch (this.kind) {
            case 0:
                super.handleMessage(message);
                int i = message.what;
                // Any what value other than 0 or 1 posts nothing.
                if (i == 0) {
                    EventBus.getDefault().post(new IntValue(0));
                    return;
                } else if (i == 1) {
                    EventBus.getDefault().post(new IntValue(1));
                    return;
                } else {
                    return;
                }
            default:
                super.handleMessage(message);
                return;
        }
    }

    public RewardsHandler(RewardsFragment rewardsFragment) {
        this.kind = 0;
    }
}
