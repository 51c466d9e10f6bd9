/*
 * Logs the user in through the shared service and keeps the resulting token. storeToken writes the
 * token as JSON to preferences and into SubscriptionState, then records the first login. loginUser
 * calls the login endpoint and stores the token only on a zero code. On any non-zero code it
 * launches prefetchAudioLogin in the host's lifecycle scope.
 */
package login

import androidx.lifecycle.lifecycleScope
import app.common.ViewFinder
import app.net.ServiceProvider
import app.startup.SubscriptionViewModel
import app.util.AppUtils
import auth.token.TokenInfo
import androidx.lifecycle.LifecycleOwner
import config.ApiConfig
import app.handlers.prefetchAudioLogin
import java.lang.ref.WeakReference
import kotlinx.coroutines.launch

class AudioLoginManager {

    companion object {

        @Volatile
        @JvmField
        var instance: AudioLoginManager? = null

        /** The shared manager, created on first use. */
        @JvmStatic
        fun getInstance(): AudioLoginManager {
            // Double-checked creation: after the first call the unlocked read is enough, and the
            // second check under the lock stops two threads that both saw null from building two
            // managers.
            return instance ?: synchronized(this) {
                instance ?: AudioLoginManager().also {
                    instance = it
                }
            }
        }

        /**
         * Saves the token under the same key that TokenRefreshTask reads back, so a later check
         * can start from preferences when SubscriptionState.tokenInfo is empty.
         */
        fun storeToken(tokenInfo: TokenInfo) {
            val tokenStr = com.blankj.utilcode.util.GsonUtils.getGson().toJson(tokenInfo)
            ViewFinder.logDebug("UserPersist", "storeTokenInfo")
            AppUtils.putString2("SP_PRIMARY_TOKEN_A644", tokenStr)
            SubscriptionState.tokenInfo = tokenInfo
            SubscriptionViewModel.trackFirstLogin()

            AppUtils.putString2("SP_KEY_BASE_URL", ApiConfig.url("https://www.reading.example/"))
        }
    }

    /** The coroutine scope the token checks and refreshes run in. */
    val lazyService =
        lazy<Any?> { AdCallbackHandler() }

    suspend fun loginUser(host: WeakReference<LifecycleOwner>?) {
        val response = ServiceProvider.getService().login()

        val data = run {
            // Yields the token only when data is present and the code is 0: null data gives null
            // through the safe call, and a non-zero code leaves the run block with null.
            response.data?.let { data ->
                if (response.code == 0) {
                    data as TokenInfo
                } else {
                    return@run null
                }
            }
        }

        if (null != data) {
            storeToken(data)
            ViewFinder.logInfo("AudioLoginManager", "LoginUser Success")
        }
        // Failure handling looks at the code alone, so a zero code with null data neither stores a
        // token nor retries.
        if (response.code != 0) {
            ViewFinder.logInfo("AudioLoginManager", "LoginUser fail " + response.code)
            if (null != host) {
                val sa: LifecycleOwner = host.get()!!
                sa.lifecycleScope.launch { prefetchAudioLogin() }
            }
        }
    }
}
