/*
 * Builds the notifier's notification and posts it through the system NotificationManager under id
 * 1010.
 */
package app.audio.coroutines

import android.app.NotificationManager
import notifier.MediaNotifier

suspend fun MediaNotifier.showNotification() {
    val notification = buildNotification()
    (this.notificationService as NotificationManager).notify(1010, notification)
}
