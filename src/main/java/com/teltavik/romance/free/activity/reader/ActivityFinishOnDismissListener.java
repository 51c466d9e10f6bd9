/*
 * Closes the reader screen as soon as the dialog this listener is registered on is dismissed,
 * whether by a button, a back press or code.
 */
package com.teltavik.romance.free.activity.reader;

import android.content.DialogInterface;

public final class ActivityFinishOnDismissListener implements DialogInterface.OnDismissListener {
    public final ReaderActivity activity;

    public ActivityFinishOnDismissListener(ReaderActivity readerActivity) {
        this.activity = readerActivity;
    }

    @Override
    public final void onDismiss(DialogInterface d) {
        String eb = ReaderActivity.EXTRA_BOOK_ID;
        activity.finish();
    }
}
