/*
 * Updates a dialog's length counter after each edit; the dialog is held untyped and cast according
 * to kind on every change.
 */
package com.teltavik.romance.free.wigets.dialog;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

/**
 * Shows the typed length in the dialog's counter. Kind 0 is CommentDialog, 1 ReplyDialog (no
 * reply prefix) and 2 ReportDialog.
 */
public final class CountTextWatcher implements TextWatcher {

    public final Object dialog;
    public final int kind;

    public CountTextWatcher(Object dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        TextView numTv;
        // Any kind other than 0 or 1 is cast to ReportDialog, so a wrong kind fails with a
        // ClassCastException on the first edit.
        switch (kind) {
            case 0:
                numTv = ((CommentDialog) dialog).mNumTv;
                break;
            case 1:
                numTv = ((ReplyDialog) dialog).mNumTv;
                break;
            default:
                numTv = ((ReportDialog) dialog).mNumTv;
                break;
        }
        // A counter view that is not bound is skipped, and a null text counts as 0.
        if (numTv != null) {
            numTv.setText(String.valueOf(s == null ? 0 : s.length()));
        }
    }
}
