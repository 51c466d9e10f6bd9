/*
 * Runs the deep link collection while the activity is resumed, cancelling it on pause and
 * restarting it on each resume.
 */
package app.handlers

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.teltavik.romance.free.activity.MainActivity


/**
 * Repeats [startDeepLinkCollection] with the activity's lifecycle.
 */
suspend fun startDeepLinkObserver(activity: MainActivity) {
    activity.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
        startDeepLinkCollection(activity)
    }
}
