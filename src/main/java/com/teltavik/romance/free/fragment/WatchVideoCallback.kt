package com.teltavik.romance.free.fragment

import app.util.AppUtils
import app.util.ToastUtils

/**
 * Result of the rewards page's "Watch Video" task: a watched video counts one more of today's
 * watches (the "x/10" label) and redraws the task rows; a failure shows its message. Either way
 * the page's loading state ends.
 */
class WatchVideoCallback(val fragment: RewardsFragment) {

    fun onLoaded() {
        fragment.onRestRequestComplete()
        AppUtils.putInt2("sp_watchtv_times_in_day", AppUtils.getInt2("sp_watchtv_times_in_day", 0) + 1)
        fragment.refreshTaskStatus()
    }

    fun onFailed(msg: String) {
        fragment.onRestRequestComplete()
        ToastUtils.showToast(0, msg)
    }
}
