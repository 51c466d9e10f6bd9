/*
 * Builds a notification and makes the service a foreground service with it, then logs the start.
 */
package app.audio.coroutines

import app.common.ViewFinder
import com.teltavik.romance.free.audio.ui.play.notification.AudioPlayerService

suspend fun AudioPlayerService.startForegroundNotification() {
    val notification = notificationManager.buildNotification()
    // Id 1010 matches showNotification, so a later post there replaces this foreground
    // notification.
    startForeground(1010, notification)
    ViewFinder.log("AudioPlayerService", "AudioPlayerService onStartCommand")
}
