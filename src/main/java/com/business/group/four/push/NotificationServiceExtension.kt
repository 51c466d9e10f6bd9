/*
 * Receives remote notifications from OneSignal and hands each non-null event to
 * PushUtil.showNotification; a null event is ignored, and the context argument is not used.
 */
package com.business.group.four.push

import android.content.Context

import com.onesignal.OSNotificationReceivedEvent
import com.onesignal.OneSignal

/**
 * OneSignal 通知服务扩展类，用于处理应用收到推送通知时的回调。
 */
class NotificationServiceExtension() : OneSignal.OSRemoteNotificationReceivedHandler {

    /**
     * 当应用接收到推送通知时调用此方法。
     *
     * @param context 上下文对象。
     * @param event 接收到的推送事件。
     */
    override fun remoteNotificationReceived(
        context: Context?,
        event: OSNotificationReceivedEvent?

    ) {
        event?.let {
            PushUtil.showNotification(it)
        }
    }
}
