/*
 * Click handler that adds the book on screen to the library. On an IO coroutine it stores a
 * CollectBean and logs an add_to_library event. It then switches to the main thread so the
 * activity can update.
 */
package app.audio.player

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.analytics.Analytics
import app.database2.CollectBean
import app.net.ServiceProvider
import com.teltavik.romance.free.App
import com.teltavik.romance.free.audio.bean.NovelDetailData
import com.teltavik.romance.free.audio.database.AppDatabase
import com.teltavik.romance.free.audio.ui.detail.AudioDetailActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AudioDetailCallback (
    private val activity: AudioDetailActivity,
    private val data: NovelDetailData
) : Function1<View, Unit> {
    override fun invoke(
        it: View
    ) {
        // The job is tied to the activity's lifecycleScope, so it is cancelled if the activity is
        // destroyed. Dispatchers.IO keeps the database write off the main thread.
        activity.lifecycleScope.launch(Dispatchers.IO) {
            // Reuses the database held by ServiceProvider and stores it there on first use.
            val db = (ServiceProvider.database ?: AppDatabase.getInstance(App.sApp).also {
                ServiceProvider.database = it
            }).getCollectDao()

            // A null id, name or cover URL is stored as an empty string, and the current time is
            // stored in ms.
            db.add(CollectBean(data.id ?: "", data.contentName ?: "", System.currentTimeMillis(), data.contentCoverUrl ?: ""))

            Analytics.getInstance().logEventWithParams("add_to_library",
                mapOf("audio_id" to data.id, "book_name" to data.contentName))

            // The activity's UI callback must run on the main thread.
            withContext(Dispatchers.Main) {
                activity.libraryAddedCoroutine()
            }
        }
    }
}
