package holders

import com.business.group.four.push.PushConfig
import com.onesignal.OSNotificationOpenedResult
import com.onesignal.OSNotificationReceivedEvent
import com.onesignal.OneSignal

/**
 * The OneSignal handlers PushConfig.init sets: kind 28 is the notification-will-show-in-foreground
 * handler, kind 29 the notification-opened handler. Each passes the event to PushConfig.
 */
class AppHolder(val kind: Int) : OneSignal.OSNotificationWillShowInForegroundHandler,
    OneSignal.OSNotificationOpenedHandler {

    override fun notificationWillShowInForeground(event: OSNotificationReceivedEvent?) {
        PushConfig.handleReceivedNotification(event)
    }

    override fun notificationOpened(result: OSNotificationOpenedResult) {
        PushConfig.handleOpenedNotification(result)
    }
}
