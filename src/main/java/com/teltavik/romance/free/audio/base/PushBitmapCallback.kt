package com.teltavik.romance.free.audio.base

import android.graphics.Bitmap
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import ads.notice.NotificationChannels
import com.blankj.utilcode.util.Utils
import com.business.group.four.push.PushConfig
import com.business.group.four.push.PushDataBean
import com.onesignal.PushNotificationHelper

/**
 * Runs once a push's big picture has loaded (kind 1, the only kind used; DispatchFunction1's kind 1
 * runs it too): posts the push as a big-picture notification on the "4000" channel, with the bitmap
 * also as its large icon, and reports the show. mPushBridge must be set.
 */
class PushBitmapCallback(val bean: PushDataBean, val kind: Int) : (Bitmap) -> Unit {

    override fun invoke(bitmap: Bitmap) {
        val context = Utils.getApp()
        val intent = PushNotificationHelper.buildContentIntent(bean)
        val androidChannel = PushNotificationHelper.channelForCode("4000")
        val channelId = androidChannel.second
        val builder = NotificationCompat.Builder(context, channelId)
        val iconResId = if (Build.VERSION.SDK_INT >= 31) {
            PushConfig.instance.mPushBridge!!.pushSmallIconFor31
        } else {
            PushConfig.instance.mPushBridge!!.pushSmallIconBelow31
        }
        builder.setSmallIcon(iconResId)
        builder.setContentText(bean.body)
        builder.setContentTitle(bean.title)
        builder.setLargeIcon(bitmap)
        builder.setAutoCancel(true)
        builder.setChannelId(channelId)
        builder.setContentIntent(intent)
        val bigPictureStyle = NotificationCompat.BigPictureStyle()
        bigPictureStyle.bigPicture(bitmap)
        // A null large icon hides it in the expanded view, so the bitmap is not shown twice.
        bigPictureStyle.bigLargeIcon(null as Bitmap?)
        builder.setStyle(bigPictureStyle)
        val notificationManager = NotificationManagerCompat.from(context)
        // Notification channels exist only on API 26 and above.
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationChannels.noOp()
            notificationManager.createNotificationChannel(
                NotificationChannels.createChannel(channelId, androidChannel.first)
            )
        }
        // The show is reported only after notify succeeds; any failure is swallowed.
        try {
            notificationManager.notify(androidChannel.third!!, builder.build())
            val action = bean.target!!.getString("action", "")
            PushConfig.instance.mPushBridge!!.reportPushShow(action)
        } catch (e: Exception) {
        }
    }
}
