/*
 * Rewrites each response's Cache-Control from its JSON body: a successful response whose top-level
 * "code" is 0 gets the request's own Cache-Control, while non-2xx responses, unparsable bodies and
 * missing or non-zero codes get "public, max-age=0".
 */
package app.interceptor

import okhttp3.Interceptor
import okhttp3.Response
import org.json.JSONObject

class CacheControlInterceptor : Interceptor{
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        val cacheControl = request.cacheControl.toString()
        var code = -1

        // 只有在响应成功时才解析 body
        try {
            if (response.isSuccessful) {
                // peekBody copies the body without consuming it, so the returned response can
                // still be read downstream.
                val bodyString = response.peekBody(Long.MAX_VALUE).string()
                val jsonObject = JSONObject(bodyString)
                code = jsonObject.optInt("code", -1)
            }
        } catch (_: Exception) {
            // 忽略解析异常
        }

        return if (code != 0) {
            response.newBuilder()
                .header("Cache-Control", "public, max-age=0")
                .build()
        } else {
            response.newBuilder()
                .header("Cache-Control", cacheControl)
                .build()
        }
    }
}
