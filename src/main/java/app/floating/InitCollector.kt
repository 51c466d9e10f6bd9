/*
 * Pauses the player's playback, then saves its play progress.
 */
package app.floating

import app.env.PlayerHolder

class InitCollector {
    suspend fun run() {
        PlayerHolder.getControl().pausePlayback()
        PlayerHolder.getControl().savePlayProgress()
    }
}
