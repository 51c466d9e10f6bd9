/*
 * Drives sign-in: builds device and RichOX login parameters, sends login, token-refresh and
 * user-info requests through BookService, and picks a coin strategy once RichOX ids exist.
 * tryToLogin chooses between a fresh login, a token refresh and a user-info sync. Each request
 * runs on the IO scheduler and answers on the main thread to a LoginResponseCallback, which holds
 * this manager and a kind number (7, 8, 9 or 10). NetworkManager and RetrofitDownloadHelper are
 * both import aliases of HttpClientManager, so every request shares one Retrofit instance.
 * Throttling state lives in the instance fields and the companion.
 */
package app.core

import android.provider.Settings
import android.text.TextUtils
import app.ads2.HttpClientManager as NetworkManager
import app.ads2.HttpClientManager as RetrofitDownloadHelper
import app.reader.ReaderPrefsHelper
import app.rx.RxUtils
import ui.CommentView
import app.util.AppUtils
import app.util.TimeFormatter
import com.teltavik.romance.free.App
import com.teltavik.romance.free.base.BaseActivity
import com.teltavik.romance.free.data.bean.PrimaryUser
import com.teltavik.romance.free.data.user.UserPersist
import com.teltavik.romance.free.net.api.BookService
import mapper.NetResponseThrowableFunc
import java.util.TimeZone
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

class LoginManager2 {
    /**
     * Set by initRichox; updateRichox starts RichOX only while this is false.
     */
    var richoxStarted = false
    var tokenChecked = false
    /**
     * Milliseconds of the last accepted loginWithRichOx call, or 0 after the throttle resets it.
     */
    var lastLoginTime: Long = 0
    /** Set by the login answer (MultiTaskResponseCallback kinds 7 and 8) when the login failed. */
    var loginFailed = false

    companion object {
        private var instance: LoginManager2? = null
        @JvmField
        var refreshing = false
        @JvmField
        var lastRefreshTime: Long = 0

        @JvmStatic
        fun getInstance(): LoginManager2 {
            if (instance == null) {
                synchronized(LoginManager2::class.java) {
                    if (instance == null) {
                        instance = LoginManager2()
                    }
                }
            }
            return instance!!
        }

        @JvmStatic
        fun buildLoginParams(): BookService.LoginAndRichOxParams {
            val ts = System.currentTimeMillis()
            val params = BookService.LoginAndRichOxParams()
            params.device_id = AppUtils.getOpenUdid(App.instance)
            params.package_name = App.instance.packageName
            
            // Integer division by 3600000 (one hour in ms) drops minutes. A raw offset of 19800000
            // (+5:30) gives 5, and -12600000 (-3:30) gives -3. rawOffset excludes daylight saving.
            val offsetHours = TimeZone.getDefault().rawOffset / 3600000
            val tz = ""
            params.timezone = app.helpers.AppUtils.concatIntAndString(offsetHours, tz)
            
            params.country = AppUtils.getSavedLanguage()
            params.version_code = "200300"
            params.installed_ts = AppUtils.getAppInstallTime()
            // ts is sent in seconds, while richox_timestamp below keeps the same moment in
            // milliseconds; for example, 123456789 ms gives ts 123456.
            params.ts = ts / 1000L
            
            params.richox_app_id = "YOUR_RICHOX_APP_ID"
            params.richox_bundle = App.instance.packageName
            params.richox_app_ver_code = 200300
            params.richox_os = "Android"
            
            val cr = App.instance.contentResolver
            var androidId = Settings.System.getString(cr, "android_id")
            // An empty Android ID, or one equal to the fixed string below, is discarded, so
            // richox_android falls back to tz.
            if (AppUtils.isEmpty(androidId)
                || AppUtils.isSameString(
                    androidId,
                    "9774d56d682e549c"
                )
            ) {
                androidId = null
            }
            params.richox_android = if (!TextUtils.isEmpty(androidId)) androidId else tz
            // The RichOX fields reuse values computed above, so device id, install time and
            // country match in both halves of the request.
            params.richox_open_udid = params.device_id
            params.richox_channel = "GP"
            params.richox_timestamp = ts
            params.richox_timezone = TimeZone.getDefault().id
            params.richox_installed_ts = params.installed_ts
            params.richox_country_code = params.country
            
            return params
        }

        @JvmStatic
        fun updateFreeAdsTime(manager: LoginManager2) {
            val user = UserPersist.getPrimaryUser()
            // Nothing is written when no primary user is stored.
            if (user != null) {
                ReaderPrefsHelper.getInstance()
                // Expiry is kept in seconds: current seconds plus ad_clean_time, e.g. 1000 now
                // plus 3600 gives 4600. It is multiplied by 1000 only to format the log text.
                val expireTimeSeconds = System.currentTimeMillis() / 1000L + user.ad_clean_time
                val readable = TimeFormatter.format(
                    TimeFormatter.pattern,
                    1000L * expireTimeSeconds
                )
                AppUtils.logInfo("NewUserManger", "updateFreeAdsTime:$readable")
                AppUtils.putLong2("SP_EXPIRE_FREE_ADS_TIME", expireTimeSeconds)
            }
        }
    }

    fun initRichox(fissionDeviceId: String?, fissionUserId: String?) {
        AppUtils.logError(
            "LoginManager_Richox_Tag",
            "initRichox fission_user_id:$fissionUserId -- fission_device_id:$fissionDeviceId"
        )
        richoxStarted = true
        AppUtils.logInfo(
            "LoginManager_Richox_Tag",
            "isTest mode:false"
        )
        // The chosen strategy is stored on AppHolder.lock.value; the fission ids passed in are
        // only logged.
        val holder = AppHolder.lock.value
        val useCoin2 = AppUtils.getBoolean2("SP_USE_COIN2", false)
        AppUtils.logInfo("CoinStrategy", "isTest:false--useCoin2:$useCoin2")
        val strategy: CoinStrategy
        // With SP_USE_COIN2 on, US gets strategy 2, PH gets 1 and every other region gets 0; with
        // it off, every region gets 0.
        if (useCoin2) {
            if (AppUtils.isUsRegion()) {
                AppUtils.logInfo("CoinStrategy", "Coin2Us")
                strategy = CoinStrategy(2)
            } else if (AppUtils.isPhRegion()) {
                AppUtils.logInfo("CoinStrategy", "Coin2Ph")
                strategy = CoinStrategy(1)
            } else {
                AppUtils.logInfo("CoinStrategy", "Coin1")
                strategy = CoinStrategy(0)
            }
        } else {
            AppUtils.logInfo("CoinStrategy", "Coin1")
            strategy = CoinStrategy(0)
        }
        holder.coinStrategy = strategy
    }

    /**
     * 刷新 token
     */
    fun refreshTokenIfNeeded(commentView: CommentView?, user: PrimaryUser?) {
        // refreshing is set before the timing gate and is cleared here when no request is issued.
        // lastRefreshTime is written only when still 0, so later calls within 12000 ms of that
        // first stamp return.
        if (!refreshing) {
            refreshing = true
            val now = System.currentTimeMillis()
            if (lastRefreshTime != 0L) {
                if (now - lastRefreshTime < 12000L) {
                    refreshing = false
                    return
                }
            } else {
                lastRefreshTime = now
            }
            // Only a user with a non-empty refresh_token triggers the call. The answer goes to
            // LoginResponseCallback kind 9, with commentView passed as both the second and third
            // argument.
            if (user != null && !TextUtils.isEmpty(user.refresh_token)) {
                if (RetrofitDownloadHelper.instance == null) {
                    synchronized(RetrofitDownloadHelper::class.java) {
                        if (RetrofitDownloadHelper.instance == null) {
                            RetrofitDownloadHelper.instance = RetrofitDownloadHelper()
                        }
                    }
                }
                val helper = RetrofitDownloadHelper.instance!!
                val request = helper.retrofit.create(BookService::class.java)
                    .refreshToken(BookService.refreshParams(user.refresh_token))
                RxUtils.attachRxLifecycle(request)
                request
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(LoginResponseCallback(this, commentView, commentView, 9))
            } else {
                refreshing = false
            }
        }
    }

    fun loginWithRichOx(commentView: CommentView?, tracker: ResultCallback?) {
        val now = System.currentTimeMillis()
        // A call within 1500 ms of a stamped one is dropped and clears the stamp, so the next call
        // goes through. With a stamp at 10000, a call at 10800 returns and resets to 0; a call at
        // 11000 then stamps 11000 and logs in. A call 1500 ms or more later proceeds without
        // restamping.
        if (lastLoginTime != 0L) {
            if (now - lastLoginTime < 1500L) {
                lastLoginTime = 0L
                return
            }
        } else {
            lastLoginTime = now
        }
        val params = buildLoginParams()
        if (RetrofitDownloadHelper.instance == null) {
            synchronized(RetrofitDownloadHelper::class.java) {
                if (RetrofitDownloadHelper.instance == null) {
                    RetrofitDownloadHelper.instance = RetrofitDownloadHelper()
                }
            }
        }
        val helper = RetrofitDownloadHelper.instance!!
        val request = helper.retrofit.create(BookService::class.java)
            .loginAuthAndRichOx(params)
        // NetResponseThrowableFunc(1) replaces an upstream error with whatever it returns, before
        // LoginResponseCallback sees it.
        val mapped = request.onErrorResumeNext(NetResponseThrowableFunc(1))
        NetworkManager.getInstance()
        mapped
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(LoginResponseCallback(this, commentView, tracker, 8))
    }

    /**
     * Sends the same login request as loginWithRichOx but without the 1500 ms throttle. It reports
     * to kind 7, with the activity in place of a CommentView.
     */
    fun loginFromActivity(activity: BaseActivity, callback: ResultCallback) {
        val params = buildLoginParams()
        if (RetrofitDownloadHelper.instance == null) {
            synchronized(RetrofitDownloadHelper::class.java) {
                if (RetrofitDownloadHelper.instance == null) {
                    RetrofitDownloadHelper.instance = RetrofitDownloadHelper()
                }
            }
        }
        val helper = RetrofitDownloadHelper.instance!!
        val request = helper.retrofit.create(BookService::class.java)
            .loginAuthAndRichOx(params)
        val mapped = request.onErrorResumeNext(NetResponseThrowableFunc(1))
        NetworkManager.getInstance()
        mapped
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(LoginResponseCallback(this, activity, callback, 7))
    }

    fun tryToLogin(commentView: CommentView?, tracker: ResultCallback?) {
        AppUtils.logInfo("LoginManager", "tryToLogin")
        val user = UserPersist.getPrimaryUser()
        val richOXUser = UserPersist.loadRichOXUser()
        // A missing primary user or a missing RichOX user both lead to a full login. Only when
        // both exist does the refresh-or-sync branch run.
        if (user == null) {
            AppUtils.logInfo("LoginManager", "signup_v2")
            loginWithRichOx(commentView, tracker)
        } else if (richOXUser == null) {
            AppUtils.logInfo("LoginManager", "signup_v2   update")
            loginWithRichOx(commentView, tracker)
        } else {
            val now = System.currentTimeMillis()
            val lastRefresh = AppUtils.getLong2(now, "SAVE_REFRESH_TOKEN_TIME")
            // 1209600000 ms is 14 days. A refresh-time stamp at least that old triggers
            // refreshTokenIfNeeded; a newer one triggers a user-info sync with no view.
            if (now - lastRefresh >= 1209600000L) {
                refreshTokenIfNeeded(commentView, user)
            } else {
                updateUserInfo(null)
            }
            // Runs after either branch, but only for users who already have both stored records.
            updateRichox(user)
        }
    }

    fun updateRichox(user: PrimaryUser) {
        // Both fission ids must be non-empty; otherwise only an error is logged.
        if (!TextUtils.isEmpty(user.fission_user_id) && !TextUtils.isEmpty(user.fission_device_id)) {
            val now = System.currentTimeMillis()
            if (!richoxStarted && now >= 300000L) {
                AppUtils.logError("LoginManager_Richox_Tag", "updateRichox")
                // Arguments go device id first, then user id, matching initRichox's parameter
                // order.
                initRichox(user.fission_device_id, user.fission_user_id)
            }
        } else {
            AppUtils.logError("LoginManager_Richox_Tag", "updateRichox data.fission_id == null")
        }
    }

    /**
     * 同步用户信息到服务器
     */
    fun updateUserInfo(commentView: CommentView?) {
        if (RetrofitDownloadHelper.instance == null) {
            synchronized(RetrofitDownloadHelper::class.java) {
                if (RetrofitDownloadHelper.instance == null) {
                    RetrofitDownloadHelper.instance = RetrofitDownloadHelper()
                }
            }
        }
        val helper = RetrofitDownloadHelper.instance!!
        val service = helper.retrofit.create(BookService::class.java)
        val request = service
            .updateUserInfo("android", "" + TimeZone.getDefault().rawOffset / 3600000, "200300")
        // Errors are mapped with NetResponseThrowableFunc(0), where the login calls use 1. The
        // result goes to kind 10 with a null result callback.
        val mapped = request.onErrorResumeNext(NetResponseThrowableFunc(0))
        NetworkManager.getInstance()
        mapped
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(LoginResponseCallback(this, commentView, null, 10))
    }
}
