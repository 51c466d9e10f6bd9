/*
 * Builds and posts a continue-reading notification once an image is ready, showing the bitmap as
 * its expanded picture. The class serves as a (Bitmap) -> Unit callback: each invoke picks one of
 * two text pairs, posts under the channel for code "2001", reports the show and stores index + 1
 * as the next count.
 */
package com.onesignal

import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.business.group.four.push.PushConfig
import com.business.group.four.push.PushDataBean
import ads.notice.NotificationChannels

class ContinueReadNotifier(
    @JvmField val pushData: PushDataBean,
    @JvmField val index: Int,
    @JvmField val extras: Bundle,
) : (Bitmap) -> Unit {
    override fun invoke(bitmap: Bitmap) {
        val texts = PushNotificationHelper.reminderTexts
        val contentIntent = PushNotificationHelper.buildContentIntent(pushData)
        val builder = NotificationCompat.Builder(OneSignal.appContext, "ContinueRead")
        builder.setSmallIcon(if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PushConfig.instance.mPushBridge!!.pushSmallIconFor31
        } else {
            PushConfig.instance.mPushBridge!!.pushSmallIconBelow31
        })
        // Even indexes pick the first text pair and odd ones the second, so texts must hold at
        // least two entries.
        val i = index % 2
        builder.setContentText("${texts[i].second}【${PushConfig.instance.mPushBridge!!.laseReadBookTitle}】")
        builder.setContentTitle(texts[i].first)
        builder.setAutoCancel(true)
        builder.setContentIntent(contentIntent)
        val bigPicture = NotificationCompat.BigPictureStyle().bigPicture(bitmap)
        // Passing null removes the large icon in the expanded view.
        bigPicture.bigLargeIcon(null as Bitmap?)
        builder.setStyle(bigPicture)
        val nm = NotificationManagerCompat.from(OneSignal.appContext)
        val triple = PushNotificationHelper.channelForCode("2001")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannels.noOp()
            nm.createNotificationChannel(NotificationChannels.createChannel(triple.second, triple.first))
        }
        // The third value, parsed as an Int, is the notification id, so a later post for the same
        // code replaces this one.
        nm.notify(triple.third.toInt(), builder.build())
        PushConfig.instance.mPushBridge!!.reportPushShow(extras.getString("action", ""))
        PushConfig.instance.mPushBridge!!.spPutInt("SP_PUSH_CONTINUE_READ_COUNT", index + 1)
        PushConfig.instance.mPushBridge!!.reportKVEvent("push_get_show", mapOf("type" to "continue_read"))
    }
}
