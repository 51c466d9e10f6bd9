package com.teltavik.romance.free.audio.ui.play.notification

import android.support.v4.media.session.MediaSessionCompat
import app.env.PlayerHolder

/**
 * Media buttons and system media controls reach the shared player here, with the same actions as
 * the notification's buttons in AudioActionReceiver.
 */
class MediaSessionCallback : MediaSessionCompat.Callback() {
    override fun onPlay() {
        PlayerHolder.getInstance().startPlayback()
    }

    override fun onPause() {
        PlayerHolder.getInstance().pausePlayback()
    }

    override fun onStop() {
        PlayerHolder.getInstance().pausePlayback()
    }

    override fun onSkipToNext() {
        PlayerHolder.getInstance().playNextChapter(false)
    }

    override fun onSkipToPrevious() {
        PlayerHolder.getInstance().playPreviousChapter()
    }
}
