/*
 * Checks each successful HTTP response for a JSON business code and, when it is 40101, refreshes
 * the access token and replays the request with a new Bearer header. Token state is read from
 * SubscriptionState, or from a stored JSON string when that is empty. The refresh runs inside
 * runBlocking on the IO dispatcher while holding a coroutine Mutex, so only one refresh runs at a
 * time. If the refresh call returns code 401, it calls login and retries. Any other outcome hands
 * back the original response.
 */
package app.interceptor

import android.text.TextUtils
import android.util.Log
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.google.gson.reflect.TypeToken
import com.teltavik.romance.free.audio.net.NetService
import auth.token.TokenInfo
import app.common.ViewFinder
import config.ApiConfig
import login.SubscriptionState
import app.util.AppUtils
import java.io.IOException
import java.util.concurrent.TimeUnit
import kotlin.text.Charsets
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.internal.http.promisesBody
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class TokenInterceptor : Interceptor {

    /**
     * Held for the whole of refreshAndRetry; Mutex is not reentrant, so refreshAndRetry must never
     * take it again.
     */
    private val lock = Mutex()

    /**
     * Created on the first refresh and reused afterwards; it is only touched while lock is held.
     */
    private var netService : NetService ?=  null

    // 读取缓存的 TokenInfo，缓存为空时从本地存储加载
    private fun loadTokenInfo() : TokenInfo? {
        var tokenInfo = SubscriptionState.tokenInfo
        if (tokenInfo == null) {
            val json = AppUtils.getString2("SP_PRIMARY_TOKEN_A644", "")
            ViewFinder.log("UserPersist", "SP_PRIMARY_TOKEN loaded: ${!json.isNullOrEmpty()}")
            if (!json.isNullOrEmpty()) {
                tokenInfo = GsonUtils.fromJson(json, TokenInfo::class.java) as TokenInfo?
                if (tokenInfo != null) {
                    // Cached back so later calls skip parsing stored JSON.
                    SubscriptionState.tokenInfo = tokenInfo
                }
            }
        }
        return tokenInfo
    }

    //token 过期时，刷新 token
    private suspend fun refreshAndRetry(request: Request, chain: Interceptor.Chain, response: Response) : Response {
        Log.e("TokenInterceptor", "isTokenExpired getNewsToken")
        if(netService == null){
            // This client carries HeaderInterceptor but not TokenInterceptor, so a 40101 reply to
            // the refresh or login call does not trigger another refresh; it logs full bodies and
            // every timeout is 10 seconds.
            netService = Retrofit.Builder().baseUrl(ApiConfig.url("https://www.app.example/"))
                .client(
                    OkHttpClient.Builder()
                        .addInterceptor(HeaderInterceptor())
                        .addInterceptor(HttpLoggingInterceptor {
                            Log.e("TokenInterceptor",it.toString())
                        }.apply {
                            level = HttpLoggingInterceptor.Level.BODY
                        })
                        .connectTimeout(10, TimeUnit.SECONDS)
                        .readTimeout(10, TimeUnit.SECONDS)
                        .writeTimeout(10, TimeUnit.SECONDS)
                        .callTimeout(10, TimeUnit.SECONDS)
                        .build()
                )
                .addConverterFactory(GsonConverterFactory.create(Gson())).build().create(NetService::class.java)
        }


        // With no token info, the Kotlin safe call plus toString() sends the literal text "null"
        // as the refresh token.
        val tokenBean: NetService.RefreshToken = NetService.RefreshToken(loadTokenInfo()?.refreshToken.toString())

        // 同步请求方式，获取最新的 Token
        val refreshResponse = netService!!.refreshAuthToken(tokenBean)
        if(refreshResponse.code == 0){
            var newTokenInfo = refreshResponse.data
            Log.e("TokenInterceptor", "refreshToken successful")

            // The cached TokenInfo is patched field by field before saveTokenInfo stores
            // newTokenInfo; blank fields in the reply leave the cached values untouched.
            if (newTokenInfo?.accessToken != null && !TextUtils.isEmpty(newTokenInfo.accessToken)) {
                loadTokenInfo()?.accessToken = newTokenInfo.accessToken
            }

            if (newTokenInfo?.accessExpired != null && !TextUtils.isEmpty(newTokenInfo.accessExpired)) {
                loadTokenInfo()?.accessExpired = newTokenInfo.accessExpired
            }

            SubscriptionState.saveTokenInfo(newTokenInfo)

            // header() replaces any existing Authorization value, while the method and body come
            // from the original request so the replay is identical apart from the token.
            val newRequest = chain.request()
                .newBuilder()
                .header("Authorization", "Bearer ${  SubscriptionState.loadToken()?.accessToken.toString()}")
                .method(request.method, request.body)
                .build()
            //关闭旧的响应
            response.close()

            Log.e("TokenInterceptor", "reset Request")
            //开启新的请求
            return chain.proceed(newRequest)
        }else if(refreshResponse.code == 401){
            //refreshToken过期,尝试重新登录
            Log.e("TokenInterceptor", "refreshToken failed,try login")
            val loginResponse = netService!!.login()
            // When login returns no data, this block is skipped and the original response is
            // returned below.
            loginResponse.data?.let { data->
                if(loginResponse.code ==0){
                    //登录成功 存储TokenInfo
                    Log.e("TokenInterceptor", "try login successful")
                    SubscriptionState.saveTokenInfo(data)
                }else{
                    // Login failed, so a copy of the original 40101 response goes back to the
                    // caller.
                    return response.newBuilder().build()
                }
                val newRequest = chain.request()
                    .newBuilder()
                    .header("Authorization", "Bearer ${SubscriptionState.loadToken()?.accessToken.toString()}")
                    .method(request.method, request.body)
                    .build()
                //关闭旧的响应
                response.close()

                Log.e("TokenInterceptor", "reset Request")
                //开启新的请求
                return chain.proceed(newRequest)
            }

        }
        // Reached when refresh returns neither 0 nor 401, or login data is null.
        return response.newBuilder().build()
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {

        //拿到原始请求
        val request = chain.request()
        //执行请求获得响应结果
        val response = chain.proceed(request)
        if (response.isSuccessful) {
            try {
                // Responses that cannot carry a body, such as 204 or HEAD replies, skip the code
                // check.
                if (response.promisesBody()) {
                    // 获取业务码
                    val source = response.body!!.source()
                    // Buffers the entire body and reads a clone, so the original body stays unread
                    // and the caller can still consume it.
                    source.request(Long.MAX_VALUE)
                    val buffer = source.buffer.clone()
                    val responseBody = Gson().fromJson(
                            buffer.readString(Charsets.UTF_8),
                            TypeToken.get(JsonObject::class.java)
                        )
                    if (responseBody.has("code")) {
                        // A missing numeric value, such as a JSON null or an object, throws here
                        // and is caught below, and the response passes through unchanged.
                        val code = (responseBody.get("code") as JsonPrimitive).asInt
                        if(code == 40101){
                            // Blocks the OkHttp calling thread until the refresh and replay
                            // finish.
                            return runBlocking(Dispatchers.IO) {
                                lock.lock()
                                try {
                                    refreshAndRetry(request, chain,response)
                                }finally {
                                    lock.unlock()
                                }
                            }
                        }
                    }
                    return response.newBuilder().build()
                }
            } catch (e:Exception){
                // IOExceptions, including those from the refresh or replay, propagate as call
                // failures; parse and cast errors are only printed.
                if (e is IOException) throw e
                e.printStackTrace()
            }
        }
        // Non-2xx responses, and any response whose check threw a non-IO exception, return as they
        // are.
        return response
    }
}
