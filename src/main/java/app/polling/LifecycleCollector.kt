/*
 * Each time the activity reaches STARTED, a fresh MediaSourceCollector run starts in a scope that
 * is cancelled once the activity drops below STARTED.
 */
package app.polling

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.teltavik.romance.free.base.BaseAppCompatActivity

class LifecycleCollector(
    private val activity: BaseAppCompatActivity,
    private val source: MediaSourcePolling
) {
    suspend fun collect() {
        activity.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            MediaSourceCollector(source).collectInto(this)
        }
    }
}
