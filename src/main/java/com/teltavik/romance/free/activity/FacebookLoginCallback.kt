package com.teltavik.romance.free.activity

import android.text.TextUtils

import app.ads2.HttpClientManager
import app.bridge.Bridge
import app.core.LoginCallback
import app.core.LoginManager2
import app.rx.RxUtils
import app.util.AppUtils

import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginResult
import com.teltavik.romance.free.App
import com.teltavik.romance.free.data.user.UserPersist
import com.teltavik.romance.free.net.api.BookService

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * LoginActivity's Facebook login callback (kind 22 of the merged app.ads.loader.Dispatcher, whose
 * other kinds are library internals): binds the Facebook token to the user.
 */
class FacebookLoginCallback(val activity: LoginActivity) : FacebookCallback<LoginResult> {
    override fun onCancel() {
        AppUtils.logError("LoginActivity", "facebook onCancel")
    }

    override fun onError(error: FacebookException) {
        AppUtils.logError("LoginActivity", "facebook onerror:" + error + "--" + error.localizedMessage)
    }

    override fun onSuccess(result: LoginResult) {
        AppUtils.logError("LoginActivity", "facebook onSuccess")
        val accessToken = result.accessToken
        val instance = LoginManager2.getInstance()
        val callback = this.activity
        val token = accessToken.token
        val userId = accessToken.userId

        val bridge = Bridge(this.activity as Any)
        AppUtils.logInfo("LoginManager", "bindFacebook")
        val primaryUser = UserPersist.getPrimaryUser()
        val params = BookService.BindParamsFB()
        params.package_name = "com.teltavik.romance.free"
        params.version_code = "200300"
        params.device_id = AppUtils.getOpenUdid(App.instance)
        params.access_token = token
        params.fb_user_id = userId
        params.mode = "original"
        // user_id is sent only when the primary user has a non-empty id.
        if (primaryUser != null && !TextUtils.isEmpty(primaryUser.user_id)) {
            params.user_id = primaryUser.user_id
        }
        // Missing stored values are sent as empty strings.
        params.td_black_box = AppUtils.getString2("BLACK_BOX", "")
        params.master_id = AppUtils.getString2("master_id", "")
        // The timestamp is in whole seconds.
        params.ts = System.currentTimeMillis() / 1000L
        callback.onRestRequestStart("Loading...")
        // Lazily create the shared API client
        if (HttpClientManager.instance == null) {
            synchronized(HttpClientManager::class.java) {
                if (HttpClientManager.instance == null) {
                    HttpClientManager.instance = HttpClientManager()
                }
            }
        }
        val client = HttpClientManager.instance!!
        val request = client.retrofit.create(BookService::class.java).bindFB(params)
        RxUtils.register(request)
        // The request runs on background workers and delivers on the main thread. The activity
        // serves as both callback arguments.
        request.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(LoginCallback(instance, callback, callback, bridge, 1))
    }
}
