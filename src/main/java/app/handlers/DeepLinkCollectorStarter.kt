package app.handlers

import app.deeplink.DeepLinkBean
import com.teltavik.romance.free.App
import com.teltavik.romance.free.activity.MainActivity
import kotlinx.coroutines.flow.collectLatest


/**
 * Collects the deep link state and hands each value to [collectDeepLinkState].
 */
internal suspend fun startDeepLinkCollection(activity: MainActivity) {
        val mc = App.mainController
        val flow = mc.deepLinkState
        val collector: suspend (DeepLinkBean?) -> Unit = {
            collectDeepLinkState(it, activity)
        }
        // Null values are passed on as well, and collectDeepLinkState ignores them.
        flow.collectLatest(collector)
}
