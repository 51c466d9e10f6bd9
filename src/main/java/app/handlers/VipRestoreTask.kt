package app.handlers

import com.teltavik.romance.free.activity.VIPActivity

/**
 * Suspend coroutine: call VIPActivity.restore() method.
 */
suspend fun restoreVip(activity: VIPActivity) {
    // closeCommentDialog calls this on the IO dispatcher, not the main thread.
    activity.restore()
}
