package com.teltavik.romance.free.audio.base

import app.handlers.CommentDialogCloser
import app.analytics.Analytics
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.audio.player.AudioPlayLoadCoroutine
import ads.notice.NotificationChannels
import com.business.group.four.push.PushConfig
import com.business.group.four.push.PushDataBean
import com.teltavik.romance.free.activity.MainActivity
import com.teltavik.romance.free.activity.VIPActivity
import com.teltavik.romance.free.audio.ui.detail.AudioPlayActivity
import com.teltavik.romance.free.fragment.DiscoverFragment
import com.teltavik.romance.free.fragment.DiscoverLoadTask
import com.onesignal.h4_2
import com.onesignal.n3
import com.onesignal.r0
import app.media.render.DelegatingWrapper
import kotlinx.coroutines.launch
import okhttp3.internal.cache.DiskLruCache
import okio.ForwardingFileSystem
import okio.Path
import app.env.PlayerHolder
import app.floating.GotoVipDialog
import app.dialog.LoadingDialog
import java.io.IOException

/**
 * One function type whose behaviour depends on kind. Each branch casts payload and value to its
 * own types, so a mismatched pair throws ClassCastException when invoked.
 */
class DispatchFunction1(val payload: Any?, val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (kind) {
        11 -> {
            payload as VIPActivity
            val loadingDialog = LoadingDialog.create(payload, "Loading")
            loadingDialog.show()
            // The coroutine runs in the activity's lifecycle scope and receives the dialog. It is
            // cancelled if the activity is destroyed first.
            payload.lifecycleScope.launch(block = CommentDialogCloser(loadingDialog, payload, null))
            Unit
        }
        10 -> {
            val bundle = value as Bundle
            // Only action "5000" triggers the reload. Other actions, or a tab at index 1 that is
            // not a DiscoverFragment, do nothing.
            if (bundle.getString("action") == "5000") {
                ((payload as MainActivity).fragmentsList[1] as? DiscoverFragment)?.let { discoverBook ->
                    com.onesignal.b_2(DiscoverLoadTask(discoverBook), 3).start()
                }
            }
            Unit
        }
        9 -> DiskLruCache.c(payload as DiskLruCache, value as IOException)
        8 -> {
            val d = Analytics.getInstance()
            // A missing current item or chapter is logged as the text "null" rather than left out.
            val localDate = PlayerHolder.getInstance().currentItem?.getId()

            d.logEventWithParams("vip_popup_audio_click",
                mapOf(Pair("audio_id","${localDate}"),
                        Pair("chapter_index","${
                            PlayerHolder.getInstance().currentChapter()?.chapterId
                        }"),
                        Pair("sequence_no","${
                            PlayerHolder.getInstance().currentChapter()?.sequenceNo
                        }")))

            val gotoVipDialog = payload as GotoVipDialog
            // If btnWatchVip is unset, the call is skipped, but the click event above is still
            // logged.
            gotoVipDialog.btnWatchVip?.invoke(true)
            Unit
        }
        7 -> (payload as kotlin.text.f_2).b(value as Int)
        6 -> (payload as ForwardingFileSystem).onPathResult(value as Path, "listRecursively")
        5 -> {
            payload as AudioPlayActivity
            payload.lifecycleScope.launch(block = AudioPlayLoadCoroutine(payload, null))
            Unit
        }
        4 -> (payload as d5.e0_2).g(value as d5.b_2)
        3 -> {
            (payload as d5.a0_2).g = value as n5.a_2
            Unit
        }
        2 -> (payload as h6.q_2).call()
        1 -> {
            val bitmap = value as Bitmap
            val payloadData = payload as PushDataBean
            val intent = h4_2.b(payloadData)
            val androidChannel = h4_2.a("4000")
            // From the pair returned by h4_2.a: first builds the channel, second is the channel
            // id, and third is the notification id.
            val channelId = androidChannel.second
            val builder = NotificationCompat.Builder(n3.b, channelId)
            // mPushBridge must be set, otherwise this throws NullPointerException.
            val iconResId = if (Build.VERSION.SDK_INT >= 31) {
                PushConfig.instance.mPushBridge!!.pushSmallIconFor31
            } else {
                PushConfig.instance.mPushBridge!!.pushSmallIconBelow31
            }
            builder.setSmallIcon(iconResId)
            builder.setContentText(payloadData.body)
            builder.setContentTitle(payloadData.title)
            builder.setLargeIcon(bitmap)
            builder.setAutoCancel(true)
            builder.setChannelId(channelId)
            builder.setContentIntent(intent)
            val bigPictureStyle = NotificationCompat.BigPictureStyle()
            bigPictureStyle.bigPicture(bitmap)
            // A null large icon hides it in the expanded view, so the bitmap is not shown twice.
            bigPictureStyle.bigLargeIcon(null as Bitmap?)
            builder.setStyle(bigPictureStyle)
            val notificationManager = NotificationManagerCompat.from(n3.b)
            // Notification channels exist only on API 26 and above.
            if (Build.VERSION.SDK_INT >= 26) {
                NotificationChannels.initialize()
                val channel = r0.b(androidChannel.first, channelId)
                notificationManager.createNotificationChannel(channel)
            }
            // The show is reported only after notify succeeds. Any failure, including a null
            // notification id or target, is swallowed.
            try {
                notificationManager.notify(androidChannel.third!!, builder.build())
                val action = payloadData.target!!.getString("action", "")
                PushConfig.instance.mPushBridge!!.reportPushShow(action)
            } catch (e: Exception) {
                Unit
            }
            Unit
        }
        0 -> {
            (value as LifecycleOwner).lifecycle.addObserver(ClearOnDestroyObserver(payload as DelegatingWrapper))
            Unit
        }
        else -> {
            // For a self-reference this prints "(this Collection)", so toString does not recurse.
            if (value === payload)
                "(this Collection)"
            else
                value.toString()
        }
    }
}
