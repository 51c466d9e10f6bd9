/*
 * Feeds every progressFlow value to PlayerStateCollector as mode 0, so each value must be a
 * ProgressSnapshot.
 */
package app.audio.player

import app.playback.DetailPlayer
import com.teltavik.romance.free.audio.ui.detail.AudioPlayActivity

suspend fun AudioPlayActivity.collectProgress() {
    DetailPlayer.progressFlow.collect(PlayerStateCollector(activity = this@collectProgress, mode = 0))
}
