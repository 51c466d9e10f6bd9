package task

import app.util.AppUtils
import com.teltavik.romance.free.fragment.WatchVideoCallback
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The rewards page's watch-video coroutine, launched once the rewarded-video slots have been asked
 * to load because none was ready. As the reader's RewardVideoLoadTask does when no item is
 * enabled, the outcome then depends only on the network: with one the watch is reported to the
 * callback as done, without one as failed.
 */
class ShowRewardVideoBlock(
    val callback: WatchVideoCallback,
    val completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (AppUtils.isNetworkAvailable()) {
            callback.onLoaded()
        } else {
            callback.onFailed("Rewarded video failed to load")
        }
    }
}
