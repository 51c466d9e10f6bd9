/*
 * Only asks the shared player to save its playback progress.
 */
package app.audio.player

import app.env.PlayerHolder

suspend fun playerStartCoroutine()
{
    PlayerHolder.getInstance()
        .savePlayProgress()
}
