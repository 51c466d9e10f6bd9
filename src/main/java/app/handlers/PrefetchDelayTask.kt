package app.handlers

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import login.AudioLoginManager
import login.TokenRefreshTask

/**
 * Suspend coroutine: delay 2000ms, then launch the login manager's [TokenRefreshTask] in its scope.
 */
suspend fun prefetchAudioLogin() {
    // The refresh starts 2000 ms after the call. Once launched, it runs in the login manager's
    // scope, not the caller's.
    delay(2000L)
    val loginManager = AudioLoginManager.getInstance()
    (loginManager.lazyService.value as CoroutineScope).launch { TokenRefreshTask(loginManager, null).run() }
}
