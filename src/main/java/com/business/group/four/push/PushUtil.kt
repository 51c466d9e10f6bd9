/*
 * Turns incoming OneSignal notifications into app-specific pushes and routes taps on them into the
 * app. showNotification parses each received notification with parseOneSignalPushData, then picks
 * by the route's "action" value whether to display it unchanged, suppress it, or rebuild its text
 * and images from bridge state before handing it to PushNotificationHelper. A tapped push is
 * parked in mPushDataBean by pullPushData and later cleared by consumePush or
 * processPushOnForeground after RouteUtil.jump, so pullPushData must run first. Every path needs
 * PushConfig.instance.mPushBridge to be set, because it is read with !!.
 */
package com.business.group.four.push

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.onesignal.OSDeviceState
import com.onesignal.OSNotification
import com.onesignal.OSNotificationReceivedEvent
import com.onesignal.OneSignal
import com.onesignal.ContinueReadNotifier
import com.onesignal.PushNotificationHelper
import java.util.Calendar

object PushUtil {
    /**
     * Actions whose pending push processPushOnForeground clears right after starting the jump,
     * without waiting for the jump callback.
     */
    private val needLoadActionList = listOf(
        "1001",
        "4000",
        "4002",
    )

    fun setExternalUserId(userId: String) {
        OneSignal.setExternalUserId(userId)
    }

    /**
     * The pending tapped push shared by the three tap-handling methods. pullPushData fills it only
     * while it is null, and the jump paths set it back to null.
     */
    var mPushDataBean: PushDataBean? = null

    const val KEY_TARGET = "target"

    fun getPushUserId(): String {
        // 读取 OneSignal 设备状态中的用户 id
        // getDeviceState() is null until OneSignal.initWithContext has run.
        val deviceState: OSDeviceState? = OneSignal.getDeviceState()
        // Gives "" both before OneSignal has device state and when the state has no user id yet.
        return deviceState?.userId ?: ""
    }

    /**
     * 收到需要展示的oneSignal推送
     */
    fun showNotification(osNotificationReceivedEvent: OSNotificationReceivedEvent) {
        // Calling complete with the original notification displays it as received, and
        // complete(null) stops OneSignal from displaying it. Branches that build their own
        // notification first suppress the original this way.
        val osNotification: OSNotification = osNotificationReceivedEvent.notification
        // If the payload yields no bean, the original notification is displayed unchanged and no
        // action logic runs.
        val pushDataBean = parseOneSignalPushData(osNotification) ?: run {
            osNotificationReceivedEvent.complete(osNotification)
            return
        }
        // A push whose route string parsed into no bundle has no action: it is shown as sent.
        val additionalData = pushDataBean.target ?: run {
            osNotificationReceivedEvent.complete(osNotification)
            return
        }
        // A route without "action" reads as "", which matches no case and falls to the else
        // branch.
        when (additionalData.getString("action", "")) {
            "1000", "1002", "1003" -> {
                osNotificationReceivedEvent.complete(osNotification)
                // Reports the display only after it is completed. This throws if the bridge was
                // never configured.
                PushConfig.instance.mPushBridge!!.reportPushShow(
                    additionalData.getString("action", "0")
                )
            }
            "1001" -> {
                // "all" defaults to "1", so a 1001 push that lacks the flag goes to every user.
                // Any other value sends it to non-VIP users only, and VIP users get it suppressed.
                if (additionalData.getString("all", "1") == "1") {
                    PushNotificationHelper.setXior(osNotificationReceivedEvent, pushDataBean)
                    return
                }
                if (!PushConfig.instance.mPushBridge!!.isVip) {
                    PushNotificationHelper.setXior(osNotificationReceivedEvent, pushDataBean)
                    return
                }
                osNotificationReceivedEvent.complete(null)
            }
            "2000" -> {
                val mPushBridge = PushConfig.instance.mPushBridge!!
                // Both paths require the HAS_BUY_3DAYS_FREE flag and a current time inside a
                // window that ends at END_TIME_OF_PUSH_FOR_3DAYS_FREE. Debug starts the window one
                // hour after TIME_OF_3DAYS_FREE, while release starts it at
                // EXPIRE_TIME_OF_3DAYS_FREE. Example: with the default end time of 0, no
                // present-day time fits, so nothing is completed here.
                if (mPushBridge.isDebug) {
                    //3600000  1小时  1小时后弹
                    val spGetBoolean = mPushBridge.spGetBoolean("HAS_BUY_3DAYS_FREE", false)
                    val timeOfLastRegister =
                        mPushBridge.spGetLong("TIME_OF_3DAYS_FREE", 0) + 3600000
                    val endTime = mPushBridge.spGetLong("END_TIME_OF_PUSH_FOR_3DAYS_FREE", 0)

                    if (spGetBoolean) {
                        val currentTimeMillis = System.currentTimeMillis()
                        if (timeOfLastRegister <= currentTimeMillis && currentTimeMillis <= endTime) {
                            osNotificationReceivedEvent.complete(osNotification)
                        }
                    }
                } else {
                    val spGetBoolean = mPushBridge.spGetBoolean("HAS_BUY_3DAYS_FREE", false)
                    val endTimeOf3DaysFree =
                        mPushBridge.spGetLong("EXPIRE_TIME_OF_3DAYS_FREE", 0)
                    val endTime = mPushBridge.spGetLong("END_TIME_OF_PUSH_FOR_3DAYS_FREE", 0)

                    if (spGetBoolean) {
                        val currentTimeMillis = System.currentTimeMillis()
                        if (endTimeOf3DaysFree <= currentTimeMillis && currentTimeMillis <= endTime) {
                            // In release builds the display is logged as a VIPsales event and as a
                            // push show. The debug path reports neither.
                            mPushBridge.reportKVEvent("push_get_show",
                                mapOf(
                                    Pair("type", "VIPsales")
                                )
                            )
                            osNotificationReceivedEvent.complete(osNotification)
                            mPushBridge.reportPushShow(
                                additionalData.getString("action", "")
                            )
                        }
                    }

                }
            }
            "2001" -> {
                // 48小时内读过且最后阅读的书还有下一章时推送继续阅读
                osNotificationReceivedEvent.complete(null)
                val mPushBridge = PushConfig.instance.mPushBridge!!
                val lastReadTime = mPushBridge.lastReadBookTime
                // 172800000 ms is 48 hours, so a book last read more than two days ago gets no
                // reminder.
                if (System.currentTimeMillis() - lastReadTime > 172800000L) {
                    return
                }
                // Returns when no next chapter exists. Example: index 9 in a 10-chapter book gives
                // 9 + 1 >= 10, so it returns.
                if (mPushBridge.laseReadBookChapterIndex + 1 >= mPushBridge.laseReadBookChapterCount) {
                    return
                }
                // The stored daily count is handed on with the cover bitmap request. Nothing here
                // changes it.
                val pushDayCount: Int = mPushBridge.spGetInt("SP_PUSH_CONTINUE_READ_COUNT", 0)
                PushConfig.instance.mPushBridge?.loadBitmap(
                    mPushBridge.baseImageUrl + mPushBridge.laseReadBookCover,
                    ContinueReadNotifier(
                        pushDataBean,
                        pushDayCount,
                        additionalData
                    )
                )
            }
            "3000" -> {
                // 签到推送文案按次数轮询
                osNotificationReceivedEvent.complete(null)
                val mPushBridge = PushConfig.instance.mPushBridge!!
                val signInPushContent = mPushBridge.signInPushContent
                val size = signInPushContent.size
                // The counter is read before it is bumped, so it rotates through the list.
                // Example: 3 texts and a stored count of 4 give index 1 and store 5. The list must
                // not be empty, because its size is the divisor.
                val spGetInt = mPushBridge.spGetInt("SP_PUSH_SIGN_IN_COUNT", 0)
                mPushBridge.spPutInt("SP_PUSH_SIGN_IN_COUNT", 1 + spGetInt)
                val index = spGetInt % size
                PushNotificationHelper.showNotification(
                    additionalData,
                    pushDataBean,
                    signInPushContent[index].first,
                    signInPushContent[index].second,
                    "3000"
                )
            }
            "4000" -> {
                // 按首次打开后的天数展示不同的书
                osNotificationReceivedEvent.complete(null)
                val mPushBridge = PushConfig.instance.mPushBridge!!
                val firstOpenTime = mPushBridge.firstOpenAppTime
                // Elapsed ms since first app open picks one fixed book per day for four days. The
                // original was already suppressed, so a negative or over-4-day value shows
                // nothing.
                val time = System.currentTimeMillis() - firstOpenTime
                when {
                    // Both ends of each range are inclusive and when takes the first match, so
                    // exactly 86400000 ms falls in this day-one branch. Example: 30 hours, which
                    // is 108000000 ms, lands in the next branch.
                    time in 0L..86400000L -> {
                        pushDataBean.title = "You are so tight, princess."
                        pushDataBean.body =
                            "He slowly entered me and I immediately grasped how hard he felt."
                        pushDataBean.bigPicture =
                            "https://images.example/images/e4b18233633dc59c9fcf73572aea16a0.jpg"
                        pushDataBean.largeIcon =
                            "https://images.example/images/e4b18233633dc59c9fcf73572aea16a0.jpg"
                        pushDataBean.bookId = "905681fc9dbb6697e0a01905"
                        // target is the same non-null bundle as additionalData here, so the routed
                        // book id matches the replaced bookId.
                        pushDataBean.target?.putString(
                            "book_id",
                            pushDataBean.bookId
                        )
                        PushNotificationHelper.setMascotPointsAndDisplayTrigger(
                            osNotificationReceivedEvent,
                            pushDataBean
                        )
                    }
                    time in 86400000L..172800000L -> {
                        pushDataBean.title = "You are a virgin?"
                        pushDataBean.body = "You already broke it. Might still continue. I need this."
                        pushDataBean.bigPicture =
                            "https://images.example/images/60b8775029b35427157df440.png"
                        pushDataBean.largeIcon =
                            "https://images.example/images/60b8775029b35427157df440.png"
                        pushDataBean.bookId = "dbb64d2b979577440869b258"
                        pushDataBean.target?.putString(
                            "book_id",
                            pushDataBean.bookId
                        )
                        PushNotificationHelper.setMascotPointsAndDisplayTrigger(
                            osNotificationReceivedEvent,
                            pushDataBean
                        )
                    }
                    time in 172800000L..259200000L -> {
                        pushDataBean.title = "You're mine!"
                        pushDataBean.body =
                            "He thrust in my body without warning, making me scream at the surprised intrusion."
                        pushDataBean.bigPicture =
                            "https://images.example/images/60e824aaf4d3c12064035953.jpeg"
                        pushDataBean.largeIcon =
                            "https://images.example/images/60e824aaf4d3c12064035953.jpeg"
                        pushDataBean.bookId = "60e82523d788bc7a65a6a593"
                        pushDataBean.target?.putString(
                            "book_id",
                            pushDataBean.bookId
                        )
                        PushNotificationHelper.setMascotPointsAndDisplayTrigger(
                            osNotificationReceivedEvent,
                            pushDataBean
                        )
                    }
                    time in 259200000L..345600000L -> {
                        pushDataBean.title = "Sir please stop, sir..."
                        pushDataBean.body =
                            "You're just an object to me! The man snapped as he continued to whip the poor girl's innocent body."
                        pushDataBean.bigPicture =
                            "https://images.example/images/63f6fb439396ec7559e9e3c4.png"
                        pushDataBean.largeIcon =
                            "https://images.example/images/63f6fb439396ec7559e9e3c4.png"
                        pushDataBean.bookId = "60a33962f1b4d0ddc918da04"
                        pushDataBean.target?.putString(
                            "book_id",
                            pushDataBean.bookId
                        )
                        PushNotificationHelper.setMascotPointsAndDisplayTrigger(
                            osNotificationReceivedEvent,
                            pushDataBean
                        )
                    }
                    else -> {

                    }
                }

            }
            "4002" -> {
                //运营推 2款轮询展示
                osNotificationReceivedEvent.complete(null)
                val mPushBridge = PushConfig.instance.mPushBridge!!
                val firstOpenTime = mPushBridge.firstOpenAppTime
                val lastOpenTime = mPushBridge.lastOpenAppTime

                //安装 4天内
                if (System.currentTimeMillis() - firstOpenTime > 345600000L) {
                    return
                }

                //距上次打开超过1天
                if (System.currentTimeMillis() - lastOpenTime < 86400000L) {
                    return
                }

                val spGetInt =
                    mPushBridge.spGetInt("SP_PUSH_NEW_USER_FORCE_COUNT", 0)
                mPushBridge.spPutInt("SP_PUSH_NEW_USER_FORCE_COUNT", spGetInt.plus(1))
                // An even stored count picks the first book and an odd count the second, so
                // successive pushes alternate because the count was already incremented.
                if (spGetInt % 2 == 0) {
                    pushDataBean.bookId = "6253ea82ce3afa37e8d23562"
                    pushDataBean.title = "Someone just sent you a new message."
                    pushDataBean.body = "Read Now \uD83D\uDC49"
                    pushDataBean.target?.putString("book_id", pushDataBean.bookId)
                } else {
                    pushDataBean.bookId = "6345330820086a30fd0b834d"
                    pushDataBean.title = "You received a private confession."
                    pushDataBean.body = "Click to view it \uD83D\uDC49"
                    pushDataBean.target?.putString("book_id", pushDataBean.bookId)
                }

                PushNotificationHelper.showNotification(
                    additionalData,
                    pushDataBean,
                    pushDataBean.title,
                    pushDataBean.body,
                    "4002"
                )
            }
            "5000" -> {
                // 超过4天未打开的流失用户，按星期几轮询文案
                osNotificationReceivedEvent.complete(null)
                val mPushBridge = PushConfig.instance.mPushBridge!!
                val lastOpenTime = mPushBridge.lastOpenAppTime
                // Only users who have not opened the app for at least 4 days qualify.
                if (System.currentTimeMillis() - lastOpenTime < 345600000L) {
                    return
                }
                // Only Sunday, Monday, Wednesday and Thursday have branches, so on other days the
                // already-suppressed push shows nothing. Each branch alternates its two texts by
                // its own stored counter.
                when (Calendar.getInstance()[Calendar.DAY_OF_WEEK]) {
                    Calendar.SUNDAY -> {
                        val spGetInt = mPushBridge.spGetInt("SP_PUSH_LOST_USER_SUNDAY_COUNT", 0)
                        mPushBridge.spPutInt("SP_PUSH_LOST_USER_SUNDAY_COUNT", spGetInt.plus(1))
                        if (spGetInt % 2 == 0) {
                            pushDataBean.title = "Dad! Please stop..."
                            pushDataBean.body =
                                "I'm his daughter! But all I could see was his desire to satisfy himself."
                        } else {
                            pushDataBean.title = "You are so tight!"
                            pushDataBean.body =
                                "She pushed herself hard, feeling him going deeper and deeper into her until she could not take it anymore."
                        }
                        PushNotificationHelper.showNotification(
                            additionalData,
                            pushDataBean,
                            pushDataBean.title,
                            pushDataBean.body,
                            "5000"
                        )
                    }
                    // Monday and Thursday share one counter, so their alternation continues across
                    // both days.
                    Calendar.MONDAY, Calendar.THURSDAY -> {
                        val spGetInt = mPushBridge.spGetInt("SP_PUSH_LOST_USER_MONDAY_COUNT", 0)
                        mPushBridge.spPutInt("SP_PUSH_LOST_USER_MONDAY_COUNT", spGetInt.plus(1))
                        if (spGetInt % 2 == 0) {
                            pushDataBean.title = "I refused your rejection."
                            pushDataBean.body =
                                "Just obediently be a good mate to my lycan, or I'm going to make your life a living hell."
                        } else {
                            pushDataBean.title = "Accept my rejection now."
                            pushDataBean.body =
                                "He rejects and humiliates me. He rejects me because I am wolfless."
                        }
                        PushNotificationHelper.showNotification(
                            additionalData,
                            pushDataBean,
                            pushDataBean.title,
                            pushDataBean.body,
                            "5000"
                        )
                    }
                    Calendar.WEDNESDAY -> {
                        val spGetInt = mPushBridge.spGetInt("SP_PUSH_LOST_USER_WEDNESDAY_COUNT", 0)
                        mPushBridge.spPutInt("SP_PUSH_LOST_USER_WEDNESDAY_COUNT", spGetInt.plus(1))
                        if (spGetInt % 2 == 0) {
                            pushDataBean.title = "Someone sent you a mysterious book list."
                            pushDataBean.body = "Click to view it \uD83D\uDC49"
                        } else {
                            // The title is built from the app name the bridge supplies.
                            pushDataBean.title =
                                PushConfig.instance.mPushBridge!!.appName + "'s hottest new arrival book list \uD83D\uDCD6"
                            pushDataBean.body = "Come and see what books are there."
                        }
                        PushNotificationHelper.showNotification(
                            additionalData,
                            pushDataBean,
                            pushDataBean.title,
                            pushDataBean.body,
                            "5000"
                        )
                    }
                }
            }
            else -> {
                // Unknown actions are displayed through setXior only when "style" is absent or
                // "0". Other styles are left without a complete call here.
                if (pushDataBean.target?.getString("style", "0") == "0") {
                    PushNotificationHelper.setXior(osNotificationReceivedEvent, pushDataBean)
                }
            }
        }

    }

    /**
     * 拉去需要处理跳转等逻辑的推送
     */
    fun pullPushData(intent: Intent?): Boolean {
        // An earlier push that has not been consumed yet is kept, so a new intent's push is
        // ignored until the pending one is cleared.
        if (mPushDataBean == null) {
            mPushDataBean = intent?.getParcelableExtra<PushDataBean>("parcelable_key_push")
        }
        try {
            if (mPushDataBean != null) {
                // Reports a click on every call while a push is pending. A missing target or
                // action, or an unset bridge, throws here and is swallowed, so the result is still
                // returned.
                PushConfig.instance.mPushBridge!!.reportPushClick(mPushDataBean!!.target!!.getString("action")!!)
            }
        } catch (e: Exception) {

        }
        // True tells the caller a push is waiting for consumePush or processPushOnForeground.
        return mPushDataBean != null
    }

    /**
     * 消费掉拉取的数据
     */
    fun consumePush(callback: (Bundle) -> Unit) {
        // Without a target nothing is jumped to, and the pending push stays set.
        if (mPushDataBean != null
            && mPushDataBean?.target != null
        ) {
            mPushDataBean?.target?.also {
                // The jump uses the application context, so this path works without an Activity.
                RouteUtil.jump(PushConfig.instance.applicationContext!!.applicationContext, it, callback)
            }
            // Cleared as soon as the jump call returns, without waiting for its callback, so a
            // later pullPushData can accept a new intent.
            mPushDataBean = null
        }
    }

    /**
     * 在前台处理拉取到的推送跳转
     */
    fun processPushOnForeground(activity: Activity) {
        if (mPushDataBean != null
            && mPushDataBean?.target != null
        ) {
            mPushDataBean?.target?.also {
                // Here the pending push is cleared only by the jump callback, unless its action is
                // listed below.
                RouteUtil.jump(activity, it) {
                    mPushDataBean = null
                }
                // If the callback already ran during jump, the !! throws and the exception is
                // swallowed, because the push is already cleared.
                try {
                    if(needLoadActionList.contains(mPushDataBean!!.target?.getString("action"))){
                        mPushDataBean = null
                    }
                }catch (e: Exception){
                }
            }
        }
    }

    /**
     * 解析 OneSignal 推送数据
     *
     */
    fun parseOneSignalPushData(originData: OSNotification): PushDataBean? {
        // The route string comes from the "target" key of the payload's additional data. A missing
        // payload or key both give "".
        var url = originData.additionalData?.optString(KEY_TARGET, "") ?: ""
        val target = RouteUtil.parseRouteString(url)
        // bookId stays null when the route did not parse into a bundle.
        val bookId = target?.getString("book_id", "")

        val pushDataBean = PushDataBean().apply {
            this.bookId = bookId
            this.messageId = originData.notificationId

            this.title = originData.title ?: ""
            this.body = originData.body ?: ""
            this.largeIcon = originData.largeIcon ?: ""
            this.bigPicture = originData.bigPicture ?: ""
            // Tagging the bundle with k_from = "push" marks routes that came from a notification.
            // A null target leaves the bean without route data, and showNotification then displays
            // the original notification unchanged.
            this.target = target?.also {
                it.putString("k_from", "push")
            }
        }

        // A bean is returned for every notification, and missing text and image fields are set to
        // "".
        return pushDataBean
    }
}
