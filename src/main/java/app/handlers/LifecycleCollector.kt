package app.handlers

import com.teltavik.romance.free.activity.MainActivity

/**
 * Repeats [collectShopFlow] with the activity's lifecycle.
 */
suspend fun collectLifecycle(activity: MainActivity) {
    androidx.lifecycle.a1_2.i(activity.getLifecycle()) {
        // Collection restarts from the beginning each time the lifecycle repeats.
        collectShopFlow(activity)
    }
}
