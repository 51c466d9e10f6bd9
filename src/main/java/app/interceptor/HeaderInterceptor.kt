/*
 * Adds identification and device-state headers to every outgoing request, then forwards it. Device
 * checks for locale language, a tun0 interface, system proxy properties, developer options,
 * emulator build traits, ADB and SIM operator are each computed once and memoised in DeviceCache,
 * so later requests reuse the first result. The bearer token comes from SubscriptionState, falling
 * back to the JSON token persisted under a preference key, which then also fills
 * SubscriptionState. The device id comes from getAndroidId, which persists its result so it stays
 * the same across calls.
 */
package app.interceptor

import android.content.Context
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import app.common.ViewFinder
import app.util.AppUtils
import auth.token.TokenInfo
import com.blankj.utilcode.util.GsonUtils
import com.teltavik.romance.free.App
import com.teltavik.romance.free.audio.base.defaultValue
import com.teltavik.romance.free.audio.base.getAppLanguage
import com.teltavik.romance.free.audio.utils.DeviceCache
import login.SubscriptionState
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import startup.StartupCallable
import java.net.NetworkInterface
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

class HeaderInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        val newRequest: Request.Builder
        val packageName = "com.teltavik.romance.free"
        val channelId = defaultValue
        // Newlines are stripped because OkHttp rejects header values that contain them.
        val mobleBrand = (Build.MANUFACTURER + " " + Build.DEVICE).replace("\n", "")
        val body = request.body
        // Android 原生唯一ID生成
        val uniqueId = getAndroidId()
        val configuration = App.sApp.getResources().configuration
        var country: String? = null
        // From API 24 a locale list is available and its first entry is the primary locale; older
        // releases only offer the single locale. An empty country is sent as an empty region
        // header.
        country = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            configuration.locales.get(0).country!!
        } else {
            configuration.locale.country!!
        }
        // Lookup order is the in-memory token first, then the persisted JSON string. A parsed
        // token is written back to SubscriptionState so the next request skips parsing. When
        // neither exists, token is null and the Authorization header below becomes the text
        // "Bearer null".
        val token = SubscriptionState.tokenInfo ?: AppUtils.getString2("SP_PRIMARY_TOKEN_A644", "").let {
            ViewFinder.log("UserPersist", "SP_PRIMARY_TOKEN present: ${!it.isNullOrEmpty()}")
            if (!it.isNullOrEmpty()) {
                GsonUtils.fromJson(it, TokenInfo::class.java)?.also { parsedToken ->
                    SubscriptionState.tokenInfo = parsedToken
                }
            } else {
                null
            }
        }
        val timezone: String = TimeZone.getDefault().id

        // Each DeviceCache field follows the same pattern: null means not yet computed, so the
        // value is derived, stored and returned. Any stored value, including false, is reused as
        // is.
        val language: String = DeviceCache.language ?: run {
            val lang = java.util.Locale.getDefault().language
            DeviceCache.language = lang
            lang
        }

        val hasVpn = DeviceCache.vpnDetected ?: run {
            try {
                val interfaces = NetworkInterface.getNetworkInterfaces()
                var vpnDetectedFlag = false
                while (interfaces.hasMoreElements()) {
                    val networkInterface: NetworkInterface = interfaces.nextElement()
                    // Only an interface that is up and named exactly tun0 counts. If enumeration
                    // throws, false is cached, so the scan is not retried.
                    if (networkInterface.isUp && networkInterface.name == "tun0") {
                        vpnDetectedFlag = true
                        break
                    }
                }
                DeviceCache.vpnDetected = vpnDetectedFlag
                vpnDetectedFlag
            } catch (e: Exception) {
                e.printStackTrace()
                DeviceCache.vpnDetected = false
                false
            }
        }

        // Both the http.proxyHost and http.proxyPort system properties must be non-empty for a
        // proxy to be reported. The result, including the false from an exception, is cached
        // through also.
        val hasProxy = com.teltavik.romance.free.audio.utils.DeviceCache.proxyDetected ?: run {
            try {
                val proxyHost = System.getProperty("http.proxyHost")
                val proxyPort = System.getProperty("http.proxyPort")
                (proxyHost != null && proxyHost.isNotEmpty()) && (proxyPort != null && proxyPort.isNotEmpty())
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }.also { com.teltavik.romance.free.audio.utils.DeviceCache.proxyDetected = it }
        }

        // A default of 0 means a missing setting counts as disabled.
        val developerModeEnabled = DeviceCache.developerEnabled ?: run {
            val enabled = Settings.Secure.getInt(
                App.sApp.getContentResolver(),
                Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0
            ) != 0
            DeviceCache.developerEnabled = enabled
            enabled
        }

        // 检测是否为模拟器
        val isEmulator = DeviceCache.emulatorDetected ?: run {
            (Build.FINGERPRINT.startsWith("generic")
                    || Build.MODEL.contains("google_sdk")
                    || Build.MODEL.lowercase(Locale.ROOT).contains("emulator")
                    || Build.BRAND.startsWith("generic")
                    || Build.DEVICE.startsWith("generic")
                    || Build.HARDWARE == "goldfish"
                    || Build.HARDWARE == "ranchu"
                    || Build.PRODUCT == "sdk"
                    || Build.PRODUCT == "google_sdk").also {
                // The verdict is true if any single build-property test matches, and it is cached
                // straight after evaluation.
                DeviceCache.emulatorDetected = it
            }
        }

        // ADB counts as enabled only when the global setting string equals "1"; null or any other
        // value gives false.
        val usbDebugEnabled = DeviceCache.usbDebugEnabled ?: run {
            val enabled = Settings.Global.getString(
                App.sApp.getContentResolver(),
                Settings.Global.ADB_ENABLED
            ) == "1"
            DeviceCache.usbDebugEnabled = enabled
            enabled
        }

        // "Unknown" is used when the telephony service is unavailable or the call throws;
        // otherwise simOperator's own result, possibly empty, is cached and sent.
        val mcc = DeviceCache.simOperator ?: run {
            val value = try {
                val telephonyManager = App.sApp
                    .getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
                telephonyManager?.simOperator ?: "Unknown"
            } catch (e: Exception) {
                e.printStackTrace()
                "Unknown"
            }
            DeviceCache.simOperator = value
            value
        }

        // addHeader appends rather than replaces, so a same-named header already on the request is
        // sent twice. The timezone and User-Agent headers use header() instead, which replaces any
        // existing value. The original method and body are kept.
        newRequest = request.newBuilder()
            .addHeader("app", packageName)
            .addHeader("os", "1")
            .addHeader("mobile-brand", mobleBrand)
            .addHeader("device-uuid", uniqueId)
            .addHeader("version", "2.03.00")
            .addHeader("lang", getAppLanguage())
            .addHeader("region", country)
            .addHeader("sign-code", "")
            .addHeader("package-id", "")
            .addHeader("attribution_id", "")
            .addHeader("attribution_type", "adjust")
            .addHeader("Authorization", "Bearer ${token?.accessToken}")
            .header("timezone", timezone)
            .header(
                "User-Agent",
                "novelAudio/2.03.00(Android;" + Build.MODEL + ";" + Build.VERSION.RELEASE + ")"
            )
            .addHeader("Content-Type", "application/json; charset=utf-8")
            .addHeader("locale", language)
            .addHeader("hasVpn", hasVpn.toString())
            .addHeader("hasProxy", hasProxy.toString())
            .addHeader("developer", developerModeEnabled.toString())
            .addHeader("emulator", isEmulator.toString())
            .addHeader("usb", usbDebugEnabled.toString())
            .addHeader("mcc", mcc)

            .method(request.method, body)
        request = newRequest.build()
        return chain.proceed(request)
    }

    // Android 原生唯一ID生成方案
    private fun getAndroidId(): String {
        // Resolves the id in priority order and persists whichever source succeeds under
        // "unique_id", so only the first call does the work. The order is the stored id, then a
        // UUID of ANDROID_ID, then one of the StartupCallable result plus the package name, then
        // one of joined build properties.
        val app: Context = App.sApp

        // 1. 缓存复用
        AppUtils.getString2("unique_id", null)?.let { return it }

        // 2. ANDROID_ID
        Settings.Secure.getString(app.contentResolver, Settings.Secure.ANDROID_ID)
            ?.takeIf { it.isNotBlank() && it != "9774d56d682e549c" }
            ?.let {
                // nameUUIDFromBytes is deterministic, so the same ANDROID_ID always maps to the
                // same id. Blank values and one fixed excluded value skip to the next step.
                val id = UUID.nameUUIDFromBytes(it.toByteArray()).toString()
                AppUtils.putString2("unique_id", id)
                return id
            }

        // 3. 异步获取的 ID（带超时）
        try {
            // StartupCallable runs on a throwaway single-thread executor and is waited on for at
            // most one second. A timeout, a failure or a non-String result becomes null through
            // runCatching, and shutdownNow in finally tries to interrupt the task either way.
            val gaid = runCatching {
                val executor = Executors.newSingleThreadExecutor()
                try {
                    executor
                        .submit(StartupCallable(app, 0))
                        .get(1, TimeUnit.SECONDS) as? String
                } finally {
                    executor.shutdownNow()
                }
            }.getOrNull()

            if (gaid?.isNotBlank() == true) {
                // Appending the package name means the same StartupCallable value gives different
                // ids in different packages.
                val id = UUID.nameUUIDFromBytes("$gaid${app.packageName}".toByteArray()).toString()
                AppUtils.putString2("unique_id", id)
                return id
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // 4. 降级方案
        val fallback = listOf(
            Build.BRAND,
            Build.MODEL,
            Build.PRODUCT,
            Build.DEVICE,
            Build.VERSION.RELEASE,
            Build.VERSION.SDK_INT.toString(),
            Build.ID,
            Build.FINGERPRINT,
            app.packageName
        ).joinToString("_")

        // The result depends only on build properties and the package name, so two devices with
        // identical builds share this id.
        val id = if (fallback.isNotBlank())
            UUID.nameUUIDFromBytes(fallback.toByteArray()).toString()
        else
            UUID.randomUUID().toString()

        // Persisting here means later calls return this value from the first step, even if
        // ANDROID_ID or StartupCallable would succeed later.
        AppUtils.putString2("unique_id", id)
        return id
    }

}
