/*
 * Handles clicks on the debug screen, with one listener per button and its action code fixed at
 * construction. Action 0 clears user data and closes the activity. Action 1 flips testServer,
 * saves it under is_test_server and relabels debugUrl. Action 2 and any other code each start a
 * time check.
 */
package app.debug.ui

import android.view.View
import app.util.AppUtils
import com.teltavik.romance.free.base.DebugActivity
import task.TimeCheckTask

class DebugClickListener constructor(
    val activity: DebugActivity,
    val action: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                activity.clearAppUserData()
                activity.finish()
            }

            1 -> {
                activity.testServer = !activity.testServer
                AppUtils.putBoolean2(
                    "is_test_server",
                    activity.testServer
                )

                if (activity.testServer) {
                    activity.debugUrl!!.text = "测试服务器"
                } else {
                    activity.debugUrl!!.text = "真实服务器"
                }

            }

            2 -> activity.checkTime(TimeCheckTask(13))

            else -> activity.checkTime(TimeCheckTask(12))
        }
    }

}
