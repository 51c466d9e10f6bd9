package app.handlers

import androidx.activity.d_2

suspend fun delayedBackPressCoroutine(callback: d_2) {
    // The callback runs only after this suspend call with 6000 returns.
    kotlinx.coroutines.delay(6000L)

    callback.invoke()
}
