package com.teltavik.romance.free.wigets.dialog;

import callback.AddBookshelfListener;
import app.util.ToastUtils;

/**
 * Result of ExitReadDialog's "add to library": either way the dialog closes and the reader
 * finishes, as the user asked to leave; the toast tells whether the book was added.
 */
public final class ExitReadShelfCallback implements AddBookshelfListener {

    public final ExitReadDialog dialog;

    public ExitReadShelfCallback(ExitReadDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onSuccess() {
        ToastUtils.showToast(0, "Add Success");
        close();
    }

    @Override
    public void onFailure() {
        ToastUtils.showToast(0, "Add Failure");
        close();
    }

    private void close() {
        dialog.dismiss();
        if (dialog.readerActivity != null) {
            dialog.readerActivity.finish();
        }
    }
}
