package app.core

import com.teltavik.romance.free.base.BaseAppCompatActivity
import pl.k0_2
import pl.v0_2

class NewUserTicketCoroutine(
    private val manager: LockHolder,
    private val activity: BaseAppCompatActivity
) {
    suspend fun run() {
        // The task runs inside k0_2.F with v0_2.b, and run suspends until that call returns.
        k0_2.F(v0_2.b) {
            NewUserTicketTask(manager, activity).run()
        }
    }
}
