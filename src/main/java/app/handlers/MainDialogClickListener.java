/*
 * Dismisses the dialog on any button press; a null dialog is ignored.
 */
package app.handlers;

import android.content.DialogInterface;


public final class MainDialogClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        if (dialogInterface != null) {
            dialogInterface.dismiss();
        }
    }
}
