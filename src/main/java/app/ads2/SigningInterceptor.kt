/*
 * Runs before the cache for each request of the main client. GET requests get the device and
 * language parameters appended and a cache policy. Any other request has its JSON body read into a
 * map, signed over a sorted copy, and rewritten with an added "sign" field. If a forced-cache read
 * finds nothing, the request is sent again from the network.
 */
package app.ads2

import android.text.TextUtils
import app.util.AppUtils
import com.blankj.utilcode.util.EncryptUtils
import com.google.gson.Gson
import java.io.IOException
import java.util.Collections
import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.Response
import okio.Buffer
import org.json.JSONException
import org.json.JSONObject

/**
 * Adds the common query parameters to GET requests and signs the JSON body of all other requests.
 */
class SigningInterceptor(val manager: HttpClientManager) : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        var url: String = request.url.toString()
        val cacheTag: String = request.cacheControl.toString()
        // The separator depends on whether a query already exists. For example, ".../list" becomes
        // ".../list?product=...&risk=<level>&country=<saved language>&lang=<language2>", while
        // ".../list?id=3" continues with "&product=...".
        if ("GET" == request.method) {
            if (url.contains("?")) {
                url = StringBuilder()
                    .append(url)
                    .append("&product=novelnow&risk=")
                    .append(AppUtils.getDeviceLevel())
                    .append("&country=")
                    .append(AppUtils.getSavedLanguage())
                    .append("&lang=")
                    .append(AppUtils.getLanguage2())
                    .toString()
            } else {
                url = StringBuilder()
                    .append(url)
                    .append("?product=novelnow&risk=")
                    .append(AppUtils.getDeviceLevel())
                    .append("&country=")
                    .append(AppUtils.getSavedLanguage())
                    .append("&lang=")
                    .append(AppUtils.getLanguage2())
                    .toString()
            }
            // Offline requests, and requests whose caller set any Cache-Control (cacheTag was read
            // before the rebuild), are forced to the cache. All other requests are forced to the
            // network, bypassing stored responses.
            if (!AppUtils.isNetworkAvailable()) {
                request =
                    request.newBuilder().url(url).cacheControl(CacheControl.FORCE_CACHE)
                        .build()
            } else if (!TextUtils.isEmpty(cacheTag)) {
                request =
                    request.newBuilder().url(url).cacheControl(CacheControl.FORCE_CACHE)
                        .build()
            } else {
                request =
                    request.newBuilder().cacheControl(CacheControl.FORCE_NETWORK).url(url)
                        .build()
            }
        } else {
            val body = request.body
            val params = HashMap<String, Any>()
            // A missing body throws at body!! and a non-JSON body throws in JSONObject. Both are
            // caught and leave params empty, so the request is sent with a body holding only
            // "sign".
            try {
                val buffer = Buffer()
                body!!.writeTo(buffer)
                val requestBody = buffer.readUtf8()
                AppUtils.logInfo("RxHttpManager", "requestBody$requestBody")
                val jsonObject = JSONObject(requestBody)
                val keys = jsonObject.keys()
                while (keys.hasNext()) {
                    val key: String = keys.next().toString()
                    params[key] = jsonObject.get(key)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Keys sort by case-sensitive String order, and the LinkedHashMap keeps that order.
            // For example, a body {"b":2,"a":1} is signed as {"a":1,"b":2}.
            val sortedKeys = ArrayList<String>(params.keys)
            Collections.sort(sortedKeys)
            // Sorted parameters with trimmed keys, used only to build the signature
            val signParams = LinkedHashMap<String, Any>()
            val size = sortedKeys.size
            for (index in 0 until size) {
                val key = sortedKeys[index]
                val value: Any? = params[key]
                if (value != null) {
                    signParams[key.trim { it <= ' ' }] = value
                }
            }
            val json: String
            // The same key check picks Gson or JSONObject for both the signed JSON and the sent
            // body, so the two are serialized the same way.
            if (signParams.containsKey("richox_timezone")) {
                json = Gson().toJson(signParams)
            } else {
                val jsonObject = JSONObject()
                for ((key, value) in signParams) {
                    try {
                        jsonObject.put(key, value)
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
                json = jsonObject.toString()
            }
            // The signature is the MD5 hex string of a fixed prefix followed by the sorted JSON.
            val signSource = "SIGN_SALT_PLACEHOLDER" + json
            AppUtils.logInfo("RxHttpManager", "makeSignature:$json")
            val sign: String = EncryptUtils.encryptMD5ToString(signSource)
            params["sign"] = sign
            val requestBody2: String
            // The sent body uses the original untrimmed keys in HashMap order plus "sign". Only
            // the signing input is sorted and trimmed.
            if (params.containsKey("richox_timezone")) {
                requestBody2 = Gson().toJson(params)
            } else {
                val jsonObject2 = JSONObject()
                for ((key, value) in params) {
                    try {
                        jsonObject2.put(key, value)
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
                requestBody2 = jsonObject2.toString()
            }

            AppUtils.logInfo("RxHttpManager", "requestBody post:$requestBody2")
            if (!TextUtils.isEmpty(requestBody2)) {
                val create = RequestBody.create(
                    "application/json; charset=utf-8".toMediaTypeOrNull(),
                    requestBody2
                )
                // post() sets the method to POST whatever it was before, and the new body replaces
                // the original.
                request =
                    request.newBuilder().post(create).cacheControl(CacheControl.FORCE_NETWORK)
                        .build()
            }
        }
        val proceed: Response = chain.proceed(request)
        // OkHttp answers 504 when FORCE_CACHE finds no stored response. The retry drops
        // Cache-Control and forces the network, using url, which for non-GET requests is the
        // original URL.
        return if (proceed.code == 504) {
            chain.proceed(
                request.newBuilder().removeHeader("Cache-Control").url(url)
                    .cacheControl(CacheControl.FORCE_NETWORK).build()
            )
        } else proceed
    }
}
