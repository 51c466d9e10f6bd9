package app.handlers

import app.analytics.Analytics
import app.net.ServiceProvider
import app.util.AppInfoUtils
import com.teltavik.romance.free.activity.MainActivity
import app.audio.player.AudioPlayLauncher
import com.teltavik.romance.free.audio.ui.detail.DetailItemForPlay
import app.rx.RxUtils

/**
 * Deep link book loading coroutine.
 * Loads the book detail and opens the audio player for it; logs a failure event when the
 * response carries an error code.
 *
 * @param bookId Book ID from deep link
 * @param activity MainActivity that starts the player
 */
internal suspend fun loadDeepLinkBook(bookId: String, activity: MainActivity) {
        // Only a response with non-null data and code 0 opens the player. A null id skips both the
        // launch and the show event.
        val service = ServiceProvider.getService()

        val result = service.loadNovelDetail(bookId)
        val data = result.data
        if (data != null && result.code == 0) {
            val id = data.id
            if (id != null) {
                AudioPlayLauncher.launch(
                    activity,
                    DetailItemForPlay(
                        id,
                        data.contentName,
                        data.contentCoverUrl,
                        data.chapterNum
                    ),
                    "deep_link"
                )
                // The show event is logged only after the launch call returns, so a launch that
                // throws logs nothing.
                val eventParams = HashMap<String, Any?>()
                eventParams["bookId"] = data.id
                RxUtils.putAndLogEvent(eventParams, "bookName", data.contentName ?: "", "FB_SHOW_DEEPLINK", eventParams)
            }
        }

        // Failure is judged by the code alone, so a code-0 response with no data logs no event.
        // The event records the requested bookId, not one from the response.
        if (result.code != 0) {
            val failEvent = HashMap<String, Any?>()
            failEvent["time"] = AppInfoUtils.getDurationRange(System.currentTimeMillis())
            failEvent["bookId"] = bookId
            Analytics.getInstance().logEventWithParams("push_getbook_info_fail", failEvent)
        }
    }
