package app.core

import com.teltavik.romance.free.base.BaseAppCompatActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class NewUserTicketCoroutine(
    private val manager: LockHolder,
    private val activity: BaseAppCompatActivity
) {
    suspend fun run() {
        // The task runs inside withContext(Dispatchers.IO), and run suspends until that call returns.
        withContext(Dispatchers.IO) {

            NewUserTicketTask(manager, activity).run()
        }
    }
}
