/*
 * Turns presses on a rewards view into messages on the fragment's handler: finger down sends what
 * 1, and finger up sends what 0.
 */
package com.teltavik.romance.free.fragment;

import android.view.MotionEvent;
import android.view.View;

public final class RewardsTouchListener implements View.OnTouchListener {
    public final RewardsFragment fragment;

    public RewardsTouchListener(RewardsFragment rewardsFragment) {
        this.fragment = rewardsFragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        RewardsFragment rewardsFragment = this.fragment;
        // Action 0 is ACTION_DOWN and 1 is ACTION_UP. removeCallbacksAndMessages(null) first drops
        // anything still queued, so only the latest press or release is delivered. Move and cancel
        // send nothing.
        if (motionEvent.getAction() == 0) {
            rewardsFragment.handler.removeCallbacksAndMessages(null);
            rewardsFragment.handler.sendEmptyMessageDelayed(1, 0);
        } else if (motionEvent.getAction() == 1) {
            rewardsFragment.handler.removeCallbacksAndMessages(null);
            rewardsFragment.handler.sendEmptyMessageDelayed(0, 0);
        }
        // Returning false lets the view go on handling the touch itself, such as its clicks.
        return false;
    }
}
