/*
 * Builds the app's single NetService on first request and returns that same instance afterwards.
 * The service is made from an OkHttp client with a disk cache and interceptors, a Retrofit
 * instance using Gson, and a dynamic proxy that sends every NetService call to
 * ServiceProxyHandler, which is given Retrofit's own handler. Long HTTP log messages are split
 * into pieces by logChunked.
 */
package app.net

import app.common.ViewFinder
import app.net.adapter.ServiceProxyHandler
import app.interceptor.CacheControlInterceptor
import app.interceptor.CacheHeaderInterceptor
import app.interceptor.HeaderInterceptor
import app.interceptor.LoginInterceptor
import app.interceptor.TokenInterceptor
import config.ApiConfig
import com.google.gson.GsonBuilder
import com.teltavik.romance.free.App
import com.teltavik.romance.free.audio.database.AppDatabase
import com.teltavik.romance.free.audio.net.NetService
import com.teltavik.romance.free.audio.net.adapter.IntAdapter
import java.io.File
import java.lang.reflect.Proxy
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object ServiceProvider {

    private var service: NetService? = null
    var database: AppDatabase? = null

    /**
     * Synchronized, so concurrent first calls build only one service; the network stack is built
     * only on the first call.
     */
    @Synchronized
    fun getService(): NetService {
        if (service == null) {
            // A message over 4000 characters logs its first 4000 characters here and hands the
            // rest to logChunked.
            val logging = HttpLoggingInterceptor { message ->
                if (message.length > 4000) {
                    val msg = message.substring(0, 4000)
                    ViewFinder.log("rxhttp", msg)
                    logChunked(message.substring(4000))
                } else {
                    ViewFinder.log("rxhttp", message)
                }
            }

            logging.level = HttpLoggingInterceptor.Level.BODY

            // Application interceptors run in the order they are added, so logging sees each
            // request after the four interceptors before it have run. CacheControlInterceptor is a
            // network interceptor and is skipped for responses served from the 10 MiB cache under
            // cacheDir/okhttp.
            val client = OkHttpClient.Builder()
                .cache(Cache(File(App.instance.cacheDir, "okhttp"), 1024 * 1024 * 10L))
                .addInterceptor(LoginInterceptor())
                .addInterceptor(TokenInterceptor())
                .addInterceptor(HeaderInterceptor())
                .addInterceptor(CacheHeaderInterceptor())
                .addInterceptor(logging)
                .addNetworkInterceptor(CacheControlInterceptor())
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .callTimeout(30, TimeUnit.SECONDS)
                .build()

            // Every primitive int field read from or written to JSON goes through IntAdapter.
            val gson = GsonBuilder()
                .registerTypeAdapter(Int::class.javaPrimitiveType!!, IntAdapter()).create()
            val retrofit = Retrofit.Builder()
                .baseUrl(ApiConfig.url("https://www.books.example/"))
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(client)
                .build()

            // retrofit.create returns a java.lang.reflect.Proxy, so its invocation handler can be
            // taken out and passed to ServiceProxyHandler with the argument 0.
            val signerHandler = Proxy.getInvocationHandler(retrofit.create(NetService::class.java))
            val proxiedService: NetService =
                Proxy.newProxyInstance(
                    NetService::class.java.classLoader,
                    Array(1) { NetService::class.java }, ServiceProxyHandler(
                        signerHandler, 0
                    )
                ) as NetService
            service = proxiedService
            return proxiedService
        }

        return service!!
    }

    // Logcat truncates long lines, so the message is written in 4000-character pieces.
    fun logChunked(message: String) {
        // Example: a 9000-character message logs 4000 characters, then recurses on the remaining
        // 5000, logging 4000 and finally 1000.
        if (message.length > 4000) {
            val msg = message.substring(0, 4000)
            ViewFinder.log("rxhttp", msg)
            logChunked(message.substring(4000))
        } else {
            ViewFinder.log("rxhttp", message)
        }
    }
}
