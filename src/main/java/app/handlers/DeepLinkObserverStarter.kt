package app.handlers

import com.teltavik.romance.free.activity.MainActivity

/**
 * Repeats [startDeepLinkCollection] with the activity's lifecycle.
 */
suspend fun startDeepLinkObserver(activity: MainActivity) {
    androidx.lifecycle.a1_2.i(activity.getLifecycle()) {
        // Each lifecycle repeat re-reads deepLinkState from the start.
        startDeepLinkCollection(activity)
    }
}
