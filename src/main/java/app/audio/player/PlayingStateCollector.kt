/*
 * Feeds every stateFlow value to PlayerStateCollector as mode 2, its else branch, which checks for
 * PlayStatus.PLAYING.
 */
package app.audio.player

import app.playback.DetailPlayer
import com.teltavik.romance.free.audio.ui.detail.AudioPlayActivity

suspend fun AudioPlayActivity.collectPlayingState() {
    DetailPlayer.stateFlow.collect(PlayerStateCollector(activity = this@collectPlayingState, mode = 2))
}
