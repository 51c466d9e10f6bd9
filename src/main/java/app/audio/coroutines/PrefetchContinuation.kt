/*
 * Asks the player held by PlayerHolder to save its current play progress.
 */
package app.audio.coroutines

import app.env.PlayerHolder
import app.playback.DetailPlayer

suspend fun prefetch() {
    var progress = DetailPlayer.progressFlow

    PlayerHolder.getPlayer().savePlayProgress()
}
