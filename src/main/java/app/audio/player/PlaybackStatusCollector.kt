/*
 * Feeds every tickFlow value to PlayerStateCollector in mode 1, the integer status-code branch.
 */
package app.audio.player

import app.playback.DetailPlayer
import com.teltavik.romance.free.audio.ui.detail.AudioPlayActivity

suspend fun AudioPlayActivity.collectPlaybackStatus() {
    DetailPlayer.tickFlow.collect(PlayerStateCollector(activity = this@collectPlaybackStatus, mode = 1))
}
