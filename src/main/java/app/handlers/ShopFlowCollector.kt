/*
 * Passes each shop flow value to a MainAccessCheckCoroutine for the activity. collectLatest
 * cancels any unfinished handling when a newer value arrives.
 */
package app.handlers

import com.teltavik.romance.free.App
import com.teltavik.romance.free.activity.MainActivity
import kotlinx.coroutines.flow.collectLatest


/**
 * Collects the main controller's shop flow with [MainAccessCheckCoroutine].
 */
internal suspend fun collectShopFlow(activity: MainActivity) {
        val flowFn = App.mainController.shopFlow
        val collectorFn = MainAccessCheckCoroutine(activity, null)
        flowFn.collectLatest(collectorFn as suspend (Any?) -> Unit)
}
