/*
 * Decides whether the saved token can be kept, must be refreshed or must be replaced by a new
 * login. run first takes the token from SubscriptionState, falling back to the JSON saved in
 * preferences. It then parses accessExpired as a UTC time and returns early while the stored
 * access token stays valid for more than a day. Otherwise it either calls
 * AudioLoginManager.loginUser or posts the refresh token, saving any new token the same way
 * storeToken does.
 */
package login

import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.lifecycleScope
import app.common.ViewFinder
import app.net.ServiceProvider
import app.startup.SubscriptionViewModel
import app.util.AppUtils
import auth.token.TokenInfo
import androidx.lifecycle.LifecycleOwner
import com.teltavik.romance.free.audio.net.NetService
import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.TimeZone
import app.handlers.prefetchAudioLogin
import kotlinx.coroutines.launch

/**
 * 检测 Token 是否有效，若无效是重新获取 Token.
 */
class TokenRefreshTask(private val mAudioLoginManager: AudioLoginManager, private val mActivityRef: WeakReference<LifecycleOwner>?) {

    suspend fun run() {
        // Starts as true, so a missing token, a missing expiry or a date that fails to parse all
        // count as expired.
        var isTokenExpired = true
        var tokenInfo = SubscriptionState.tokenInfo
        if (tokenInfo == null) {
            val tokenRaw: String? = AppUtils.getString2("SP_PRIMARY_TOKEN_A644", "")
            ViewFinder.logDebug("UserPersist", "SP_PRIMARY_TOKEN read")
            // An empty stored string means nothing was saved; a parsed token is cached in
            // SubscriptionState so that later reads skip preferences.
            if (!TextUtils.isEmpty(tokenRaw)) {
                tokenInfo = com.blankj.utilcode.util.GsonUtils.fromJson(tokenRaw, TokenInfo::class.java)
                if (null != tokenInfo) {
                    SubscriptionState.tokenInfo = tokenInfo
                }
            }
        }
        if (null != tokenInfo) {
            val expired: String? = tokenInfo.accessExpired
            if (null != expired && !TextUtils.isEmpty(expired)) {
                try {
                    // The expiry must match this pattern. Any other shape throws, the catch
                    // swallows the error and the token stays marked expired.
                    val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                    simpleDateFormat.timeZone = TimeZone.getTimeZone("UTC")
                    val tokenExpiredTime = simpleDateFormat.parse(expired)
                    // Both times are reduced to whole seconds; a null parse result gives 0, which
                    // always reads as expired.
                    val expiredTime: Long = (if (tokenExpiredTime != null) tokenExpiredTime.time else 0L) / 1000
                    // For example, with expiredTime 1,000,000 and now 920,000, the sum 920,000 +
                    // 86,400 = 1,006,400 exceeds the expiry, so a token with under a day left is
                    // treated as expired.
                    val nowTimeStamp = System.currentTimeMillis() / 1000
                    Log.d("AudioLoginManager", "LoginUser() called serverTime:$expiredTime now : $nowTimeStamp")
                    // Treat the token as expired when it runs out within the next day
                    isTokenExpired = nowTimeStamp + 86400 > expiredTime
                } catch (e: Exception) {
                }
                // The early return also needs a non-empty access token in the token that loadToken
                // returns, not just in the local tokenInfo.
                if (SubscriptionState.loadToken() != null) {
                    val token = SubscriptionState.loadToken()
                    if (token != null && !token.accessToken.isNullOrEmpty()) {
                        if (!isTokenExpired) {
                            SubscriptionViewModel.trackFirstLogin()
                            ViewFinder.logInfo("AudioLoginManager", "token valid")
                            return
                        }
                    }
                }
            }
        }
        // A new login is used when no stored token exists, when either token string is empty, or
        // when the token was not expired but lacked an access token. Only a complete token that is
        // expiring gets refreshed.
        val newtoken = SubscriptionState.loadToken()
        if (newtoken == null || SubscriptionState.loadToken()?.refreshToken.isNullOrEmpty()
                || SubscriptionState.loadToken()?.accessToken.isNullOrEmpty() || !isTokenExpired) {
            mAudioLoginManager.loginUser(mActivityRef)
        } else {
            // The refresh token is read again; a null here ends run without any request.
            val accountList = SubscriptionState.loadToken()?.refreshToken ?: return
            var response = ServiceProvider.getService().refreshAuthToken(NetService.RefreshToken(accountList))
            // A successful refresh saves the token the way storeToken does, but without also
            // saving the base URL.
            if (response.data != null && response.code == 0) {
                val tokenInfo: TokenInfo = response.data as TokenInfo
                val tokenStr = com.blankj.utilcode.util.GsonUtils.getGson().toJson(tokenInfo)
                ViewFinder.logDebug("UserPersist", "storeTokenInfo")
                AppUtils.putString2("SP_PRIMARY_TOKEN_A644", tokenStr)
                SubscriptionState.tokenInfo = tokenInfo
                SubscriptionViewModel.trackFirstLogin()
                ViewFinder.logInfo("AudioLoginManager", "refresh token Success ")
            } else {
                // A zero code with null data ends silently; only a non-zero code starts
                // prefetchAudioLogin.
                if (response.code != 0) {
                    ViewFinder.logInfo("AudioLoginManager", "refresh token fail " + response.code)
                    if (mActivityRef != null) {
                        // The referenced screen (the splash) must still be alive here.
                        val sa: LifecycleOwner = mActivityRef.get()!!
                        sa.lifecycleScope.launch { prefetchAudioLogin() }
                    }
                }
            }
        }
    }
}
