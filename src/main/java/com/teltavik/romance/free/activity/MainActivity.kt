/*
 * Runs the app's main screen: four tab fragments in a ViewPager linked to a MagicIndicator, plus a
 * floating "continue" icon that slides aside while lists move. onCreate does nearly all setup in
 * order: view binding, tabs, ad SDK init, channel and rating checks, EventBus registration, a
 * billing connection, and idle and notification work. Each onResume calls showNotice and then
 * initAdPool. showNotice either shows a remote-configured notice dialog once, whose dismiss
 * listener takes over, or goes straight to the deep-link observer and then a pending referrer or
 * push message. onDestroy undoes the EventBus registration and the billing connection made in
 * onCreate.
 */
package com.teltavik.romance.free.activity

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.constraintlayout.widget.x_2
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import androidx.core.app.NotificationManagerCompat
import androidx.core.os.bundleOf

import butterknife.BindView
import butterknife.ButterKnife

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PurchasesUpdatedListener
import com.blankj.utilcode.util.PermissionUtils
import com.business.group.four.push.PushUtil
import com.teltavik.romance.free.App
import com.teltavik.romance.free.R
import com.teltavik.romance.free.audio.base.DispatchFunction1
import com.teltavik.romance.free.base.BaseAppCompatActivity
import com.teltavik.romance.free.data.bean.config.NoticeConfig
import com.teltavik.romance.free.data.user.UserPersist
import com.teltavik.romance.free.fragment.DiscoverFragment
import com.teltavik.romance.free.fragment.MineFragment
import com.teltavik.romance.free.fragment.RewardsHandler
import com.teltavik.romance.free.view.RobotRegularTextView
import com.teltavik.romance.free.wigets.dialog.InvitecodeGetDialog
import com.teltavik.romance.free.wigets.dialog.NoticeDialog

import java.lang.ref.WeakReference

import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import adapter.MainPagerAdapter
import adpool.AdPool
import adpool.AdPoolInitCoroutine
import app.ads.AdManager
import audio.AudioMainFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import channel.ChannelManager
import app.core.LoginManager2
import app.core.PlayerHelper
import app.core.RemoteConfigManager
import app.core.TaskHandler
import coroutines.CoroutineLaunchers
import event.DeeplinkEvent
import app.model.IntValue
import event.JumpEvent
import event.PurchaseEvent
import app.handlers.startDeepLinkObserver
import app.handlers.loadDeepLinkBook
import app.handlers.collectLifecycle
import app.handlers.MainActivityLauncher
import app.handlers.MainDialogClickListener
import app.handlers.MainDialogDismissListener
import app.handlers.MainFloatCloseListener
import app.handlers.MainIdleHandler
import app.handlers.MainNotificationCheckCoroutine
import app.handlers.MainPageChangeListener
import app.handlers.MainStartupDismissListener
import app.handlers.MainStartupTask
import app.handlers.TabTitleAdapter
import app.library.LibraryMainFragment
import ltv.LtvConfigs
import ads2.SdkController
import callbacks.ErrorListener
import subscription.SubscriptionManager2
import app.util.AppUtils
import app.util.BillingHolder
import kotlinx.coroutines.launch

class MainActivity : BaseAppCompatActivity() {
    /**
     * Used only for posting the rating startup task near the end of onCreate.
     */
    val handler: RewardsHandler = RewardsHandler()
    var billingHelper: BillingHolder? = null
    /**
     * Passed unchanged as the last argument of controller.init2 in onCreate.
     */
    val adRequestCode: String = "YOUR_APP_ID"
    /**
     * Read from the launching intent's "from" extra in onCreate and passed to DiscoverFragment as
     * its own "from" argument; it is null when the extra is missing.
     */
    var fromSource: String? = null
    @JvmField
    @BindView(R.id.cancelIv)
    var cancelIv: ImageView? = null
    @JvmField
    @BindView(R.id.bookCoverIv)
    var bookCoverIv: ImageView? = null
    @JvmField
    @BindView(R.id.viewPager)
    var viewPager: ViewPager? = null
    @JvmField
    @BindView(R.id.magicIndicator)
    var magicIndicator: MagicIndicator? = null
    @JvmField
    @BindView(R.id.bookChapterIndex)
    var bookChapterIndex: RobotRegularTextView? = null
    @JvmField
    @BindView(R.id.continueTv)
    var continueTv: RobotRegularTextView? = null
    @JvmField
    @BindView(R.id.mFloatLl)
    var mFloatLl: LinearLayout? = null
    @JvmField
    @BindView(R.id.mHomeFloatIv)
    var mHomeFloatIv: ImageView? = null
    @JvmField
    @BindView(R.id.mHomeCloseIv)
    var mHomeCloseIv: ImageView? = null
    @JvmField
    @BindView(R.id.bookNameTv)
    var bookNameTv: RobotRegularTextView? = null
    var inviteCodeDialog: InvitecodeGetDialog? = null
    /**
     * Counts floatAnim events; while it is 0 the first message posts with no delay, and later
     * events wait 1000 ms.
     */
    var floatCount = 0
    /**
     * Moves the "continue" float aside while a list is dragged (message 1) and back when it rests
     * (message 0); floatAnim posts the messages.
     */
    val floatHandler = object : Handler(Looper.getMainLooper()) {
        // Returns early if the float view is unbound or the activity is finishing. Otherwise both
        // branches animate for 300 ms: what 1 shifts right by 60% of the width (a 100 px icon
        // moves 60 px) at half alpha, and any other value restores offset 0 and full alpha.
        override fun handleMessage(msg: Message) {
            val floatIv = mHomeFloatIv ?: return
            if (isFinishing) {
                return
            }
            if (msg.what == 1) {
                floatIv.animate().translationX(floatIv.width * 0.6f).alpha(0.5f).setDuration(300).start()
            } else {
                floatIv.animate().translationX(0f).alpha(1f).setDuration(300).start()
            }
        }
    }

    /**
     * On API 33 and above it only requests the runtime permission, logs the outcome and returns.
     * Below 33 it falls through to showNotificationTips. Any exception is swallowed.
     */
    fun checkNotificaitonOpen33() {
        try {
            if (Build.VERSION.SDK_INT >= 33) {
                val permissions = arrayOf("android.permission.POST_NOTIFICATIONS")
                PermissionUtils.permission(*permissions)
                    .callback(object : PermissionUtils.SimpleCallback {
                        override fun onGranted() {
                            AppUtils.logInfo("MainActivity", "POST_NOTIFICATIONS granted")
                        }

                        override fun onDenied() {
                            AppUtils.logInfo("MainActivity", "POST_NOTIFICATIONS denied")
                        }
                    })
                    .request()
                return
            }
            showNotificationTips()
        } catch (e: Exception) {
        }
    }

    /**
     * Runs in lifecycleScope, so the book load is cancelled if the activity is destroyed first.
     */
    fun getBookInfo(bookId: String) {
        lifecycleScope.launch { loadDeepLinkBook(bookId, this@MainActivity) }
    }

    /**
     * VIP users, or an exception while reading the channel state, return before the pool is
     * touched. The initialized flag means the init coroutine is launched only on the first call
     * per pool; later resumes log and skip it. Callback and listener are cleared on every call.
     */
    fun initAdPool() {
        try {
            if (UserPersist.isVip()) {
                return
            }
            val adUnit = when (ChannelManager.channelState.channelType) {
                0 -> "YOUR_AD_UNIT_ID"
                else -> ""
            }
        } catch (e: Exception) {
            return
        }
        val holder = AdPool.holder
        try {
            val pool = holder.getPool()
            val initialized = pool.initialized
            if (initialized.get()) {
                AppUtils.logInfo("TAG_AD_POOL", "sInited_I return")
            } else {
                initialized.set(true)
                AppUtils.logInfo("TAG_AD_POOL", "sInited_I true")
                CoroutineLaunchers.launch(pool.scope.value, null, null, AdPoolInitCoroutine(pool, null), 3)
            }
            val resetPool = holder.getPool()
            resetPool.callback = null
            resetPool.listener = null
            // load the slots only when none of them is ready yet
            if (holder.getPool().slots.none { it.isReady() }) {
                // With three slots and one already ready, the check above fails and nothing loads;
                // with none ready, all three load.
                for (slot in holder.getPool().slots) {
                    if (!slot.isReady()) {
                        slot.load()
                    }
                }
            }
        } catch (e: Exception) {
        }
    }


    /**
     * Returns while the float icon is GONE (visibility 8). Pending messages are cleared first, so
     * only the newest event's state is applied. Value 1 slides the icon aside and 0 restores it.
     * Any other value posts nothing but still clears pending moves and raises floatCount.
     */
    @Subscribe
    fun floatAnim(event: IntValue) {
        if (isFinishing) {
            return
        }
        if (this.mHomeFloatIv!!.getVisibility() == 8) {
            return
        }
        this.floatHandler.removeCallbacksAndMessages(null)
        if (event.value == 1) {
            this.floatHandler.sendEmptyMessageDelayed(1, (if (this.floatCount == 0) 0 else 1000).toLong())
        } else if (event.value == 0) {
            this.floatHandler.sendEmptyMessageDelayed(0, (if (this.floatCount == 0) 0 else 1000).toLong())
        }
        this.floatCount++
    }

    @Subscribe
    fun jump(jumpEvent: JumpEvent) {
        this.viewPager!!.setCurrentItem(1)
    }

    /**
     * The activity and ad context references are stored before anything else runs.
     * ButterKnife.bind must come before any bound field is dereferenced with !!, or those lines
     * throw. The fragment order built here defines the page index: 0 Library, 1 Discover, 2 Audio,
     * 3 Me.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        App.instance.activityRef = WeakReference(this@MainActivity)
        val registry = AdManager.registry
        AdManager.contextRef = WeakReference(this@MainActivity)
        val view = layoutInflater.inflate(R.layout.activity_main, null, false)
        setContentView(view)
        adjustViewForSystemBars(view)
        ButterKnife.bind(this)
        this.fromSource = intent.getStringExtra("from")
        TaskHandler.getInstance()
        TaskHandler.resetDailyCounters()
        LoginManager2.getInstance().tryToLogin(this@MainActivity, null)
        val commonNavigator = CommonNavigator(this)
        commonNavigator.setAdjustMode(true)
        commonNavigator.setAdapter(TabTitleAdapter(this))
        this.magicIndicator!!.setNavigator(commonNavigator)
        // Ties the indicator to the pager so swipes and tab taps select the same page.
        ViewPagerHelper.bind(this.magicIndicator, this.viewPager)
        this.viewPager!!.addOnPageChangeListener(MainPageChangeListener())
        this.fragmentsList.add(LibraryMainFragment::class.java.newInstance().also { fragment ->
            fragment.arguments = bundleOf(Pair("name", "LibraryMainFragment"))
        })
        this.fragmentsList.add(DiscoverFragment().also { fragment ->
            fragment.arguments = Bundle().apply { putString("from", fromSource) }
        })
        this.fragmentsList.add(AudioMainFragment::class.java.newInstance().also { fragment ->
            fragment.arguments = bundleOf(Pair("name", "AudioMainFragment"))
        })
        this.fragmentsList.add(MineFragment())
        this.viewPager!!.setAdapter(MainPagerAdapter(supportFragmentManager, this.fragmentsList))
        // A limit of 4 covers all three non-current pages, so no tab fragment is torn down when
        // switching.
        this.viewPager!!.setOffscreenPageLimit(4)
        // Startup opens on index 2, the AudioMainFragment.
        this.viewPager!!.setCurrentItem(2)

        // Runs only when the controller is not yet initialized. The whole block is wrapped so a
        // failure here does not stop the rest of onCreate.
        try {
            val controller = SdkController.instance
            if (!controller.initialized) {
                val eventListener = ErrorListener(15)
                Log.d("com.calsavex.ctrl", "setting event listener")
                controller.errorListener = eventListener
                val sdkInitConfig = x_2(0.toByte(), 5)
                // Each put has its own try, so a JSONException on one key still lets the other
                // keys and init2 go ahead.
                try {
                    (sdkInitConfig.b as JSONObject).put("adAttributes", false)
                } catch (e22: JSONException) {
                    e22.printStackTrace()
                }
                try {
                    (sdkInitConfig.b as JSONObject).put("gender", "M")
                } catch (e22: JSONException) {
                    e22.printStackTrace()
                }
                try {
                    (sdkInitConfig.b as JSONObject).put("yob", 1999)
                } catch (e22: JSONException) {
                    e22.printStackTrace()
                }
                val keywords = ArrayList<String>()
                keywords.add("house of cards")
                keywords.add("ronaldo")
                try {
                    (sdkInitConfig.b as JSONObject).put("keywords", JSONArray(keywords))
                } catch (e22: JSONException) {
                    e22.printStackTrace()
                }
                sdkInitConfig.a = 2
                controller.init2(this, sdkInitConfig, adRequestCode)
            }
        } catch (e: Exception) {
        }
        LtvConfigs.loadThresholds()
        // Channel setup is skipped for VIP users, as the ad pool is in initAdPool.
        if (!UserPersist.isVip()) {
            ChannelManager.initChannel()
        }
        PlayerHelper.getInstance()
        // Skipped entirely once SP_HAS_RATINGED is set. Before the first show, it posts only when
        // at least 172800000 ms (48 h) have passed since first launch. After the first show it
        // posts when shouldShowRatingDialog is true; otherwise it uses the 3-day and 7-day flags.
        // Example: at day 5 with neither flag set, it sets SP_3Day_Set and posts. At day 6 it
        // returns, because that flag is set and fewer than 604800000 ms (7 days) have passed. At
        // day 8 it sets both flags and posts, and after that it always returns.
        run rating@{
            if (!AppUtils.getBoolean2("SP_HAS_RATINGED", false)) {
                if (AppUtils.getBoolean2("SP_RATINGDLG_HAS_FIRST_SHOW", false)) {
                    if (!PlayerHelper.shouldShowRatingDialog()) {
                        val currentTime = System.currentTimeMillis() - PlayerHelper.getFirstLaunchTime()
                        val hasShown3DayEndScreen = AppUtils.getBoolean2("SP_3Day_Set", false)
                        val hasShown7DayEndScreen = AppUtils.getBoolean2("SP_7Day_Set", false)
                        if (!hasShown3DayEndScreen || !hasShown7DayEndScreen) {
                            if (currentTime < 604800000L) {
                                if (!hasShown3DayEndScreen && currentTime >= 172800000L) {
                                    AppUtils.putBoolean2("SP_3Day_Set", true)
                                } else return@rating
                            } else {
                                AppUtils.putBoolean2("SP_3Day_Set", true)
                                AppUtils.putBoolean2("SP_7Day_Set", true)
                            }
                        } else return@rating
                    }
                } else if (System.currentTimeMillis() - PlayerHelper.getFirstLaunchTime() < 172800000L) {
                    return@rating
                }
                // Posted rather than run inline, so the task runs after the current onCreate work.
                handler.post(MainStartupTask(this@MainActivity, 1))
            }
        }
        // From here the @Subscribe methods receive events; onDestroy unregisters.
        EventBus.getDefault().register(this)
        val billing = BillingHolder()
        // Only logs the response code and the purchase count, counting a null list as 0.
        val purchasesListener = PurchasesUpdatedListener { result, purchases ->
            AppUtils.logInfo("MainActivity", "purchases updated: " + result.responseCode + " " + (purchases?.size ?: 0))
        }
        billing.activity = this
        this.billingHelper = billing
        // The client is built and connected only if the activity is not already finishing;
        // startConnection runs only when the client is not yet ready, and both callbacks only log.
        if (!isFinishing) {
            val client = BillingClient.newBuilder(App.instance)
                    .setListener(purchasesListener)
                    .enablePendingPurchases()
                    .build()
            billing.billingClient = client
            if (!client.isReady) {
                client.startConnection(object : BillingClientStateListener {
                    override fun onBillingSetupFinished(result: BillingResult) {
                        AppUtils.logInfo("MainActivity", "billing setup: " + result.responseCode)
                    }

                    override fun onBillingServiceDisconnected() {
                        AppUtils.logInfo("MainActivity", "billing disconnected")
                    }
                })
            }
        }

        // Both float views start hidden, so floatAnim ignores events until something makes the
        // icon visible.
        this.mHomeFloatIv!!.visibility = View.GONE
        this.mHomeCloseIv!!.visibility = View.GONE
        // One listener class serves both views: mode 0 for the close icon and 1 for the float
        // icon.
        this.mHomeCloseIv!!.setOnClickListener(MainFloatCloseListener(this, 0))
        this.mHomeFloatIv!!.setOnClickListener(MainFloatCloseListener(this, 1))
        // MainIdleHandler runs when the main message queue next goes idle, after the startup work
        // queued above.
        Looper.myQueue().addIdleHandler(MainIdleHandler(this, 0))
        lifecycleScope.launch { collectLifecycle(this@MainActivity) }
        CoroutineLaunchers.launch(lifecycleScope, null, null, MainNotificationCheckCoroutine(this, null), 3)
        querySubsProduct()
    }

    @Subscribe
    fun onDeeplinkMessage(event: DeeplinkEvent) {
        showNotice(false)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        // endConnection runs only if the billing client was built in onCreate, which is skipped
        // when the activity was already finishing.
        val helper = this.billingHelper
        if (helper != null) {
            val client = helper.billingClient
            // endConnection is called on any built client, whether or not it is ready. onDestroy
            // matches the EventBus registration made in onCreate.
            if (client != null) {
                helper.billingClient!!.endConnection()
            }
        }
        // Drops pending float moves so none run against a destroyed activity.
        this.floatHandler.removeCallbacksAndMessages(null)
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent): Boolean {
        return super.onKeyUp(keyCode, event)
    }

    /**
     * Selects the tab given by the SHOW_TAB extra. A missing extra defaults to 1 (Discover); a
     * value of 2 opens Audio.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        this.viewPager!!.setCurrentItem(intent.getIntExtra("showNovelTab", 1))
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * Consumes the pending push bundle, if any, and hands it to DispatchFunction1 with mode 10.
     */
    fun onPusMessage() {
        PushUtil.consumePush { bundle -> DispatchFunction1(this@MainActivity, 10).invoke(bundle) }
    }

    /**
     * Retries login only when tokenChecked is true, then clears it, so each set triggers one
     * retry.
     */
    override fun onRestart() {
        super.onRestart()
        if (LoginManager2.getInstance().tokenChecked) {
            LoginManager2.getInstance().tryToLogin(this@MainActivity, null)
            LoginManager2.getInstance().tokenChecked = false
        }
    }

    /**
     * Runs on every resume: the notice and deep-link check first, then ad pool setup.
     */
    override fun onResume() {
        super.onResume()
        showNotice(true)
        initAdPool()
    }

    override fun onStart() {
        super.onStart()
    }

    /**
     * Set when the notice dialog is first shown and not reset in this class, so each activity
     * instance shows it at most once; later calls go straight to the deep-link path.
     */
    var mIsShowNotice = false

    /**
     * A missing or unparsable "notice_config" falls back to a default NoticeConfig. A disabled
     * config, or an upgrade-type notice whose versioncode is at or below the installed one, skips
     * the dialog. Otherwise the dialog shows once and the method returns, leaving the follow-up to
     * MainStartupDismissListener with showAd. Example: configured 20 with 18 installed shows the
     * dialog; 20 installed skips it.
     */
    fun showNotice(showAd: Boolean) {
        RemoteConfigManager.getInstance()
        var config = NoticeConfig()
        try {
            val json = RemoteConfigManager.remoteConfig.getString("notice_config")
            AppUtils.logError("noticeConfig", "noticeConfig:$json")
            var bean: NoticeConfig? = AppUtils.fromJson(NoticeConfig::class.java, json) as NoticeConfig?
            if (bean == null) bean = NoticeConfig()
            config = bean
        } catch (e: Exception) {
            e.printStackTrace()
        }
        run noticeCheck@{
            try {
                if (!config.enable) {
                    return@noticeCheck
                }
                if (NoticeConfig.UPGRADE_TYPE == config.type) {
                    val appPackageManager = App.instance.packageManager
                    // Stays 0 if the package lookup fails, so any positive configured versioncode
                    // then counts as newer.
                    var versionCode = 0
                    try {
                        versionCode = appPackageManager.getPackageInfo(App.instance.packageName, 0).versionCode
                    } catch (ex: PackageManager.NameNotFoundException) {
                        ex.printStackTrace()
                    }
                    if (versionCode >= config.versioncode) {
                        return@noticeCheck
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                return@noticeCheck
            }
            if (!mIsShowNotice) {
                mIsShowNotice = true
                val dialog = NoticeDialog(this, R.style.dialogBg_dark_065)
                dialog.mainActivity = this
                dialog.show()
                dialog.setOnDismissListener(MainStartupDismissListener(this, showAd))
                return
            }
        }
        // Reached when no dialog was shown; it starts a new observer on each such call.
        lifecycleScope.launch { startDeepLinkObserver(this@MainActivity) }
        // The referrer source is cleared before the runnable runs, so a later call does not replay
        // it; without a referrer, a pending push is handled instead.
        if (!TextUtils.isEmpty(App.referrerSource)) {
            App.referrerSource = ""
            deeplinkRunnable.run()
        } else {
            onPusMessage()
        }
    }

    @JvmField
    val deeplinkRunnable: Runnable = MainStartupTask(this@MainActivity, 0)
    /**
     * Returns when notifications are already enabled or the stored flag is set. The flag is
     * written before the dialog shows, so once it is set later calls return early.
     */
    fun showNotificationTips() {
        try {
            val notificationChecker = NotificationManagerCompat.from(this)
            if (notificationChecker.areNotificationsEnabled()) {
                return
            }
            if (AppUtils.getBoolean2("SP_Notifycaiton_need_enable_today", false)) {
                return
            }
            AppUtils.putBoolean2("SP_Notifycaiton_need_enable_today", true)
            val create = AlertDialog.Builder(this@MainActivity).setTitle("Notification Tips")
                    .setMessage("Please turn on the notification, you will receive exciting novels every day！")
                    .setOnDismissListener(MainDialogDismissListener(1))
                    .setNegativeButton("Cancel", MainDialogClickListener())
                    .setPositiveButton("Go to settings") { dialog, _ ->
                        // Opens this app's notification settings.
                        dialog.cancel()
                        val settings = Intent("android.settings.APP_NOTIFICATION_SETTINGS")
                        // API 26 and above take the standard package extra; older releases read
                        // the "app_package" and "app_uid" extras.
                        if (Build.VERSION.SDK_INT >= 26) {
                            settings.putExtra("android.provider.extra.APP_PACKAGE", packageName)
                        } else {
                            settings.putExtra("app_package", packageName)
                            settings.putExtra("app_uid", applicationInfo.uid)
                        }
                        startActivity(settings)
                    }
                    .create()
            create.show()
            // Buttons are fetched after show(). -16777216 is opaque black (0xFF000000) and -65536
            // is opaque red (0xFFFF0000).
            create.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(-16777216)
            create.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(-65536)
        } catch (e: Exception) {
        }
    }

    fun querySubsProduct() {
        // Only logs how many subscription purchases the query returns.
        SubscriptionManager2.queryPurchases { purchases ->
            AppUtils.logInfo("MainActivity", "subscription purchases: " + purchases.size)
        }
    }

    @Subscribe
    fun purchase(purchaseEvent: PurchaseEvent) {
    }

    /**
     * Filled in onCreate; list position equals pager page index.
     */
    var fragmentsList: ArrayList<Fragment> = ArrayList()
    /**
     * Titles are index-aligned with fragmentsList: Library, Discover, Audio, Me.
     */
    var NAIGATIONVIEW_TEXT = arrayOf(
            "Library",
            "Discover",
            "Audio",
            "Me"
    )
    /**
     * Icons at each index belong to the tab at the same index in fragmentsList, with the selected
     * set here and the unselected set below.
     */
    val selectedIcons = intArrayOf(
            R.drawable.ic_bookshelf_on,
            R.drawable.ic_bookcity_on,
            R.drawable.ic_audio_on,
            R.drawable.ic_mine_on
    )
    val unselectedIcons = intArrayOf(
            R.drawable.ic_bookshelf_off,
            R.drawable.ic_bookcity_off,
            R.drawable.ic_audio_off,
            R.drawable.ic_mine_off
    )


    companion object {
        // Same key that onNewIntent reads to pick the tab.
        const val SHOW_TAB = "showNovelTab"

        @JvmStatic
        fun gotoMainActivity(context: Context, i: Int, str: String?) {
            MainActivityLauncher.gotoMainActivity(context, i, str)
        }
    }
}
