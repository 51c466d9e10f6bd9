/*
 * Opens the audio play screen for one item by starting AudioPlayActivity with the item and the
 * caller's origin tag as extras, then applies a right-to-left transition on the calling activity.
 */
package app.audio.player

import android.app.Activity
import android.content.Intent
import app.ui.MediaEventPublisher
import com.teltavik.romance.free.audio.ui.detail.AudioPlayActivity
import com.teltavik.romance.free.audio.ui.detail.DetailItemForPlay

object AudioPlayLauncher {
    fun launch(context: Activity, item: DetailItemForPlay, from: String) {
        context.startActivity(
            Intent(context, AudioPlayActivity::class.java)
                .putExtra("key_extra__audio_info_item", item)
                .putExtra("from", from),
        )
        MediaEventPublisher.applyTransition(context, TransitionStyle.RIGHT_TO_LEFT)
    }
}
