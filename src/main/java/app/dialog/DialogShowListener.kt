/*
 * Runs the dialog's config.callback with its window decor view once the dialog is shown. Kind 0
 * expects an EasyDialog and any other kind a PermissionDialog, so a mismatched kind fails the
 * cast.
 */
package app.dialog

import android.app.Dialog
import android.content.DialogInterface

class DialogShowListener(val dialog: Dialog, val kind: Int) : DialogInterface.OnShowListener {
    override fun onShow(dialogInterface: DialogInterface?) {
        when (kind) {
            0 -> {
                val easyDialog = dialog as EasyDialog
                easyDialog.config.callback.invoke(easyDialog.window!!.decorView, easyDialog)
            }
            else -> {
                val easyDialog = dialog as PermissionDialog
                easyDialog.config.callback.invoke(easyDialog.window!!.decorView, easyDialog)
            }
        }
    }
}
