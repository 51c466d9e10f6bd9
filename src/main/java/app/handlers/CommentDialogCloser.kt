package app.handlers

import app.dialog.LoadingDialog
import com.teltavik.romance.free.activity.VIPActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

/**
 * Runs a 500 ms delay and the VIPActivity restore (on the IO dispatcher) side by side,
 * waits for both, then dismisses the dialog.
 */
internal suspend fun CoroutineScope.closeCommentDialog(dialog: LoadingDialog, activity: VIPActivity) {
    val delayDeferred = async { shortDelay() }
    val restoreDeferred = async(Dispatchers.IO) { restoreVip(activity) }
    // The dialog stays up at least 500 ms even if restore finishes sooner. await rethrows a
    // restore failure, so dismiss is then skipped.
    delayDeferred.join()
    restoreDeferred.await()
    dialog.dismiss()
}
