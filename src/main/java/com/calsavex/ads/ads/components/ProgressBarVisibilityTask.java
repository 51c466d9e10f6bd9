/*
 * A Runnable that shows or hides the ProgressBar held in a MultiTypeHolder's secondary slot, so
 * the change can be posted and run later.
 */
package com.calsavex.ads.ads.components;

import android.widget.ProgressBar;

import app.media.MultiTypeHolder;

// Mode 0 hides the progress bar, any other mode shows it.
public final class ProgressBarVisibilityTask implements Runnable {

    public final MultiTypeHolder progressHolder;
    public final int visibility;

    public ProgressBarVisibilityTask(MultiTypeHolder progressHolder, int visibility) {
        this.visibility = visibility;
        this.progressHolder = progressHolder;
    }

    @Override
    public final void run() {
        switch (this.visibility) {
            // 8 and 0 are View.GONE and View.VISIBLE. The secondary slot must hold a ProgressBar,
            // or the cast fails.
            case 0:
                ((ProgressBar) this.progressHolder.secondary).setVisibility(8);
                break;
            default:
                ((ProgressBar) this.progressHolder.secondary).setVisibility(0);
        }

    }
}
