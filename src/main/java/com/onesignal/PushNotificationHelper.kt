/*
 * Builds and posts notifications for incoming push data and reports each shown push through
 * PushConfig's bridge. showNotification maps a jump code to channel data with channelForCode,
 * builds the tap intent with buildContentIntent, creates the channel on API 26 and up, then posts
 * and reports. setXior lets the push event display its own notification and reports it, while
 * setMascotPointsAndDisplayTrigger suppresses it and hands the big picture to the bridge.
 */
package com.onesignal

import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import com.business.group.four.push.PushConfig
import com.business.group.four.push.PushDataBean
import com.teltavik.romance.free.audio.base.PushBitmapCallback
import androidx.core.app.NavUtils
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import ads.notice.NotificationChannels
import app.util2.TaggedTriple

object PushNotificationHelper {

    @JvmField
    val reminderTexts = listOf(
        "There're more exciting chapters waiting for you!" to "\uD83D\uDC49 Come and continue reading",
        "Your Library reminds you \uD83D\uDCD6" to "\uD83D\uDC49 Continue reading",
    )

    /**
     * Returns (channel name, channel id, notification id) as showNotification reads them. Because
     * the third value is the notify id, a new push with the same code replaces the earlier
     * notification. Unknown codes all share channel "other" and id 0.
     */
    @JvmStatic
    fun channelForCode(code: String): TaggedTriple = when (code) {
        "3000" -> TaggedTriple("SignIn", "SignIn", 0x10002)
        "1001" -> TaggedTriple("NewBook", "NewBook", 0x10003)
        "2001" -> TaggedTriple("ContinueRead", "ContinueRead", 0x10001)
        "5000" -> TaggedTriple("LU", "U", 0x10006)
        "4000" -> TaggedTriple("NewU", "NewU", 0x10005)
        "4002" -> TaggedTriple("NewUF", "NewUF", 0x10004)
        else -> TaggedTriple("other", "other", 0)
    }

    /**
     * Builds a PendingIntent that opens the bridge's splash activity with the bean as an extra,
     * preceded by the activity's declared parent activities.
     */
    @JvmStatic
    fun buildContentIntent(bean: PushDataBean): PendingIntent? {
        val context: Context = OneSignal.appContext
        val target = PushConfig.instance.mPushBridge!!.splashActivityClass
        val intent = Intent(context, target)
        intent.putExtra("parcelable_key_push", bean)

        // 依次加入父 Activity 链，最后加入目标页面
        val intents = ArrayList<Intent>()
        var component: ComponentName? = intent.component
        if (component == null) {
            component = intent.resolveActivity(context.packageManager)
        }
        if (component != null) {
            val size = intents.size
            try {
                var parent = NavUtils.getParentActivityIntent(context, component)
                while (parent != null) {
                    // Each ancestor is inserted at the same index, which pushes earlier ones back,
                    // so the list ends root-first. For target T with parent P and grandparent G it
                    // goes [P], then [G, P], then [G, P, T] once the target is added.
                    intents.add(size, parent)
                    parent = NavUtils.getParentActivityIntent(context, parent.component!!)
                }
            } catch (e: PackageManager.NameNotFoundException) {
                Log.e("TaskStackBuilder", "Bad ComponentName while traversing activity parent metadata")
                throw IllegalArgumentException(e)
            }
        }
        intents.add(intent)
        if (intents.isEmpty()) {
            throw IllegalStateException("No intents added to TaskStackBuilder; cannot getPendingIntent")
        }
        val intentArray = intents.toTypedArray()
        // Only the first intent, the root of the stack, gets the extra flags, and they are applied
        // to a copy.
        intentArray[0] = Intent(intentArray[0]).addFlags(268484608)
        return PendingIntent.getActivities(context, 0, intentArray, 167772160, null)
    }

    @JvmStatic
    fun setXior(push: OSNotificationReceivedEvent, bean: PushDataBean) {
        // 推送事件
        val data = push.notification
        // Completing with the notification lets the event display it. The report then needs a
        // non-null target bundle, or !! throws.
        push.complete(data)

        // 接收推送上报
        val bridge = PushConfig.instance.mPushBridge!!
        val target = bean.getTarget()!!
        bridge.reportPushShow(target.getString("action", ""))
    }

    @JvmStatic
    fun setMascotPointsAndDisplayTrigger(push: OSNotificationReceivedEvent, bean: PushDataBean) {
        // 加载大图
        push.complete(null)
        val listener = PushConfig.instance.mPushBridge
        listener?.loadBitmap(bean.getBigPicture()!!, PushBitmapCallback(bean, 1))
    }

    @JvmStatic
    fun showNotification(bundle: Bundle, bean: PushDataBean, title: String, text: String, jumpId: String) {
        val context: Context = OneSignal.appContext
        val pendingIntent = buildContentIntent(bean)
        val triple = channelForCode(jumpId)
        val channelId = triple.second
        val builder = NotificationCompat.Builder(OneSignal.appContext, channelId).apply {
            val listener = PushConfig.instance.mPushBridge!!
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                setSmallIcon(listener.pushSmallIconFor31)
            } else {
                setSmallIcon(listener.pushSmallIconBelow31)
            }
            // The builder limits both texts to its maximum length.
            setContentTitle(title)
            setContentText(text)
            setAutoCancel(true)
            setPriority(1)
            setContentIntent(pendingIntent)
            setChannelId(channelId)
        }
        val notification = builder.build()
        // Channels exist only from API 26, and creating a channel whose id already exists does not
        // fail, so this runs on every push.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannels.noOp()
            val channel = NotificationChannels.createChannel(channelId, triple.first)
            NotificationManagerCompat.from(context).createNotificationChannel(channel)
        }
        NotificationManagerCompat.from(context).notify(triple.third, notification)

        // 推送事件上报
        PushConfig.instance.mPushBridge!!.reportPushShow(bundle.getString("action", ""))
    }
}
