/*
 * Dialog dismiss listener whose kind decides the follow-up: kind 0 does nothing, while any other
 * kind calls dismiss again on a non-null dialog.
 */
package app.handlers;

import android.content.DialogInterface;

import com.teltavik.romance.free.activity.MainActivity;

public final class MainDialogDismissListener implements DialogInterface.OnDismissListener {
    /**
     * Only 0 is treated specially; every other value takes the dismissing branch.
     */
    public final int kind;

    public MainDialogDismissListener(final int kind) {
        this.kind = kind;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (kind) {
            case 0: {
                MainActivity.Companion companion = MainActivity.Companion;
                return;
            }
            default: {
                MainActivity.Companion companion = MainActivity.Companion;
                if (dialogInterface != null) {
                    dialogInterface.dismiss();
                    return;
                }
                return;
            }
        }
    }
}
