/*
 * Makes sure requests carry an Authorization header. URLs containing "login", and requests that
 * already have a non-empty header other than the text "null", pass straight through. All others
 * block the calling thread in runBlocking and take the mutex, so only one request at a time looks
 * up or fetches a token. A stored token is reused if present; otherwise a login call is made, its
 * token stored and read back, and the request sent with it, or a synthetic 401 is returned.
 */
package app.interceptor

import android.text.TextUtils
import android.util.Log
import auth.token.TokenInfo
import com.blankj.utilcode.util.GsonUtils
import login.AudioLoginManager
import login.SubscriptionState
import app.net.ServiceProvider
import app.common.ViewFinder
import app.util.AppUtils
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.io.IOException

class LoginInterceptor : Interceptor {
    /**
     * The mutex belongs to the instance, so requests are serialized per interceptor object, not
     * across instances.
     */
    val mutex = Mutex()
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
      var  request = chain.request()
        // This is a plain substring test, so any URL with "login" anywhere, including its query,
        // skips token handling.
        if (request.url.toString().contains("login")){
            return chain.proceed(request)
        }
        val header = request.header("Authorization")
        if (!header.isNullOrEmpty() && header != "null") {
          return  chain.proceed(request)
        }

        return runBlocking(Dispatchers.IO) {
            mutex.withLock {
               return@withLock retryWithToken(request,chain)
            }
        }
    }

    private suspend fun retryWithToken(request: Request, chain: Interceptor.Chain): Response {
        val token = SubscriptionState.loadToken()?.accessToken
        // Both a null and an empty access token fall through to the login branch.
        if (token != null && !TextUtils.isEmpty(token)) {
            var newRequest = chain.request().newBuilder()
                .header("Authorization", "Bearer ${SubscriptionState.loadToken()?.accessToken}")
                .method(request.method, request.body).build()
            return chain.proceed(newRequest)
        } else {
            val resp = ServiceProvider.getService().login()
            // Only non-null data together with code 0 counts as success; any other reply gives the
            // synthetic 401.
            if (resp.data != null && resp.code==0) {
                val info = resp.data as TokenInfo
                AudioLoginManager.storeToken(info)
                // The token is read back with the same memory-then-preferences lookup
                // HeaderInterceptor uses, so savedToken can still be null and produce "Bearer
                // null".
                val savedToken = SubscriptionState.tokenInfo ?: AppUtils.getString2("SP_PRIMARY_TOKEN_A644", "").let {
                    ViewFinder.log("UserPersist", "SP_PRIMARY_TOKEN present: ${!it.isNullOrEmpty()}")
                    if (!it.isNullOrEmpty()) {
                        GsonUtils.fromJson(it, TokenInfo::class.java)?.also { parsedToken ->
                            SubscriptionState.tokenInfo = parsedToken
                        }
                    } else {
                        null
                    }
                }
                var newRequest = chain.request().newBuilder()
                    .header("Authorization", "Bearer ${savedToken?.accessToken}")
                    .method(request.method, request.body).build()
                Log.e("LoginInterceptor","reset Request")
                return chain.proceed(newRequest)
            } else {
                return unauthorizedResponse(request)
            }
        }

       }
    /**
     * The 401 is built locally with a JSON body whose code is 401, so callers that parse the body
     * see an auth failure without a network call.
     */
    private fun unauthorizedResponse(request: Request): Response {
        val JSON = "application/json; charset=utf-8".toMediaTypeOrNull()
        val mockResponseBody = "{\"code\":401,\"data\":{},\"msg\":\"\"}".toResponseBody(
            JSON
        )
        return Response.Builder()
            .request(request)
            .protocol(Protocol.HTTP_1_1)
            .code(401)
            .message("Unauthorized")
            .body(mockResponseBody)
            .build()
    }
    }
