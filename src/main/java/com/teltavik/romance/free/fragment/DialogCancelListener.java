/*
 * Dialog button listener whose action is chosen by the kind given at construction: kind 0 cancels
 * the dialog, and any other kind leaves it open.
 */
package com.teltavik.romance.free.fragment;

import android.content.DialogInterface;

public final class DialogCancelListener implements DialogInterface.OnClickListener {
    public final int kind;

    public DialogCancelListener(int i) {
        this.kind = i;
    }

    private void ignoreClick(DialogInterface dialogInterface, int i) {
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.kind) {
            case 0:
                // cancel() rather than dismiss() also fires any cancel listener set on the dialog.
                dialogInterface.cancel();
                return;
            default:
                return;
        }
    }
}
