/*
 * Opens the audio detail screen with the book id as an intent extra. It then logs an
 * audiobook_click event using the caller's parameters unchanged.
 */
package app.audio.player

import android.app.Activity
import android.content.Intent
import app.analytics.Analytics
import com.teltavik.romance.free.audio.ui.detail.AudioDetailActivity

object AudioDetailNavigator {

    @JvmStatic
    fun startAudioDetail(
        context: Activity,
        bookID : String,
        fromParams : Map<String, Any?>

    ) {
        context.startActivity(
            Intent(context, AudioDetailActivity::class.java)
                .putExtra("key_extra__audio_book_id", bookID)
        )

        Analytics.getInstance().logEventWithParams("audiobook_click", fromParams)


    }
}
