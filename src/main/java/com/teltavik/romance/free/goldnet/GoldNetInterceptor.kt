/*
 * Prepares outgoing OkHttp requests in one of three ways, chosen by mode. Mode 0 hands the chain
 * to RxGoldHttpManager.addJsonHeaders, and mode 1 adds JSON and app headers itself. Any other mode
 * rewrites the request's cache policy and is the only branch that inspects the response, retrying
 * it once.
 */
package com.teltavik.romance.free.goldnet

import android.text.TextUtils
import app.util.AppUtils
import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class GoldNetInterceptor(val mode: Int) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        return when (mode) {
            USE_0 -> RxGoldHttpManager.addJsonHeaders(chain)
            USE_1 -> {
                val originalRequest = chain.request()
                // addHeader appends to any existing value with the same name rather than replacing
                // it.
                val requestBuilder = originalRequest.newBuilder()
                    .addHeader("Accept", "application/json")
                    .addHeader("Content-Type", "application/json; charset=utf-8")
                    .addHeader("X-SESSION-TOKEN", AppUtils.getString2("BOOK_SESSION_TOKEN", ""))
                    .addHeader("X-PRODUCT", "novelnow")
                    .addHeader("X-RISK", "" + AppUtils.getDeviceLevel())
                    .addHeader("X-COUNTRY", AppUtils.getDeviceCountryCode())
                    .addHeader("X-LANG", AppUtils.getLanguage2())
                // The rebuilt request keeps the original method and body.
                chain.proceed(requestBuilder.method(originalRequest.method, originalRequest.body).build())
            }
            else -> {
                val request = chain.request()
                val requestUrl: String = request.url.toString()


                // OkHttp renders a request with no cache directives as an empty string, which
                // selects the network branch below.
                val cacheControl: String = request.cacheControl.toString()


                val newRequest: Request

                // Offline or with an explicit cache-control the cache is forced; a 504 retries from the network
                when {
                    !AppUtils.isNetworkAvailable() -> {
                        newRequest = request.newBuilder().url(requestUrl).cacheControl(
                            CacheControl.FORCE_CACHE
                        ).build()

                    }

                    !TextUtils.isEmpty(cacheControl) -> {

                        newRequest = request.newBuilder().url(requestUrl).cacheControl(
                            CacheControl.FORCE_CACHE
                        ).build()
                    }

                    else -> {

                        newRequest = request.newBuilder().cacheControl(
                            CacheControl.FORCE_NETWORK
                        ).url(requestUrl).build()

                    }
                }

                val response: Response = chain.proceed(newRequest)
                // FORCE_CACHE turns a cache miss into a 504 from OkHttp. The retry drops
                // Cache-Control and forces the network, and its result is returned even if it
                // fails again.
                return if (response.code== 504) chain.proceed(newRequest.newBuilder().removeHeader("Cache-Control").url(requestUrl).cacheControl(
                    CacheControl.FORCE_NETWORK).build()) else response


            }
        }
    }

    companion object {
        private const val USE_0 = 0
        private const val USE_1 = 1
    }
}
