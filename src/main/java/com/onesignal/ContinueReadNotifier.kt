package com.onesignal

import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import androidx.core.graphics.drawable.IconCompat
import com.business.group.four.push.PushConfig
import com.business.group.four.push.PushDataBean
import ads.notice.NotificationChannels

/**
 * Runs once the picture bitmap is ready and posts the continue-read notification. Each
 * mPushBridge!! access throws if the bridge is null.
 */
class ContinueReadNotifier(
    @JvmField val pushData: PushDataBean,
    @JvmField val index: Int,
    @JvmField val extras: Bundle,
) : (Bitmap) -> Unit {
    override fun invoke(bitmap: Bitmap) {
        val texts = PushNotificationHelper.reminderTexts
        val contentIntent = PushNotificationHelper.buildContentIntent(pushData)
        val builder = e0.v_2(AppContextHolder.context, "ContinueRead")
        builder.v.icon = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PushConfig.instance.mPushBridge!!.getPushSmallIconFor31()
        } else {
            PushConfig.instance.mPushBridge!!.getPushSmallIconBelow31()
        }
        // Alternates between the first two reminder texts, so texts needs at least two entries;
        // for example, index 3 picks texts[1].
        val i = index % 2
        builder.f = e0.v_2.c("${texts[i].second}【${PushConfig.instance.mPushBridge!!.getLaseReadBookTitle()}】")
        builder.e = e0.v_2.c(texts[i].first)
        builder.e(16, true)
        builder.g = contentIntent
        val bigPicture = e0.s_2(1).apply {
            e = bitmap?.let { IconCompat(1).apply { this.b = it } }
        }
        bigPicture.i()
        builder.h(bigPicture)
        val nm = e0.g0_2(AppContextHolder.context)
        val triple = PushNotificationHelper.channelForCode("2001")
        // Channels exist only from API 26, where the channel must be registered before posting.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannels.initialize()
            nm.b(com.onesignal.NotificationChannelIds.create(triple.first, triple.second))
        }
        // The channel's third value must parse as an Int notification id; otherwise toInt throws.
        nm.c(triple.third.toInt(), builder.b())
        PushConfig.instance.mPushBridge!!.reportPushShow(extras.getString("action", ""))
        // Saved only after posting succeeds, so a failure above leaves the count unchanged.
        PushConfig.instance.mPushBridge!!.spPutInt("SP_PUSH_CONTINUE_READ_COUNT", index + 1)
        PushConfig.instance.mPushBridge!!.reportKVEvent("push_get_show", mapOf("type" to "continue_read"))
    }
}
