/*
 * Loads the reader's display ad when run, unless the activity is already finishing, so no ad load
 * starts for a screen that is closing.
 */
package com.teltavik.romance.free.activity.reader;

public final class ReaderActivityRunnable implements Runnable {

    public final ReaderActivity activity;

    public ReaderActivityRunnable(ReaderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        String extraBookId = ReaderActivity.EXTRA_BOOK_ID;
        ReaderActivity activity = this.activity;
        if (activity.isFinishing()) {
            return;
        }

        activity.loadDisplayAd();
    }
}
