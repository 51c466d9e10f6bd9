/*
 * Handles the detail row of the reader's "more" popup. It opens the book detail screen tagged with
 * source "read", then closes the start drawer (8388611 is Gravity.START), dismisses the popup that
 * owns this row and toggles the reader menu.
 */
package com.teltavik.romance.free.activity.reader;

import android.view.View;
import android.widget.PopupWindow;

import com.teltavik.romance.free.activity.BookDetailActivity;

public final class DetailClickListener implements View.OnClickListener {

    public final ReaderActivity activity;

    public final PopupWindow popupWindow;

    public DetailClickListener(ReaderActivity activity, PopupWindow popupWindow) {
        this.activity = activity;
        this.popupWindow = popupWindow;
    }

    @Override
    public final void onClick(View view) {
        ReaderActivity activity = this.activity;
        BookDetailActivity.gotoActivity(activity, activity.mBookId, activity.mBookName, "read");
        activity.mDlSlide.closeDrawer(8388611);
        popupWindow.dismiss();
        activity.toggleMenu();
    }
}
