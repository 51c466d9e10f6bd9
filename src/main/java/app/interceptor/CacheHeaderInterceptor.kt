/*
 * Adds the app language as a "lang" query parameter to GET requests, forwards the request, then
 * stamps the response with the request's Cache-Control, or "public, max-age=0" when the request
 * has none.
 */
package app.interceptor

import android.text.TextUtils
import com.teltavik.romance.free.audio.base.getAppLanguage
import okhttp3.Interceptor
import okhttp3.Response

class CacheHeaderInterceptor : Interceptor{
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        val lang = getAppLanguage()
        var finalUrl: String = request.url.toString() // 默认用原始 URL

        if (request.method.equals("GET")) {
            finalUrl = request.url.newBuilder()
            .addQueryParameter("lang", lang)
            .build()
            .toString()
        }

        // Every method is rebuilt with its original method and body, so only GET requests change,
        // and only in their URL.
        request = request.newBuilder()
            .url(finalUrl)
            .method(request.method, request.body)
            .build()
        val response = chain.proceed(request)
        var cacheControl = request.cacheControl.toString()
        // An empty string means the request set no cache directives; for example, a plain GET
        // gives "" and the response gets max-age=0.
        if (TextUtils.isEmpty(cacheControl)) {
            cacheControl = "public, max-age=0"
        }
        return response!!.newBuilder()
            .header("Cache-Control", cacheControl)
            .build()
    }
}
