/*
 * Only logs whether it runs on the main looper. When started through NewUserTicketCoroutine on
 * Dispatchers.IO, this prints false.
 */
package app.core

import android.os.Looper
import app.util.AppUtils
import com.teltavik.romance.free.base.BaseAppCompatActivity

class NewUserTicketTask(
    private val manager: LockHolder,
    private val activity: BaseAppCompatActivity
) {
    fun run() {
        AppUtils.logInfo(
            "NewUserManger",
            "showNewUserFreeTicket withContext IO  " + (Looper.getMainLooper() == Looper.myLooper())
        )
    }

}
