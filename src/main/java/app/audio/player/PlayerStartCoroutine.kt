package app.audio.player

import app.playback.ExoPlayerController

/**
 * Only saves the shared player's current progress; playback is not started here.
 */
suspend fun playerStartCoroutine()
{
    ExoPlayerController.getInstance()
        .savePlayProgress()
}
