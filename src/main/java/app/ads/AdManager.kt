/*
 * Starts the AdMob and AppLovin SDKs when constructed, then hands out ad placements by name,
 * building each from the enabled items of the kind 0 AdFactory configuration. getAd caches every
 * placement it builds, so later calls for the same name return the same object. Listeners live in
 * a public map keyed by the same placement name and are read through getListener.
 */
package app.ads

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.util.Log
import app.ads2.AdHelper
import app.adtype.toAdType
import app.util.AppUtils.logInfo
import com.applovin.sdk.AppLovinMediationProvider
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkInitializationConfiguration
import com.google.android.gms.ads.MobileAds
import com.teltavik.romance.free.App
import com.teltavik.romance.free.tools.newad.data.AdJsonBean
import java.lang.ref.WeakReference

class AdManager(context: Context) {

    /**
     * Filled only by getAd; names without an enabled config item are never stored, so each lookup
     * for them scans the config again.
     */
    private val adCache = mutableMapOf<String, AdSlot>()
    val listeners = HashMap<String, AdCallback>()

    init {
        logInfo("TAG_AD", "AdManager SDK initializeSdk")
        MobileAds.initialize(App.instance, AdMobInitListener())
        val appLovinSdk = AppLovinSdk.getInstance(context)
        if (appLovinSdk != null) {
            // The AppLovin SDK key comes from the application's manifest meta-data under
            // applovin.sdk.key, and AppLovin is set up with MAX as its mediation provider.
            val ai = context.packageManager.getApplicationInfo(
                context.packageName,
                PackageManager.GET_META_DATA
            )

            val appLovinKey = ai.metaData.getString("applovin.sdk.key")

            Log.i("appLovinSdk", "applovin sdk key loaded")
            val builder = AppLovinSdkInitializationConfiguration.builder(appLovinKey, context)
            builder.setMediationProvider(AppLovinMediationProvider.MAX)
            appLovinSdk.initialize(builder.build()) {
                Log.i("appLovinSdk", "applovin sdk init successfully")
            }
        }
    }

    /**
     * 读取广告配置
     */
    private val adConfig by lazy(
        AdFactory(0)

    )

    /**
     * 获取广告实例
     */
    fun getAd(placeName: String): AdSlot? {
        // 1. 缓存优先
        adCache[placeName]?.let { return it }

        // 2. 从配置读取
        val item = (adConfig as AdJsonBean).items.find {
            // The config loads on the first lookup that misses the cache; an item must be enabled
            // and match placeName exactly, and the first such item wins.
            it.enable && it.placeName == placeName
        } ?: return null

        // 3. 创建广告
        val adPlatform = when (item.platType) {
            "max" -> MaxAdPlacement("$placeName", item.adTpye.toAdType(), item.adunit)
            "admob" -> AdmobAd("$placeName", item.adTpye.toAdType(), item.adunit)
            else -> MaxAdPlacement("$placeName", item.adTpye.toAdType(), item.adunit)
        }

        // 4. 缓存并返回
        adPlatform?.let { adCache[placeName] = it }

        // Any platType other than admob, including an unknown one, is built as a MaxAdPlacement.
        return adPlatform

    }

    /**
     * 获取监听器
     */
    fun getListener(placeName: String): AdCallback? = listeners[placeName]

    companion object {
        @JvmField
        val registry = AdHelper(4)

        @Volatile
        var instance: AdManager? = null

        @SuppressLint("StaticFieldLeak")
        var contextRef: WeakReference<Activity>? = null
    }
}
