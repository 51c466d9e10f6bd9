/*
 * Runs the launch screen and decides when to leave it for the main screen. onCreate either starts
 * the launch flow at once or, for a first launch with the guide pending and an organic or unknown
 * install, waits for a permission dialog coroutine. The launch flow refreshes the token, reads
 * push data, decides about a splash ad, fetches deferred and direct deep links, starts login if
 * needed and plays the loading animation. Leaving the screen is gated by two flags, flag_login and
 * flag_splashAd. gotoMain does nothing until both are true, so it is called from several places:
 * the delayed runnable, the ad timeout and activity results. Loading dialogs follow the REST start
 * and complete callbacks.
 */
package com.teltavik.romance.free.activity

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.WindowInsets
import android.view.WindowInsetsController

import androidx.core.view.WindowCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope

import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.RenderMode
import com.business.group.four.push.PushUtil
import com.facebook.FacebookSdk
import com.facebook.applinks.AppLinkData
import com.teltavik.romance.free.R
import com.teltavik.romance.free.data.user.UserPersist

import java.lang.ref.WeakReference

import app.ads.AdManager
import app.ads2.AdHelper
import app.analytics.Analytics
import app.core.LoginManager2
import app.core.RemoteConfigManager
import coroutines.CoroutineLaunchers
import app.deeplink.AppsFlyerListener
import app.deeplink.DeepLinkSource
import app.dialog.LoadingDialog
import app.handlers.delayedBackPressCoroutine
import app.handlers.permissionDialogCoroutine
import app.handlers.SplashAdListener2
import app.handlers.splashLaunchCoroutine
import login.AudioLoginManager
import login.TokenRefreshTask
import app.startup.AppCallbacks
import ui.CommentView
import app.usage.ApiUsageTracker
import app.util.AppUtils
import app.util.ThreadUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SplashActivity : FragmentActivity(), CommentView {
    /**
     * Checked by the ad timeout in loadSplashAd. While true, the timeout neither marks the ad
     * stage done nor navigates.
     */
    var isShowing = false
    /**
     * Fires gotoMain with the fixed label "NewUser". It is posted 2.5 s after a stored login, and
     * it also runs when the ad wait times out or fails.
     */
    val runnable = Runnable { gotoMain("NewUser") }
    /**
     * Set true in startLaunchFlow only when both stored users exist.
     */
    var flag_login = false
    /**
     * Set true when no splash ad will be shown: push data was present, the ad is disabled, it is
     * the first launch, the wait timed out, or the ad setup threw.
     */
    var flag_splashAd = false

    @JvmField
    val adListener = SplashAdListener2(this)
    private var loadingDialog: LoadingDialog? = null
    private var lottieView: LottieAnimationView? = null

    companion object

    fun startLaunchFlow() {
        val loginManager = AudioLoginManager.getInstance()
        (loginManager.lazyService.value as CoroutineScope).launch { TokenRefreshTask(loginManager, null).run() }
        var showedPushWindow = false
        val intent = intent
        //1.判断是否有push数据
        if (intent != null && PushUtil.pullPushData(intent)) {
            showedPushWindow = true
            flag_splashAd = true
        }

        //2.判断是否需要开屏广告
        if (!showedPushWindow) {
            RemoteConfigManager.getInstance()
            var openSplashAd = false
            try {
                val isOpenSplashAd = RemoteConfigManager.remoteConfig.getString("open_splash_enable")
                AppUtils.logInfo("RemoteConfigManager", "isOpenSplashAd:$isOpenSplashAd")
                // Only the exact lowercase "true" enables the ad. An empty value, any other text
                // or a read failure leaves it off, and the ad stage is then marked done.
                openSplashAd = !TextUtils.isEmpty(isOpenSplashAd) && "true" == isOpenSplashAd
            } catch (e: Exception) {
                e.printStackTrace()
            }
            if (openSplashAd) {
                loadSplashAd()
            } else {
                flag_splashAd = true
            }
        }

        //3.deep link
        try {
            FacebookSdk.setAutoInitEnabled(true)
            FacebookSdk.fullyInitialize()
            // Errors from the SDK or the deferred-link fetch are swallowed so launch continues.
            AppLinkData.fetchDeferredAppLinkData(this, AppCallbacks(2))
        } catch (e: Exception) {
        }

        //4.处理intent中的deep link
        val data = getIntent()?.data
        AppUtils.logDebug("DeepLinkManager", "handleIntentData data = $data")
        if (data != null && !TextUtils.isEmpty(data.path)) {
            val dataStr = data.toString()
            // Only links with this prefix are forwarded. If the activity is the task root, it
            // opens the main screen directly and finishes, skipping the flag gate. Otherwise it
            // forwards the link and continues.
            if (dataStr.startsWith("audio://app.example")) {
                AppsFlyerListener.invokeDeepLink(dataStr, DeepLinkSource.normal_deeplink, dataStr)
                if (isTaskRoot) {
                    AppUtils.logInfo("DeepLinkManager", "handleIntentData hasTask")
                    MainActivity.gotoMainActivity(this, 2, "link")
                    this.finish()
                }
            }
        }

        //5.检测账号用户信息
        val primaryUser = UserPersist.getPrimaryUser()
        val user = UserPersist.loadRichOXUser()
        // With both stored users the login is treated as done and navigation is scheduled in 2500
        // ms. With either user missing, a full login starts with its start time recorded for
        // tracking.
        if (primaryUser != null) {
            if (user != null) {
                //有数据
                LoginManager2.getInstance().updateRichox(primaryUser)
                flag_login = true
                ThreadUtils.postDelayed(runnable, 2500)
            } else {
                // 无数据
                val apiStart = System.currentTimeMillis()
                LoginManager2.getInstance().tryToLogin(this, ApiUsageTracker(this, apiStart, 4))
            }
        } else {
            val apiStart = System.currentTimeMillis()
            LoginManager2.getInstance().tryToLogin(this, ApiUsageTracker(this, apiStart, 4))
        }

        try {
            lottieView = findViewById(R.id.loading_LottieAnimationView)
            lottieView?.let {
                // Animation choice: hidden after push data, normal speed on API 29+, 0.7 speed on
                // API 26–28, and hidden below API 26. Any error leaves the view as laid out.
                if (showedPushWindow) {
                    it.visibility = View.GONE
                } else {
                    it.setRenderMode(RenderMode.AUTOMATIC)
                    it.addAnimatorListener(SplashAnimatorListener(1))
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        it.playAnimation()
                    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        it.setSpeed(0.7f)
                        it.playAnimation()
                    } else {
                        it.visibility = View.GONE
                    }
                }
            }
        } catch (e: Exception) {
        }
    }

    override fun isUIFinish(): Boolean {
        return isFinishing
    }

    fun loadSplashAd() {
        // On the very first call the stored flag is flipped to false and no ad is loaded, so ads
        // start from the second launch. Fresh install: isFirst is true, the flag is saved false
        // and flag_splashAd becomes true. Next launch: isFirst is false and the ad path runs.
        val isFirst = AppUtils.getBoolean2("SP_SPLAHS_AD_1", true)
        if (isFirst) {
            AppUtils.putBoolean2("SP_SPLAHS_AD_1", false)
        }
        if (isFirst) {
            flag_splashAd = true
        } else {
            try {
                val activity = this

                // The shared AdManager starts the ad SDKs; AdMob's ready signal lets the splash slot load.
                AdHelper.getAdManager()
                // Both coroutines run in lifecycleScope, so they are cancelled when the activity
                // is destroyed.
                activity.lifecycleScope.launch { splashLaunchCoroutine(activity) }

                // Gives up waiting for the ad after 6 s unless it is showing by then.
                val backTask = {
                    if (!activity.isShowing) {
                        activity.flag_splashAd = true
                        activity.runnable.run()
                    }
                }
                activity.lifecycleScope.launch { delayedBackPressCoroutine(backTask) }
            } catch (e: Exception) {
                // Any setup error marks the ad stage done and tries to navigate at once.
                flag_splashAd = true
                runnable.run()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // resultCode 1 logs the skip label, and any other code logs the completed label. Both
        // still pass through the flag gate.
        if (resultCode == 1) {
            gotoMain("TagGuide_Skip")
        } else {
            gotoMain("TagGuide_Completed")
        }
    }

    /**
     * Empty and without a super call, so back presses cannot leave the splash screen.
     */
    override fun onBackPressed() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_splash_layout)
        // A weak reference, so the ad manager does not keep this activity alive after it is
        // destroyed.
        AdManager.contextRef = WeakReference(this)
        AppUtils.logInfo("DeepLinkManager", "SplashActivity onCreate")
        Analytics.getInstance().logEvent("goto_splash")

        // The permission dialog flag is unset only on the first launches. If the guide is already
        // off, the flag is saved and the flow starts. If the organic value is unset (default
        // "null") or the install is organic, the dialog coroutine waits for RESUMED. Every other
        // case starts the flow at once.
        if (!AppUtils.getBoolean2("SP_Permission_dialog_show", false)) {
            if (!AppUtils.getBoolean2("SP_SHOW_GUIDE", true)) {
                AppUtils.putBoolean2("SP_Permission_dialog_show", true)
                startLaunchFlow()
            } else if (AppUtils.getString2("sp_organic_value", "null")
                    .equals("null") || AppUtils.isOrganic()
            ) {
                Analytics.getInstance().logEvent("Userinfo_dialog_need_show")
                val scope = lifecycleScope
                scope.launchWhenResumed { permissionDialogCoroutine(this@SplashActivity) }

            } else {
                startLaunchFlow()
            }
        } else {
            startLaunchFlow()
        }
        // Applied after the launch decision, whichever branch ran.
        setFullScreen()
    }

    override fun onDestroy() {
        super.onDestroy()
        this.lottieView?.let {
            // Stops the animation so it does not keep running after destroy.
            if (it.isAnimating) {
                it.cancelAnimation()
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Only push data is read from a new intent; the launch flow is not run again.
        PushUtil.pullPushData(intent)
    }

    override fun onRestRequestComplete() {
        dismissLoadingDialog()
    }

    override fun onRestRequestStart(desc: String) {
        displayLoadingDialog(desc)
    }

    fun displayLoadingDialog(desc: String) {
        // Returns if a dialog is already visible. Otherwise the old one is dropped and a new one
        // is created. show() is skipped while finishing, and a failing show() is only logged.
        if (null != loadingDialog && loadingDialog!!.isShowing) {
            return
        }
        if (loadingDialog != null) {
            dismissLoadingDialog()
        }
        loadingDialog = LoadingDialog.show(this, desc)
        if (isFinishing) {
            Log.w("loadingDialog", "Cannot display alert when Finishing")
            return
        }
        try {
            loadingDialog?.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun dismissLoadingDialog() {
        try {
            if (loadingDialog != null) {
                loadingDialog!!.dismiss()
                // Cleared so the next display builds a fresh dialog.
                loadingDialog = null
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    fun setFullScreen() {
        val window = this.window
        // Lets content draw behind the system bars.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        // API 30+ hides the status and navigation bars through the insets controller, and they
        // reappear briefly on swipe. Older versions set the equivalent immersive-sticky flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val controller = window.insetsController
            if (controller != null) {
                controller.hide(WindowInsets.Type.statusBars() or WindowInsets.Type.navigationBars())
                controller.systemBarsBehavior = WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            }
        } else {
            @Suppress("DEPRECATION")
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                        View.SYSTEM_UI_FLAG_FULLSCREEN or
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        }
    }

    fun gotoMain(media: String?) {
        AppUtils.logError(
            "AdmobAppOpenAd",
            "gotoMainActivity flag_login：" + this.flag_login + "---flag_splashAd:" + this.flag_splashAd
        )
        // Both flags must be true. With flag_login true and flag_splashAd false, only the log line
        // runs, and a later caller has to call again. As task root it opens the main screen with
        // the label. Otherwise an activity lies beneath, so push data is processed in the
        // foreground and the label is unused.
        if (this.flag_login) {
            if (this.flag_splashAd) {
                if (isTaskRoot) {
                    MainActivity.gotoMainActivity(this, 2, media)
                    this.finish()
                } else {
                    PushUtil.processPushOnForeground(this)
                    this.finish()
                }
            }
        }
    }

}
