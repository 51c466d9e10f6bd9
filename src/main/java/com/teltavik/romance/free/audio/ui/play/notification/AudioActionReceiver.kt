package com.teltavik.romance.free.audio.ui.play.notification

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.playback.DetailPlayer

class AudioActionReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent?) {
        // Intents without an action are ignored, and so are unknown actions.
        val action = intent?.action ?: return
        when (action) {
            "ACTION_PLAY" -> DetailPlayer.getInstance().play()
            "ACTION_PAUSE" -> DetailPlayer.getInstance().pause()
            "ACTION_STOP" -> DetailPlayer.getInstance().pause()
            "ACTION_NEXT" -> DetailPlayer.getInstance().next(false)
            "ACTION_PREV" -> DetailPlayer.getInstance().previous()
        }
    }
}
