/*
 * Collects the app controller's event flow for the splash screen with collectLatest, so a new
 * event cancels any SplashAdCoroutine still handling the previous one.
 */
package app.handlers

import com.teltavik.romance.free.App
import com.teltavik.romance.free.activity.SplashActivity
import kotlinx.coroutines.flow.collectLatest

suspend fun splashLaunchCoroutine(activity: SplashActivity) {
    App.mainController.events.collectLatest(SplashAdCoroutine(activity, null) as suspend (Any?) -> Unit)

}
