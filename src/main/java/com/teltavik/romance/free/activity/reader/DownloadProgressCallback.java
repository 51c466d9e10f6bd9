/*
 * Receives download progress and drops updates for other books or for a reader that is finishing
 * or destroyed. It posts each remaining update to a Handler as a DownloadProgressRunnable, which
 * changes the views.
 */
package com.teltavik.romance.free.activity.reader;

import android.os.Handler;
import android.text.TextUtils;

import app.download.DownloadProgressListener;

public final class DownloadProgressCallback implements DownloadProgressListener {
    public final DownloadButtonController holder;
    public final Handler handler;

    public DownloadProgressCallback(DownloadButtonController dbc) {
        this.holder = dbc;
        // A Handler built with no arguments binds to the constructing thread's Looper, so this
        // object must be created on the UI thread for the posted view updates to work.
        this.handler = new Handler();
    }

    @Override
    public final void onProgress(int finishCount, int allCount, String bookId) {
        Runnable runnable;
        if (handler != null) {
            DownloadButtonController holderObj = holder;
            try {
                ReaderActivity act = holderObj.activity;
                if (!act.isFinishing()
                    && !act.isDestroyed()
                    && !TextUtils.isEmpty(act.mBookId)
                    && !TextUtils.isEmpty(bookId)) {

                    if (act.mBookId.equals(bookId)) {
                        runnable = new DownloadProgressRunnable(this, finishCount, allCount);
                        handler.post(runnable);
                    }
                }
            } catch (Exception ex) {
            }
        }
    }
}
