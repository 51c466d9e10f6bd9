/*
 * Builds the settings for the splash screen's permission dialog and shows it at once, closable by
 * back press or an outside tap.
 */
package app.handlers

import app.audio.player.ChapterActionFunction
import app.dialog.DialogCallback
import app.dialog.PermissionDialog
import app.dialog.ReaderListState
import com.teltavik.romance.free.R
import com.teltavik.romance.free.activity.SplashActivity

fun permissionDialogCoroutine(activity: SplashActivity) {
    val params = ReaderListState()
    params.page = -1
    params.items = ArrayList()
    params.clickIds = ArrayList()
    params.texts = ArrayList()
    params.onCancel = DialogCallback(3)
    params.callback = DialogCallback(4)
    params.onDismiss = DialogCallback(5)
    params.cancelable = true
    params.themeId = -1
            params.page = R.layout.dialog_permission_layout
    params.transparent = true
            // This replaces the DialogCallback(4) set above, so ChapterActionFunction kind 5 is
            // the callback the dialog receives.
            params.callback = ChapterActionFunction(activity, 5)
    params.outsideCancelable = true
    val dialog = PermissionDialog(activity, params)
    dialog.show()
}
