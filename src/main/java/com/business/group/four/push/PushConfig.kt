/*
 * Holds the push setup as one shared instance and connects it to OneSignal. The host sets the
 * application, app id, bridge and page map through chained setters, then calls init, which throws
 * a RuntimeException if any of the first three is missing and only then registers with OneSignal.
 * The static handlers pass received events to PushUtil and turn an opened notification into an
 * intent for the bridge's splash activity, carrying the parsed push body under
 * PARCELABLE_KEY_PUSH.
 */
package com.business.group.four.push

import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.content.Intent

import androidx.core.os.bundleOf
import com.blankj.utilcode.util.ActivityUtils

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.Utils

import com.onesignal.OSNotificationOpenedResult
import com.onesignal.OSNotificationReceivedEvent
import com.onesignal.OneSignal

import holders.AppHolder


class PushConfig private constructor() {
    companion object {
        /**
         * The instance is built once, when Helper's companion is first initialized.
         */
        val instance: PushConfig
            get() = Helper.instance

        @JvmStatic
        fun handleOpenedNotification(event: OSNotificationOpenedResult) {
            val pushBody = PushUtil.parseOneSignalPushData(event.notification)
            val bundle = bundleOf(Constant.PARCELABLE_KEY_PUSH to pushBody)
            // mPushBridge must be set before an opened notification arrives, or the !! throws.
            val activity = instance.mPushBridge!!.splashActivityClass
            // Launch from the top activity when one is available, otherwise from the application context
            val context: Context = if (AppUtils.isAppForeground()) {
                ActivityUtils.getTopActivity() ?: Utils.getApp()
            } else {
                Utils.getApp()
            }
            val packageName = context.packageName
            val name = activity.name
            val intent = Intent()
            intent.putExtras(bundle)
            intent.component = ComponentName(packageName, name)
            // Starting an activity from a non-activity context needs FLAG_ACTIVITY_NEW_TASK; an
            // activity context launches into its existing task.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }

        @JvmStatic
        fun handleReceivedNotification(event: OSNotificationReceivedEvent?) {
            // A null event throws here instead of being skipped as in
            // NotificationServiceExtension.
            PushUtil.showNotification(event!!)
        }
    }

    var applicationContext: Application? = null
    var appId: String = ""
    var mPushBridge: IPushBridge? = null
    var pageMap: Map<String, String> = HashMap()

    class Helper {
        companion object {
            val instance = PushConfig()
        }
    }

    fun setApplication(context: Application): PushConfig {
        applicationContext = context
        return this
    }

    fun setApplicationId(id: String): PushConfig {
        appId = id
        return this
    }

    fun setPushBridge(bridge: IPushBridge): PushConfig {
        mPushBridge = bridge
        return this
    }
    fun setPageMapInfo(mapInfo:Map<String,String>): PushConfig {
        pageMap = mapInfo
        return this
    }

    fun init() {
        if (applicationContext == null) {
            throw RuntimeException("PushConfig : applicationContext can not be null ")
        }
        if (mPushBridge == null) {
            throw RuntimeException("PushConfig : pushBridge can not be null ")
        }
        if (appId.isEmpty()) {
            throw RuntimeException("PushConfig : appId can not be empty ")
        }
        // OneSignal gets the application context and app id before either handler is attached.
        OneSignal.initWithContext(applicationContext!!.applicationContext)
        OneSignal.setAppId(appId)
        OneSignal.setNotificationWillShowInForegroundHandler(AppHolder(28))
        // Setting the opened handler also replays notifications opened before init finished.
        OneSignal.setNotificationOpenedHandler(AppHolder(29))

    }
}
