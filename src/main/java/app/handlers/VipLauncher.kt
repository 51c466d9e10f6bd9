/*
 * Opens the VIP page with the entry source. It then logs subscription_page_show with the current
 * audio id, chapter id and sequence number taken from the player holder.
 */
package app.handlers

import android.content.Context
import android.content.Intent
import app.analytics.Analytics
import app.env.PlayerHolder
import app.playback.DetailPlayer
import com.teltavik.romance.free.activity.VIPActivity

/**
 * Launches VIP purchase activity.
 */
object VipLauncher {

    fun openVipPage(context: Context, from: String) {
        val intent = Intent(context, VIPActivity::class.java)
        intent.putExtra("from", from)
        context.startActivity(intent)
        val analytics = Analytics.getInstance()
        DetailPlayer.progressFlow
        // A missing play item or chapter becomes the string "null" through toString, so the key is
        // still sent.
        analytics.logEventWithParams("subscription_page_show",
            mapOf(
                Pair("audio_id", (PlayerHolder.getInstance().playItem?.id).toString()),
                Pair("chapter_index", (PlayerHolder.getInstance().currentChapter()?.chapterId).toString()),
                Pair("sequence_no", (PlayerHolder.getInstance().currentChapter()?.sequenceNo).toString()),
                Pair("entry_source", from)
            ))
    }
}
