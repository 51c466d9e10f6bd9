package login

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlin.coroutines.CoroutineContext

/**
 * The coroutine scope of the audio service's login (AudioLoginManager.lazyService): token checks
 * and refreshes run here, off the main thread, and one failing job does not cancel the others.
 */
class AdCallbackHandler : CoroutineScope {
    override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.IO
}
