/*
 * Maps broadcast action strings to calls on the shared `PlayerHolder` instance; an intent with a
 * null action returns early, and an unknown action does nothing.
 */
package com.teltavik.romance.free.audio.ui.play.notification

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.env.PlayerHolder

class AudioActionReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent?) {
        val action = intent?.action ?: return
        when (action) {
            "ACTION_PLAY" -> PlayerHolder.getInstance().startPlayback()
            "ACTION_PAUSE" -> PlayerHolder.getInstance().pausePlayback()
            "ACTION_STOP" -> PlayerHolder.getInstance().pausePlayback()
            "ACTION_NEXT" -> PlayerHolder.getInstance().playNextChapter(false)
            "ACTION_PREV" -> PlayerHolder.getInstance().playPreviousChapter()
        }
    }
}
