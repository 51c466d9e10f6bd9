package com.teltavik.romance.free.wigets.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Keeps RatingusDialog's tap hand blinking: each round that finishes on its own starts the next
 * while the dialog is showing. A cancelled round (dismiss, or a restart) starts nothing.
 */
public final class TapAnimationListener extends AnimatorListenerAdapter {

    public final RatingusDialog dialog;

    public TapAnimationListener(RatingusDialog dialog) {
        this.dialog = dialog;
    }

    public boolean canceled;

    @Override
    public void onAnimationCancel(Animator animation) {
        canceled = true;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        if (!canceled && dialog.isShowing()) {
            dialog.startTapHandAnimation();
        }
    }
}
