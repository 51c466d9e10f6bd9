/*
 * Collects the shop flow only while the activity is resumed, cancelling it on pause and starting
 * afresh on each resume.
 */
package app.handlers

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.teltavik.romance.free.activity.MainActivity


/**
 * Repeats [collectShopFlow] with the activity's lifecycle.
 */
suspend fun collectLifecycle(activity: MainActivity) {
    activity.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
        collectShopFlow(activity)
    }
}
