/*
 * Reacts to the result of adding the current book to the shelf: success sets a stored flag, shows
 * a toast and hides the reader's add prompt, while failure shows a toast and keeps the prompt
 * visible.
 */
package com.teltavik.romance.free.activity.reader;

import android.view.View;

import listener.ContentChangeListener;
import callback.AddBookshelfListener;
import app.util.AppUtils;
import app.util.ToastUtils;

public final class AddBookshelfCallback implements AddBookshelfListener, ContentChangeListener {

    /**
     * PageScrollListener casts its content listener to this class to reach the activity through
     * this field.
     */
    public final ReaderActivity activity;

    public AddBookshelfCallback(ReaderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        AppUtils.putBoolean2("sp_add_bookshelf_in_day", true);
        ToastUtils.showToast(0, "Add Success");
        activity.addLibZone.setVisibility(View.GONE);
    }

    @Override
    public void onFailure() {
        ToastUtils.showToast(0, "Add Failure");
        activity.addLibZone.setVisibility(View.VISIBLE);
    }
}
