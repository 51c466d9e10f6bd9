package app.handlers

import com.teltavik.romance.free.App
import com.teltavik.romance.free.activity.SplashActivity
import sl.b1_2

suspend fun splashLaunchCoroutine(activity: SplashActivity) {
    // Starts a SplashAdCoroutine for this activity, with the main controller's events.
    b1_2.j(App.mainController.events, SplashAdCoroutine(activity, null))
}
